/*
 * Holds one observable value and re-runs its validators whenever the value or the validator list
 * changes. Validators and their messages sit in two parallel lists, so the message for validator i
 * is always at index i. validate keeps the first failure's message as the error. It notifies
 * BR.error on every run but BR.valid only when validity flips. Observers live in a local callback
 * list, and destroy empties it along with the validators.
 */
package com.jalletor.valifi;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

/**
 * A value that is checked by its validators each time it is set. Validity, the error of the first
 * failing validator and the value are observable under the ids in BR.
 *
 * @param <ValueType> type of the value held
 */
public abstract class ValiFieldBase<ValueType> implements ValiFiValidable {
	/**
	 * Kept apart from mValue so reset can restore it after any number of set calls.
	 */
	private final ValueType mDefaultValue;
	private ValueType mValue;
	/**
	 * Starts false, so the constructor's first validate, with no validators yet, flips it to true
	 * and sends BR.valid.
	 */
	private boolean mIsValid;
	private String mError;
	private ValiFiForm mParentForm;
	private final List<String> mErrorMessages = new ArrayList<>();
	private final List<PropertyValidator<ValueType>> mValidators = new ArrayList<>();
	private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();

	public ValiFieldBase() {
		this(null);
	}

	public ValiFieldBase(ValueType defaultValue) {
		mDefaultValue = defaultValue;
		mValue = defaultValue;
		validate();
	}

	@Bindable
	public ValueType get() {
		return mValue;
	}

	/**
	 * Stores the value and validates it.
	 */
	public void set(ValueType value) {
		mValue = value;
		// Observers hear of the new value before validate updates validity and error, so a
		// BR.value listener still reads the previous validity.
		notifyPropertyChanged(BR.value);
		validate();
	}

	/**
	 * The first failing validator's message, or null when the value is valid.
	 */
	@Bindable
	public String getError() {
		return mError;
	}

	@Override
	public boolean isValid() {
		return mIsValid;
	}

	/**
	 * Adds a validator; the value must pass it (and every other) to be valid.
	 */
	public ValiFieldBase<ValueType> addCustomValidator(String errorMessage, PropertyValidator<ValueType> validator) {
		mErrorMessages.add(errorMessage);
		mValidators.add(validator);
		// Validates at once, so a current value that breaks the new rule turns the field invalid
		// without waiting for the next set; returning this allows chained calls.
		validate();
		return this;
	}

	@Override
	public void validate() {
		String error = null;
		boolean valid = true;
		// Stops at the first failure in adding order: with "Required" for an empty check and "Too
		// short" for a length check, the value "" fails both but the error is "Required".
		for (int i = 0; i < mValidators.size(); i++) {
			if (!mValidators.get(i).isValid(mValue)) {
				valid = false;
				error = mErrorMessages.get(i);
				break;
			}
		}
		boolean validChanged = valid != mIsValid;
		mIsValid = valid;
		mError = error;
		if (validChanged) {
			notifyPropertyChanged(BR.valid);
		}
		// Sent even when the error text is unchanged, so bound views refresh on every run.
		notifyPropertyChanged(BR.error);
	}

	@Override
	public void refreshError() {
		notifyPropertyChanged(BR.error);
	}

	@Override
	public void setFormValidation(@NonNull ValiFiForm form) {
		mParentForm = form;
	}

	/**
	 * Puts the default value back and validates it.
	 */
	@Override
	public void reset() {
		set(mDefaultValue);
	}

	/**
	 * Drops validators, observers and the form, so the field keeps no references.
	 */
	@Override
	public void destroy() {
		// With no validators left, a later validate finds nothing to fail and reports the value
		// valid.
		mValidators.clear();
		mErrorMessages.clear();
		mCallbacks.clear();
		mParentForm = null;
	}

	/**
	 * Text of a string resource of the running application, or null when there is none.
	 */
	protected String getString(int stringResource) {
		Context context = currentApplication();
		return context == null ? null : context.getString(stringResource);
	}

	/**
	 * Reaches the process's Application through ActivityThread.currentApplication by reflection;
	 * any lookup or invocation failure yields null.
	 */
	private static Context currentApplication() {
		try {
			return (Application) Class.forName("android.app.ActivityThread")
					.getMethod("currentApplication").invoke(null);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	@Override
	public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
		mCallbacks.add(callback);
	}

	@Override
	public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
		mCallbacks.remove(callback);
	}

	protected void notifyPropertyChanged(int propertyId) {
		// Iterates over a copy so a callback may add or remove callbacks during notification
		// without breaking the loop.
		for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
			callback.onPropertyChanged(this, propertyId);
		}
	}

	/**
	 * Decides whether a value is valid.
	 */
	public interface PropertyValidator<T> {
		boolean isValid(T value);
	}
}
