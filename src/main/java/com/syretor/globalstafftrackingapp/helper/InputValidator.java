/*
 * Reads a spinner's selection or a text field's contents and, in the same call, sets or clears
 * that widget's "Required" error. A caller can therefore validate a whole form by calling each
 * method and checking for null or empty results.
 */
package com.syretor.globalstafftrackingapp.helper;

import android.widget.EditText;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Reads form inputs and marks the empty ones as required.
 */
public class InputValidator {
    private static final String REQUIRED = "Required";

    /**
     * The selected item's text, or null (with the error shown) when nothing is selected.
     */
    public String validateSelect(SmartMaterialSpinner<?> spinner) {
        Object item = spinner.getSelectedItem();
        if (item == null) {
            spinner.setErrorText(REQUIRED);
            return null;
        }
        spinner.setErrorText(null);
        // String.valueOf gives the selected item's toString text.
        return String.valueOf(item);
    }

    /**
     * The text, "" (with the error shown) when empty.
     */
    public String validateEditText(TextInputLayout inputLayout) {
        EditText editText = inputLayout.getEditText();
        String text = editText == null || editText.getText() == null ? "" : editText.getText().toString();
        // The text is not trimmed, so a field holding only spaces passes.
        inputLayout.setError(text.isEmpty() ? REQUIRED : null);
        return text;
    }
}
