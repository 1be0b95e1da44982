package com.syretor.globalstafftrackingapp._listener

/**
 * Callback for a form action with no payload.
 */
interface FormActionListener {
    fun onClick()
}
