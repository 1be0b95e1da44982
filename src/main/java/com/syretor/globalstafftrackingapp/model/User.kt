/*
 * Keeps three of the stored login values (id, type and login name) as non-null strings. user_id_fk
 * is a getter over user_id, so the two always read the same.
 */
package com.syretor.globalstafftrackingapp.model

/**
 * The signed-in staff member. Built from the stored login values (any of which may be absent, so a
 * missing one reads as ""); user_id_fk and username read the values stored under those preference
 * names, user_id and login_name.
 */
class User(
    log_id: String?,
    user_id: String?,
    login_name: String?,
    user_type: String?,
    track_interval: String?,
    track_range: String?,
    profile_image: String?
) {
    val user_id: String = user_id ?: ""
    val user_type: String = user_type ?: ""
    val username: String = login_name ?: ""
    val user_id_fk: String get() = user_id
}
