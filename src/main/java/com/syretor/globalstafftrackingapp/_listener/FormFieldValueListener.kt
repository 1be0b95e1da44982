package com.syretor.globalstafftrackingapp._listener

/**
 * Receives the field's new text on each change.
 */
interface FormFieldValueListener {
    fun onChange(text: String)
}
