package com.syretor.globalstafftrackingapp.model

import com.google.gson.annotations.SerializedName

/**
 * A call recording listed by the server (API call-recordings) and kept in CallRepo's local store,
 * where id identifies it.
 */
data class Recording(
    val id: String,
    @SerializedName("mobile_number")
    val mobileNumber: String,
    @SerializedName("call_date")
    val callDate: String,
    @SerializedName("file_name")
    val fileName: String
)
