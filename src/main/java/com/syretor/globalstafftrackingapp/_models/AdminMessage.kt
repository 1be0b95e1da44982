package com.syretor.globalstafftrackingapp._models

import com.google.gson.annotations.SerializedName

/**
 * JSON keys created_by and inquiry_name map to camelCase fields via SerializedName.
 */
data class AdminMessage(
    val id: String,
    val message: String,
    val status: String,
    @SerializedName("created_by")
    val createdBy: String,
    @SerializedName("inquiry_name")
    val inquiryName: String,
    val time: String,
    val date: String
)
