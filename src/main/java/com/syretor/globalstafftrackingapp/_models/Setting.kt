/*
 * Carries one setting as a label, name and value, all Strings, read from keys prefixed with
 * setting_.
 */
package com.syretor.globalstafftrackingapp._models

import com.google.gson.annotations.SerializedName

data class Setting(
    @SerializedName("setting_label")
    val label: String,
    @SerializedName("setting_name")
    val name: String,
    @SerializedName("setting_value")
    val value: String
)
