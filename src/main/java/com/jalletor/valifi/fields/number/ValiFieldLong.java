/*
 * Parses the stored text with Long.parseLong, so decimal text like "1.5", null, or values beyond
 * the long range fail.
 */
package com.jalletor.valifi.fields.number;

/**
 * Validation field for long numbers
 */
public class ValiFieldLong extends ValiFieldNumber<Long> {

	public ValiFieldLong() {
		super();
	}

	public ValiFieldLong(Long defaultValue) {
		super(defaultValue);
	}

	@Override protected Long parse(String value) throws NumberFormatException {
		return Long.parseLong(value);
	}
}
