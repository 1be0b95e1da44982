/*
 * Holds one form field's settings; type, the link to its input widget, and visibility can change
 * later, while the rest stay fixed.
 */
package com.syretor.globalstafftrackingapp._models

import com.syretor.globalstafftrackingapp._ui.FormFieldInputItem

data class FormFieldItem(
    val name: String,
    val imageIcon: Int,
    var type: Int,
    val title: String,
    val inputType: String,
    val isRequired: Boolean,
    val value: String? = null,
    var reference: FormFieldInputItem? = null,
    var visible:Boolean = true
)
