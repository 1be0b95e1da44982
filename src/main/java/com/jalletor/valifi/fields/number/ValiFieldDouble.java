package com.jalletor.valifi.fields.number;

public class ValiFieldDouble extends ValiFieldNumber<Double> {

	public ValiFieldDouble() {
		super();
	}

	public ValiFieldDouble(Double defaultValue) {
		super(defaultValue);
	}

	/**
	 * Accepts decimal and exponent text, e.g. "1.5e3" gives 1500.0; null throws NumberFormatException.
	 */
	@Override protected Double parse(String value) throws NumberFormatException {
		if (value == null) throw new NumberFormatException("null");
		return Double.parseDouble(value);
	}
}
