/*
 * Gson fills these option lists for the inquiry dropdowns from one response, reading interest
 * levels from the interest_levels key.
 */
package com.syretor.globalstafftrackingapp._models

import com.google.gson.annotations.SerializedName

data class InquiryDropdownsInfo(
    val countries: List<InquiryCountry>,
    val states: List<InquiryState>,
    val cities: List<InquiryCity>,
    val groups: List<InquiryGroups>,
    @SerializedName("interest_levels") val interestLevels: List<InquiryInterestLevels>
)
