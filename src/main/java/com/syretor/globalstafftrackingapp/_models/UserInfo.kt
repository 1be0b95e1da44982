/*
 * Holds login details in nullable Strings, so JSON keys that are missing leave nulls instead of
 * failing.
 */
package com.syretor.globalstafftrackingapp._models

import com.google.gson.annotations.SerializedName

/**
 * trackRange and trackInterval stay Strings, so any numeric use needs a null check and parsing
 * first.
 */
data class UserInfo(
    @SerializedName("log_id")
    val loginId: String?,
    @SerializedName("user_id_fk")
    val userId: String?,
    @SerializedName("user_type")
    val userType: String?,
    @SerializedName("login_name")
    val username: String?,
    @SerializedName("track_range")
    val trackRange: String?,
    @SerializedName("track_interval")
    val trackInterval: String?
)
