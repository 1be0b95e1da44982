/*
 * Gson maps a state record; only the name comes from state_name.
 */
package com.syretor.globalstafftrackingapp._models

import com.google.gson.annotations.SerializedName

data class InquiryState(
    val id:Int,
    @SerializedName("state_name")val name:String,
    val country:String
)
