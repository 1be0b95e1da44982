package com.syretor.globalstafftrackingapp.model

/**
 * One row of an inquiry's follow-up history (API tele-comments); date holds the follow-up date and
 * time joined by a space.
 */
data class TeleComment(
    val id: String,
    val comment: String,
    val staffName: String,
    val phoneOption: String,
    val hourOption: String,
    val status: String,
    val inquiryUpdate: String,
    val date: String
)
