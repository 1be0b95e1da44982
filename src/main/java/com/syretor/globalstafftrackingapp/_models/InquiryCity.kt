/*
 * Gson reads a city record into this class, mapping city_name and city_state.
 */
package com.syretor.globalstafftrackingapp._models

import com.google.gson.annotations.SerializedName

data class InquiryCity(
    val id:Int,
    @SerializedName("city_name")val name:String,
    @SerializedName("city_state")val state:String
)
