package com.syretor.globalstafftrackingapp._utils

import android.content.Context
import android.database.Cursor
import android.provider.CallLog
import com.syretor.globalstafftrackingapp._db.Preferences
import com.syretor.globalstafftrackingapp._models.CallHistoryItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Util {

    /**
     * Reads the device call log, newest first, into CallHistoryItems tagged with the logged-in
     * staff member. The call time in milliseconds goes into uniqueIdentifier (device_timestamp).
     * Without the call-log permission the calls read so far (none) are returned.
     */
    fun fetchLocalCallLogs(preferences: Preferences, context: Context): List<CallHistoryItem> {
        val callLogs = ArrayList<CallHistoryItem>()
        val staffId = preferences.get("user_id_fk") ?: ""
        val staffName = preferences.get("login_name") ?: ""
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.ROOT)
        try {
            context.contentResolver.query(
                CallLog.Calls.CONTENT_URI, null, null, null, CallLog.Calls.DATE + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val timestamp = cursor.text(CallLog.Calls.DATE).toLongOrNull() ?: 0L
                    callLogs.add(
                        CallHistoryItem(
                            callId = cursor.text(CallLog.Calls._ID),
                            name = cursor.text(CallLog.Calls.CACHED_NAME),
                            mobileNumber = cursor.text(CallLog.Calls.NUMBER),
                            duration = cursor.text(CallLog.Calls.DURATION),
                            callDate = dateFormat.format(Date(timestamp)),
                            callTime = timeFormat.format(Date(timestamp)),
                            country = cursor.text(CallLog.Calls.COUNTRY_ISO),
                            sim = cursor.text(CallLog.Calls.PHONE_ACCOUNT_ID),
                            callType = callTypeName(cursor.text(CallLog.Calls.TYPE).toIntOrNull()),
                            staffId = staffId,
                            staffName = staffName,
                            uniqueIdentifier = timestamp
                        )
                    )
                }
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        return callLogs
    }

    /** The column's text, or "" when the column is missing or null. */
    private fun Cursor.text(column: String): String {
        val index = getColumnIndex(column)
        return if (index < 0 || isNull(index)) "" else getString(index) ?: ""
    }

    private fun callTypeName(type: Int?): String = when (type) {
        CallLog.Calls.INCOMING_TYPE -> "INCOMING"
        CallLog.Calls.OUTGOING_TYPE -> "OUTGOING"
        CallLog.Calls.MISSED_TYPE -> "MISSED"
        CallLog.Calls.VOICEMAIL_TYPE -> "VOICEMAIL"
        CallLog.Calls.REJECTED_TYPE -> "REJECTED"
        CallLog.Calls.BLOCKED_TYPE -> "BLOCKED"
        else -> "UNKNOWN"
    }
}
