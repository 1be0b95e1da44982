/*
 * Requests one page of the log report for the current user and exposes the result as a cold flow
 * of a single ApiResponse. The query is built when getLogs is called, and the request runs on the
 * IO dispatcher once the flow is collected.
 */
package com.syretor.globalstafftrackingapp._repository

import com.syretor.globalstafftrackingapp._models.ApiResponse
import com.syretor.globalstafftrackingapp._models.LoadingState
import com.syretor.globalstafftrackingapp._networking.ApiService
import com.syretor.globalstafftrackingapp.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LogRepository (
    private val apiBaseUrl: String?,
    private val currentUser: User,
    private val apiService: ApiService
) {

    suspend fun getLogs(
        page: Int,
        perPage: Int = 20,
        searchValue: String
    ): Flow<ApiResponse> {
        val queryMap = HashMap<String, String>()
        queryMap["api_key"] = "API_KEY_PLACEHOLDER"
        queryMap["action"] = "log-report"
        queryMap["staff_id"] = currentUser.user_id_fk
        queryMap["user_type"] = currentUser.user_type
        queryMap["page"] = page.toString()
        queryMap["per_page"] = perPage.toString()

        // Add search filter
        if (searchValue.trim().isNotEmpty()) {
            queryMap["search"] = searchValue
        }

        return flow {
            apiBaseUrl?.let { nonNullBaseUrl ->
                val response = apiService.getLogs(
                    nonNullBaseUrl, queryMap
                )
                val responseBody = response.body()
                // Success requires error to equal false, plus an HTTP success and a non-null body.
                // Otherwise an ERROR response with an empty list is emitted.
                if (response.isSuccessful && responseBody != null && responseBody.error == false) {
                    emit(ApiResponse(LoadingState.SUCCESS, responseBody.message, responseBody.data, responseBody.page))
                } else {
                    emit(ApiResponse(LoadingState.ERROR, responseBody?.message, emptyList<Any>()))
                }
            }
        }.flowOn(Dispatchers.IO)

    }
}
