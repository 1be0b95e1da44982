/*
 * Pairs a display name with the listener that runs for that form action.
 */
package com.syretor.globalstafftrackingapp._models

import com.syretor.globalstafftrackingapp._listener.FormActionListener

data class FormAction(
    val name: String,
    val action: FormActionListener
)
