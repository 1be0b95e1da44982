/*
 * Number field backed by Integer.parseInt, so decimal text, null, or values outside the int range
 * fail parsing.
 */
package com.jalletor.valifi.fields.number;

public class ValiFieldInteger extends ValiFieldNumber<Integer> {

	public ValiFieldInteger() {
		super();
	}

	public ValiFieldInteger(Integer defaultValue) {
		super(defaultValue);
	}

	@Override protected Integer parse(String value) throws NumberFormatException {
		return Integer.parseInt(value);
	}
}
