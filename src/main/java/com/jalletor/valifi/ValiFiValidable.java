/*
 * Contract for an observable item attached to a ValiFiForm that validates itself, exposes bindable
 * validity, and can reset, refresh its error or be destroyed.
 */
package com.jalletor.valifi;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;

public interface ValiFiValidable extends Observable {
	void setFormValidation(@NonNull ValiFiForm form);

	void reset();

	void destroy();

	@Bindable
	boolean isValid();

	void validate();

	void refreshError();
}
