/*
 * Gson maps an inquiry group, reading g_name into name and g_parent_id into groupCategoryId.
 */
package com.syretor.globalstafftrackingapp._models

import com.google.gson.annotations.SerializedName

data class InquiryGroups(
    val id:Int,
    @SerializedName("g_name")val name:String,
    @SerializedName("g_parent_id")val groupCategoryId:Int,
    val status:Int
)
