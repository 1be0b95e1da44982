/*
 * Declares the Retrofit calls the app makes. Each is a suspend POST whose fields come as a map,
 * and they differ only in how the answer's data is decoded. The full URL travels with every call
 * through @Url, so a changed server address applies without rebuilding the service. Each call
 * returns the raw Response, so an HTTP error status arrives as a value to check, while a network
 * failure throws from the suspend call.
 */
package com.syretor.globalstafftrackingapp._networking

import com.syretor.globalstafftrackingapp._models.AdminMessage
import com.syretor.globalstafftrackingapp._models.ApiResult
import com.syretor.globalstafftrackingapp._models.CallInquiries
import com.syretor.globalstafftrackingapp._models.CallSummary
import com.syretor.globalstafftrackingapp._models.InquiryDropdownsInfo
import com.syretor.globalstafftrackingapp._models.Log
import com.syretor.globalstafftrackingapp._models.Setting
import com.syretor.globalstafftrackingapp._models.UserInfo
import com.syretor.globalstafftrackingapp.model.Inquiry
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The server's one endpoint: every call is a form POST to the URL passed in, with the operation
 * named by the "action" field, answered as an ApiResult.
 */
interface ApiService {
    @FormUrlEncoded
    @POST
    suspend fun validateServer(@Url requestURL: String, @FieldMap requestData: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<Any>>

    @FormUrlEncoded
    @POST
    suspend fun login(@Url requestURL: String, @FieldMap requestData: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<UserInfo>>

    @FormUrlEncoded
    @POST
    suspend fun getInquiryCount(@Url requestURL: String, @FieldMap requestData: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<CallInquiries>>

    @FormUrlEncoded
    @POST
    suspend fun getCallSummary(@Url requestURL: String, @FieldMap requestData: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<CallSummary>>

    /**
     * Decoded as a list of settings, unlike the single-object answers above.
     */
    @FormUrlEncoded
    @POST
    suspend fun getSettings(@Url requestURL: String, @FieldMap requestData: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<List<Setting>>>

    /**
     * For actions whose answer data is not read in typed form; Gson leaves such data as plain
     * maps, lists, strings and numbers.
     */
    @FormUrlEncoded
    @POST
    suspend fun makeRequest(@Url requestURL: String, @FieldMap requestData: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<Any>>

    @FormUrlEncoded
    @POST
    suspend fun getCountriesGroupAndInterest(@Url requestURL: String, @FieldMap requestData: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<InquiryDropdownsInfo>>

    @FormUrlEncoded
    @POST
    suspend fun getInquiries(@Url requestURL: String, @FieldMap requestData: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<List<Inquiry>>>

    @FormUrlEncoded
    @POST
    suspend fun getLogs(@Url requestURL: String, @FieldMap requestData: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<List<Log>>>

    @FormUrlEncoded
    @POST
    suspend fun getAdminMessages(@Url requestURL: String, @FieldMap requestData: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<List<AdminMessage>>>

    /**
     * The reply is decoded untyped, the same way as in makeRequest.
     */
    @FormUrlEncoded
    @POST
    suspend fun sendCallLogs(@Url requestURL: String, @FieldMap requestData: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<Any>>
}
