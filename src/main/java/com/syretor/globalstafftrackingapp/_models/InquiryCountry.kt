package com.syretor.globalstafftrackingapp._models

import com.google.gson.annotations.SerializedName

/**
 * Gson maps country_name to name; states refer to a country by this name.
 */
data class InquiryCountry(
    @SerializedName("country_name")val name:String
)
