/*
 * Custom view for one inquiry-form field. The constructor's type picks which layout is inflated
 * into this FrameLayout. Both paths assign the same five views, so every method below works the
 * same for either kind. Callers set the title, icon, input type, options and action, and read or
 * write value. A TextWatcher on the input reports each changed text to the listener given to
 * setValueChangeListener. The error flag shows a required message built from the title.
 */
package com.syretor.globalstafftrackingapp._ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.syretor.globalstafftrackingapp._listener.FormFieldValueListener
import com.syretor.globalstafftrackingapp._models.FormAction
import com.syretor.globalstafftrackingapp._ui.inquiry.NewInquiryFragment
import com.syretor.globalstafftrackingapp.databinding.FormInputItemBinding
import com.syretor.globalstafftrackingapp.databinding.FormSpinnerItemBinding

/**
 * One field of the inquiry form: a text input (_form_input_item) or, for
 * NewInquiryFragment.FORM_SPINNER_INPUT, a drop-down list of options (_form_spinner_item). Both show
 * an icon, a title, an error line and an optional action link.
 */
class FormFieldInputItem(type: Int, context: Context) : FrameLayout(context) {
    private val textInputLayout: TextInputLayout
    private val input: EditText
    private val imageIcon: ImageView
    private val errorView: TextView
    private val actionView: TextView
    private var valueChangeListener: FormFieldValueListener? = null
    /**
     * Holds the last text reported to the listener. It starts empty, so a field that stays empty
     * never reports.
     */
    private var lastValue = ""

    init {
        val inflater = LayoutInflater.from(context)
        // Only this one type number gives a drop-down; every other number gives a text input.
        if (type == NewInquiryFragment.FORM_SPINNER_INPUT) {
            val binding = FormSpinnerItemBinding.inflate(inflater, this, true)
            textInputLayout = binding.textInputLayout
            imageIcon = binding.imageIcon
            errorView = binding.errorView
            actionView = binding.actionView
            // The options list is the layout's drop-down text view, made here when the layout has none.
            val dropDown = textInputLayout.editText as? AutoCompleteTextView
                ?: MaterialAutoCompleteTextView(textInputLayout.context).also { textInputLayout.addView(it) }
            // TYPE_NULL and a null key listener stop typing. The text can then only come from a
            // picked option or from value's setter, and a tap opens the list.
            dropDown.inputType = InputType.TYPE_NULL
            dropDown.keyListener = null
            dropDown.setOnClickListener { dropDown.showDropDown() }
            input = dropDown
        } else {
            val binding = FormInputItemBinding.inflate(inflater, this, true)
            textInputLayout = binding.textInputLayout
            imageIcon = binding.imageIcon
            errorView = binding.errorView
            actionView = binding.actionView
            input = binding.textInput
        }
        // Both lines start hidden; the error setter and setAction make them visible.
        errorView.visibility = View.GONE
        actionView.visibility = View.GONE
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only a real change is reported; re-applying the same text is not.
                val text = s?.toString() ?: ""
                if (text == lastValue) return
                lastValue = text
                // Typing, picking an option and value's setter all pass through here. Example:
                // setting value to "5" twice reports "5" once, and clearing it afterwards reports
                // "". With no listener set, the text is still remembered.
                valueChangeListener?.onChange(text)
            }
        })
    }

    /**
     * The field's text; for a drop-down, the chosen option. Setting a different value tells the
     * value-change listener, as a user's change does.
     */
    var value: String
        get() = input.text?.toString() ?: ""
        set(value) {
            // For a drop-down, setText with false skips filtering, so setting a value does not
            // open a list filtered to that text.
            if (input is AutoCompleteTextView) input.setText(value, false) else input.setText(value)
        }

    /**
     * True shows the field as required and empty.
     */
    var error: Boolean = false
        set(value) {
            field = value
            // The message uses the title given to setTitle, or "This field" before any title is
            // set. Example: the title "Phone" gives "Phone is required", and false clears the
            // message.
            errorView.text = if (value) "${textInputLayout.hint ?: "This field"} is required" else ""
            errorView.visibility = if (value) View.VISIBLE else View.GONE
        }

    fun setIcon(drawable: Drawable?) {
        imageIcon.setImageDrawable(drawable)
    }

    fun setTitle(title: String) {
        textInputLayout.hint = title
    }

    /**
     * "number" gives a numeric keyboard; anything else plain text.
     */
    fun setInputType(inputType: String) {
        // A drop-down keeps TYPE_NULL, so it stays untypable whatever type the form asks for.
        if (input is AutoCompleteTextView) return
        input.inputType = if (inputType == "number") InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
    }

    /**
     * The options of a drop-down field; the current value is kept.
     */
    fun setSpinnerOptions(options: List<String>) {
        (input as? AutoCompleteTextView)?.setAdapter(
            ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, options)
        )
    }

    fun setValueChangeListener(listener: FormFieldValueListener) {
        valueChangeListener = listener
    }

    /**
     * Shows the action's name as a link under the field; a tap runs it.
     */
    fun setAction(action: FormAction) {
        actionView.text = action.name
        actionView.visibility = View.VISIBLE
        // Calling setAction again replaces both the link text and the click handler.
        actionView.setOnClickListener { action.action.onClick() }
    }
}
