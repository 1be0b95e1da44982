package com.jalletor.valifi;

/**
 * A form that fields belong to; a field learns its form through
 * {@link ValiFiValidable#setFormValidation(ValiFiForm)}.
 */
public class ValiFiForm {
}
