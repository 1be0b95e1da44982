/*
 * Tests ValiFieldInteger, which keeps text, parses it into an Integer and runs its number
 * validators. When validity or the error changes, it notifies the data-binding callbacks.
 */
package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.databinding.Observable;

import com.jalletor.valifi.BR;
import com.jalletor.valifi.fields.number.ValiFieldInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A number field holds text, parses it and validates it with a number validator. */
@RunWith(RobolectricTestRunner.class)
public class ValiFieldNumberTest {
    @Test
    public void integerFieldIsValidOnlyForParsableTextThatPassesItsValidator() {
        // Starting at 5 passes the "at most 10" validator, so the field is valid with no error.
        ValiFieldInteger field = new ValiFieldInteger(5);
        // The resource id only supplies the error message. Failing the check shows the app_name
        // string as the error.
        field.addNumberValidator(R.string.app_name, value -> value <= 10);
        assertTrue(field.isValid());
        assertNull(field.getError());
        List<Integer> changed = new ArrayList<>();
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed.add(propertyId);
            }
        });

        // "11" parses to 11 but fails the at-most-10 check. It sets the error and notifies both
        // the valid and error properties.
        field.set("11");
        assertEquals(Integer.valueOf(11), field.getNumber());
        assertFalse(field.isValid());
        assertEquals(Host.app().getString(R.string.app_name), field.getError());
        assertTrue(changed.contains(BR.valid) && changed.contains(BR.error));

        // Text that does not parse gives a null number and makes the field invalid.
        field.set("abc");
        assertNull(field.getNumber());
        assertFalse(field.isValid());
        // setNumber writes the text back, so get() returns "7", and 7 passes the validator.
        field.setNumber(7);
        assertEquals("7", field.get());
        assertTrue(field.isValid());
    }
}
