/*
 * Holds the signed-in User for the process in a single field. getAuthenticatedUser returns it, and
 * when it is null rebuilds it from the stored login values and caches it.
 */
package com.syretor.globalstafftrackingapp.session

import android.content.Context
import com.syretor.globalstafftrackingapp._db.Preferences
import com.syretor.globalstafftrackingapp.model.User

/**
 * The signed-in user for this process, set at login or launch.
 */
object Session {
    var authenticated_user: User? = null

    /**
     * The session user; when none is set (e.g. after the process was restarted) it is built from the
     * stored login values.
     */
    @JvmStatic
    fun getAuthenticatedUser(context: Context): User {
        // Once built, the user is cached, so later changes to the stored values show only after
        // authenticated_user is replaced or cleared. The stored user_id_fk value fills the user_id
        // argument, and the "profile" key fills profile_image.
        return authenticated_user ?: Preferences(context).let {
            User(
                it.get("log_id"),
                it.get("user_id_fk"),
                it.get("login_name"),
                it.get("user_type"),
                it.get("track_interval"),
                it.get("track_range"),
                it.get("profile")
            )
        }.also { authenticated_user = it }
    }
}
