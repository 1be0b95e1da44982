/*
 * Holds one log record that Gson maps from snake_case JSON keys, with every field declared as a
 * non-null String, dates and time included.
 */
package com.syretor.globalstafftrackingapp._models

import com.google.gson.annotations.SerializedName

data class Log(
    val name:String,
    @SerializedName("mobile_no")
    val mobileNo:String,
    @SerializedName("data_name")
    val dataName:String,
    val status:String,
    @SerializedName("tele_id")
    val teleID:String,
    val comment:String,
    @SerializedName("staff_name")
    val staffName:String,
    @SerializedName("create_date")
    val createDate:String,
    val time:String,
    @SerializedName("followup_date")
    val followupDate:String,
    @SerializedName("interest_level")
    val interestLevel:String,
    @SerializedName("ints_level")
    val interestLevelName:String
)
