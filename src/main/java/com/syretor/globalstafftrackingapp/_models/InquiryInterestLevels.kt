/*
 * Gson maps an interest level whose JSON keys, except status, carry an ints_ prefix.
 */
package com.syretor.globalstafftrackingapp._models

import com.google.gson.annotations.SerializedName

data class InquiryInterestLevels(
    @SerializedName("ints_id") val id:Int,
    @SerializedName("ints_level") val level:String,
    @SerializedName("ints_order") val order:Int,
    val status:Int
)
