/*
 * Builds a paged, optionally filtered inquiry query for the current user and wraps the API call in
 * a cold flow that yields one ApiResponse. The query map is assembled as soon as getInquiries is
 * called, but the request runs only when the returned flow is collected, on the IO dispatcher.
 * Success needs an HTTP success, a body and error == false. Anything else, including a thrown
 * exception, becomes an ERROR response with an empty list.
 */
package com.syretor.globalstafftrackingapp._repository

import com.syretor.globalstafftrackingapp._models.ApiResponse
import com.syretor.globalstafftrackingapp._models.LoadingState
import com.syretor.globalstafftrackingapp._networking.ApiService
import com.syretor.globalstafftrackingapp.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InquiryRepository (
    private val apiBaseUrl: String?,
    private val currentUser: User,
    private val apiService: ApiService
) {

    suspend fun getInquiries(
        page: Int,
        perPage: Int = 20,
        type: String,
        searchValue: String
    ): Flow<ApiResponse> {
        val queryMap = HashMap<String, String>()
        queryMap["api_key"] = "API_KEY_PLACEHOLDER"
        queryMap["action"] = type
        queryMap["staff_id"] = currentUser.user_id_fk
        queryMap["user_type"] = currentUser.user_type
        queryMap["page"] = page.toString()
        queryMap["per_page"] = perPage.toString()

        // Add search filter
        if (searchValue.trim().isNotEmpty()) {
            queryMap["search"] = searchValue
        }

        return flow {
            // With a null base URL the flow completes without emitting anything.
            apiBaseUrl?.let { nonNullBaseUrl ->
                val response = apiService.getInquiries(
                    nonNullBaseUrl, queryMap
                )
                val responseBody = response.body()
                if (response.isSuccessful && responseBody != null && responseBody.error == false) {
                    emit(ApiResponse(LoadingState.SUCCESS, responseBody.message, responseBody.data, responseBody.page))
                } else {
                    emit(ApiResponse(LoadingState.ERROR, responseBody?.message, emptyList<Any>()))
                }
            }
        }.catch { emit(ApiResponse(LoadingState.ERROR, it.message, emptyList<Any>())) }.flowOn(Dispatchers.IO)

    }
}
