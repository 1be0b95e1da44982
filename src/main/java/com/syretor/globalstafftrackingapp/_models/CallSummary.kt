/*
 * Holds per-status call counts as strings defaulting to "0", filled by Gson from hyphenated JSON
 * keys that cannot be Kotlin property names.
 */
package com.syretor.globalstafftrackingapp._models

import com.google.gson.annotations.SerializedName

data class CallSummary (
    @SerializedName("follow-up")
    val followUp:String = "0",
    @SerializedName("connected-call")
    val connectedCall:String = "0",
    @SerializedName("found-non-reachable")
    val foundNonReachable:String = "0",
    @SerializedName("non-connected")
    val nonConnected:String = "0",
    @SerializedName("found-non-interested")
    val foundNonInterested:String = "0",
    @SerializedName("found-ringing")
    val foundRinging:String = "0",
    @SerializedName("total-calls")
    val totalCalls:String = "0")
