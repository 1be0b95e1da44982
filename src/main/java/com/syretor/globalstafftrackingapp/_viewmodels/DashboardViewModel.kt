/*
 * Loads the dashboard's inquiry counts, call summary and settings from the remote API. Each stream
 * is a cold flow that sends its request on the IO dispatcher every time it is collected, passing a
 * parameter map with an action name to the base URL from preferences. A failed or error-flagged
 * response yields an empty default object or list, and with no stored base URL a stream completes
 * without emitting.
 */
package com.syretor.globalstafftrackingapp._viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.syretor.globalstafftrackingapp._db.Preferences
import com.syretor.globalstafftrackingapp._models.ApiResult
import com.syretor.globalstafftrackingapp._models.CallInquiries
import com.syretor.globalstafftrackingapp._models.CallSummary
import com.syretor.globalstafftrackingapp._models.Setting
import com.syretor.globalstafftrackingapp._networking.ApiService
import com.syretor.globalstafftrackingapp.model.User
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class DashboardViewModel @Inject constructor(
    private val apiService: ApiService,
    preferences: Preferences,
    application: Application,
    val currentUser: User
) : AndroidViewModel(application) {
    /**
     * Read once at construction, so a URL stored later is not seen by this instance.
     */
    private val apiBaseUrl = preferences.get("DOMAIN_API_URL")

    var dashboardInquiryCountFlow = flow<CallInquiries> {

        val inquiryParams: MutableMap<String, String> = HashMap()
        inquiryParams["api_key"] = "YOUR_API_KEY"
        inquiryParams["action"] = "dashboard-data"

        apiBaseUrl?.let { apiUrl ->
            val inquiryCountResponse: Response<ApiResult<CallInquiries>> =
                apiService.getInquiryCount(apiUrl, inquiryParams)
            val apiBody = inquiryCountResponse.body()
            // Emits only when the HTTP call succeeded, a body was parsed and its error flag is
            // exactly false; a null flag counts as failure.
            if (inquiryCountResponse.isSuccessful && apiBody != null && apiBody.error == false) {
                emit(apiBody.data)
            } else {
                // A default CallInquiries keeps the dashboard supplied with a value.
                emit(CallInquiries())
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Same pattern with action get-call-summary; an exception from this request is not caught here
     * and reaches the collector.
     */
    var dashboardCallHistoryFlow = flow {
        val callHistoryParams: MutableMap<String, String> = HashMap()
        callHistoryParams["api_key"] = "YOUR_API_KEY"
        callHistoryParams["action"] = "get-call-summary"

        apiBaseUrl?.let { apiUrl ->
            val callSummaryResponse: Response<ApiResult<CallSummary>> =
                apiService.getCallSummary(apiUrl, callHistoryParams)
            val apiBody = callSummaryResponse.body()
            if (callSummaryResponse.isSuccessful && apiBody != null && apiBody.error == false) {
                emit(apiBody.data)
            } else {
                emit(CallSummary())
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike the two flows above, exceptions here are caught and turned into an empty list;
     * asLiveData starts the request once the LiveData has an active observer.
     */
    var settingsLiveData: LiveData<List<Setting>> = flow {

        val settingsParams: MutableMap<String, String> = HashMap()
        settingsParams["api_key"] = "YOUR_API_KEY"
        settingsParams["action"] = "get-settings"

        apiBaseUrl?.let { apiUrl ->
            val settingsResponse: Response<ApiResult<List<Setting>>> =
                apiService.getSettings(apiUrl, settingsParams)
            val apiBody = settingsResponse.body()
            if (settingsResponse.isSuccessful && apiBody != null && apiBody.error == false) {
                emit(apiBody.data)
            } else {
                // An empty list stands for no settings when the call fails.
                emit(listOf<Setting>())
            }
        }
    }.catch { emit(listOf<Setting>()) }.flowOn(Dispatchers.IO).asLiveData()

}
