/*
 * Stores a number as text in the inherited text field and converts it at the edges. The
 * constructor and setNumber turn numbers into strings, while getNumber and the number validators
 * turn text back through the subclass's parse. Parse failures are swallowed: getNumber returns
 * null and a validator reports invalid.
 */
package com.jalletor.valifi.fields.number;

import com.jalletor.valifi.ValiFieldBase;
import com.jalletor.valifi.fields.ValiFieldText;

public abstract class ValiFieldNumber<NumberType extends Number & Comparable<NumberType>> extends ValiFieldText {

	public ValiFieldNumber() {
		super();
	}

	public ValiFieldNumber(NumberType defaultValue) {
		super(getStringOrNull(defaultValue));
	}

	protected static String getStringOrNull(Object value) {
		return value != null ? value.toString() : null;
	}

	public NumberType getNumber() {
		NumberType result = null;
		try {
			// Unparseable text gives null instead of an exception, so a null result can mean
			// either unset or invalid.
			result = parse(get());
		}
		catch (NumberFormatException ignored) {

		}

		return result;
	}

	public void setNumber(NumberType value) {
		set(getStringOrNull(value));
	}

	public ValiFieldNumber<NumberType> addNumberValidator(NumberValidator<NumberType> validator) {
		return addNumberValidator(null, validator);
	}

	public ValiFieldNumber<NumberType> addNumberValidator(int errorResource, NumberValidator<NumberType> validator) {
		return addNumberValidator(getString(errorResource), validator);
	}

	public ValiFieldNumber<NumberType> addNumberValidator(String errorMessage, final NumberValidator<NumberType> validator) {
		addCustomValidator(errorMessage, new ValiFieldBase.PropertyValidator<String>() {
			@Override
			public boolean isValid(String value) {
				boolean result = false;
				try {
					NumberType numberValue = parse(value);
					// With a null validator this only checks that the text parses, e.g. "12"
					// passes and "abc" fails.
					result = validator == null || validator.isValid(numberValue);
				}
				catch (NumberFormatException ignored) {

				}

				return result;
			}
		});
		return this;
	}

	protected abstract NumberType parse(String value) throws NumberFormatException;

	public interface NumberValidator<T> {

		boolean isValid(T value);
	}
}
