package com.syretor.globalstafftrackingapp._utils

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.syretor.globalstafftrackingapp._db.Preferences
import com.syretor.globalstafftrackingapp._networking.ApiService
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.runBlocking

/**
 * Sends the device call log to the server (API sync-call-logs). A failed or refused request asks
 * WorkManager to retry later.
 */
@HiltWorker
class CallLogsWorkManager @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val apiService: ApiService,
    private val preferences: Preferences
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val apiUrl = preferences.get("DOMAIN_API_URL") ?: return Result.retry()
        val callLogs = Util.fetchLocalCallLogs(preferences, applicationContext)

        val requestData = HashMap<String, Any>()
        requestData["action"] = "sync-call-logs"
        requestData["user_id"] = preferences.get("user_id_fk") ?: ""
        requestData["call_logs"] = Gson().toJson(callLogs)

        return try {
            val response = runBlocking { apiService.sendCallLogs(apiUrl, requestData) }
            if (response.isSuccessful && response.body()?.error == false) Result.success() else Result.retry()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
