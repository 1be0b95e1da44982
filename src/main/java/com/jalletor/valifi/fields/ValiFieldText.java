/*
 * Keeps the held text non-null by turning null into "" both for the default value and in set,
 * before validation runs.
 */
package com.jalletor.valifi.fields;

import com.jalletor.valifi.ValiFieldBase;

/**
 * A field holding text. Missing text is held as "" so validators and parsers always get a string.
 */
public class ValiFieldText extends ValiFieldBase<String> {

	public ValiFieldText() {
		this(null);
	}

	public ValiFieldText(String defaultValue) {
		super(defaultValue == null ? "" : defaultValue);
	}

	@Override
	public void set(String value) {
		super.set(value == null ? "" : value);
	}
}
