/*
 * Backs the inquiry screens. It reads the API base URL and the signed-in user from Preferences
 * once, at construction, and hands both to an InquiryRepository. That repository feeds the paged
 * lists and the dashboard flows. Three one-shot actions (sending a message, loading form metadata
 * and adding an inquiry) each follow the same steps: set LOADING on their own LiveData from the
 * caller's thread, run the call on Dispatchers.IO, then post SUCCESS or ERROR back. Text pushed
 * into searchFlow or followUpSearchFlow restarts the matching pager after typing pauses, and none
 * of the actions runs when no base URL is stored.
 */
package com.syretor.globalstafftrackingapp._viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import com.syretor.globalstafftrackingapp._db.Preferences
import com.syretor.globalstafftrackingapp._models.ApiResponse
import com.syretor.globalstafftrackingapp._models.ApiResult
import com.syretor.globalstafftrackingapp._models.InquiryCity
import com.syretor.globalstafftrackingapp._models.InquiryCountry
import com.syretor.globalstafftrackingapp._models.InquiryDropdownsInfo
import com.syretor.globalstafftrackingapp._models.InquiryGroups
import com.syretor.globalstafftrackingapp._models.InquiryInterestLevels
import com.syretor.globalstafftrackingapp._models.InquiryState
import com.syretor.globalstafftrackingapp._models.LoadingState
import com.syretor.globalstafftrackingapp._networking.ApiService
import com.syretor.globalstafftrackingapp._paging.InquiryPagingSource
import com.syretor.globalstafftrackingapp._repository.InquiryRepository
import com.syretor.globalstafftrackingapp.model.User

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import retrofit2.Response

class InquiryViewModel @Inject constructor(
    private val apiService: ApiService,
    preferences: Preferences,
    application: Application
) : AndroidViewModel(application) {
    var inquiryResponseLiveData = MutableLiveData<ApiResponse>()
    var metaDataResponseLiveData = MutableLiveData<ApiResponse>()
    var newInquiryResponseLiveData = MutableLiveData<ApiResponse>()
    var countriesLiveData = MutableLiveData<List<InquiryCountry>>()
    var statesLiveData = MutableLiveData<List<InquiryState>>()
    var citiesLiveData = MutableLiveData<List<InquiryCity>>()
    var groupsLiveData = MutableLiveData<List<InquiryGroups>>()
    var interestLevelsLiveData = MutableLiveData<List<InquiryInterestLevels>>()
    /**
     * Each action checks this value. When it is null, the action returns without touching its
     * LiveData, so an observer keeps its last state.
     */
    private val apiBaseUrl: String? = preferences.get("DOMAIN_API_URL")
    /**
     * A snapshot of the user taken once. Preference changes made after this view model is created
     * are not seen here or by the repository.
     */
    var currentUser: User = User(
        preferences.get("log_id"),
        preferences.get("user_id_fk"),
        preferences.get("login_name"),
        preferences.get("user_type"),
        preferences.get("track_interval"),
        preferences.get("track_range"),
        preferences.get("profile")
    )

    /**
     * This is declared after apiBaseUrl and currentUser because Kotlin runs property initializers
     * in order. Declared earlier, it would receive them before they were set.
     */
    private val inquiryRepository = InquiryRepository(apiBaseUrl, currentUser, apiService)

    /**
     * The flow starts at "" so both lists first load unfiltered. A StateFlow ignores a value equal
     * to its current one, so setting the same text again does not reload.
     */
    var searchFlow = MutableStateFlow("")
    var followUpSearchFlow = MutableStateFlow("")
    var dashboardViewInquiryFlow: Flow<ApiResponse?> = MutableStateFlow(null)
    var dashboardViewFollowupFlow: Flow<ApiResponse?> = MutableStateFlow(null)

    init {
        loadDashboardInquiries()
    }

    private fun loadDashboardInquiries() {
        // These fields are replaced during construction, before any fragment can read them;
        // each collector then sends its own request.
        dashboardViewFollowupFlow =
            flow { emitAll(inquiryRepository.getInquiries(1, 10, "followup-list", "")) }
        dashboardViewInquiryFlow =
            flow { emitAll(inquiryRepository.getInquiries(1, 10, "inquiry-list", "")) }
    }

    /**
     * Posts a failed request (no network, a time-out) as an ERROR state instead of letting the
     * exception escape viewModelScope.
     */
    private fun errorTo(liveData: MutableLiveData<ApiResponse>) =
        CoroutineExceptionHandler { _, e -> liveData.postValue(ApiResponse(LoadingState.ERROR, e.message)) }

    /**
     * LOADING is assigned with value, which must happen on the main thread. The outcome is posted
     * from the IO thread.
     */
    fun sendMessageToAdmin(staffId: String, teleId: String, message: String) {
        if (apiBaseUrl != null) {
            inquiryResponseLiveData.value = ApiResponse(LoadingState.LOADING)
            viewModelScope.launch(Dispatchers.IO + errorTo(inquiryResponseLiveData)) {
                // If the call throws, this coroutine fails and errorTo's handler turns the
                // exception into ERROR. In that case neither branch below runs.
                val request: Deferred<Response<ApiResult<Any>>> = async {
                    apiService.makeRequest(
                        apiBaseUrl,
                        hashMapOf(
                            "action" to "send-inquiry-message",
                            "api_key" to "YOUR_API_KEY",
                            "staff_id" to currentUser.user_id,
                            "tele_id" to teleId,
                            "message" to message
                        )
                    )
                }
                val response = request.await()

                // Success needs all three: an HTTP 2xx, a parsed body, and an error flag that is
                // exactly false. For example, a 200 reply whose error flag is null still takes the
                // ERROR branch.
                if (response.isSuccessful && response.body() != null && response.body()?.error == false) {
                    inquiryResponseLiveData.postValue(
                        ApiResponse(
                            LoadingState.SUCCESS,
                            response.body()?.message
                        )
                    )
                } else {
                    // The fixed text covers replies without a body, such as an error status that
                    // Retrofit leaves unparsed.
                    inquiryResponseLiveData.postValue(
                        ApiResponse(
                            LoadingState.ERROR,
                            response.body()?.message
                                ?: "Error processing your request, Please try again."
                        )
                    )
                }
            }
        }
    }

    // Search input is debounced so paging only restarts once typing pauses
    @OptIn(ExperimentalCoroutinesApi::class)
    val inquiryListFlow = searchFlow
        .debounce(1000L)
        .flatMapLatest {
            // flatMapLatest cancels the previous Pager's flow when a new query arrives. For
            // example, typing "ab" then "abc" within 1000 ms builds only one Pager, for "abc".
            // cachedIn keeps loaded pages for the life of viewModelScope, so a re-created screen
            // reuses them.
            Pager(
                PagingConfig(
                    pageSize = InquiryPagingSource.PAGE_SIZE
                )
            ) {
                // The Pager calls this factory again on every invalidation, for example a refresh.
                // Each new source keeps the query captured for this emission.
                InquiryPagingSource(
                    inquiryRepository,
                    "inquiry-list",
                    it
                )
            }.flow
        }.cachedIn(viewModelScope)

    /**
     * Works the same way as inquiryListFlow but is driven by followUpSearchFlow. It requests
     * "followup-list", so typing in one search never restarts the other list.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val inquiryFollowUpListFlow = followUpSearchFlow
        .debounce(1000L)
        .flatMapLatest {
            Pager(
                PagingConfig(
                    pageSize = InquiryPagingSource.PAGE_SIZE
                )
            ) {
                InquiryPagingSource(
                    inquiryRepository,
                    "followup-list",
                    it
                )
            }.flow
        }.cachedIn(viewModelScope)

    /**
     * This list has no search input. It is one Pager created at construction, with its source
     * always querying "not-interested" with an empty filter.
     */
    val notInterestedInquiryListFlow = Pager(
        PagingConfig(
            pageSize = InquiryPagingSource.PAGE_SIZE
        )
    ) {
        InquiryPagingSource(
            inquiryRepository,
            "not-interested",
            ""
        )
    }.flow.cachedIn(viewModelScope)

    /**
     * The form metadata shares the success rule of the other actions. Only on success are the five
     * lists posted; on failure they keep their previous values.
     */
    fun fetchInquiryDropdownInfo() {
        if (apiBaseUrl != null) {
            metaDataResponseLiveData.value = ApiResponse(LoadingState.LOADING)
            viewModelScope.launch(Dispatchers.IO + errorTo(metaDataResponseLiveData)) {
                val request: Deferred<Response<ApiResult<InquiryDropdownsInfo>>> = async {
                    apiService.getCountriesGroupAndInterest(
                        apiBaseUrl,
                        hashMapOf(
                            "action" to "form-metadata",
                            "api_key" to "YOUR_API_KEY"
                        )
                    )
                }
                val response = request.await()

                // Success is posted before the lists, so an observer of metaDataResponseLiveData
                // may see SUCCESS before the dropdown LiveData have received their data.
                if (response.isSuccessful && response.body() != null && response.body()?.error == false) {
                    metaDataResponseLiveData.postValue(
                        ApiResponse(
                            LoadingState.SUCCESS,
                            response.body()?.message
                        )
                    )
                    // Each list is posted separately; countries go after states and cities, which
                    // the country observer filters. A missing data object posts null to all five.
                    statesLiveData.postValue(response.body()?.data?.states)
                    citiesLiveData.postValue(response.body()?.data?.cities)
                    countriesLiveData.postValue(response.body()?.data?.countries)
                    groupsLiveData.postValue(response.body()?.data?.groups)
                    interestLevelsLiveData.postValue(response.body()?.data?.interestLevels)
                } else {
                    // The fixed text is used when there is no body to supply a message.
                    metaDataResponseLiveData.postValue(
                        ApiResponse(
                            LoadingState.ERROR,
                            response.body()?.message
                                ?: "Failed to load form data. Please check your internet connection and try again."
                        )
                    )
                }
            }
        }
    }

    /**
     * The caller's map is changed in place, and same-named keys are overwritten. This happens even
     * when no base URL is stored and nothing is sent. Here staff_id comes from user_id_fk, while
     * sendMessageToAdmin sends user_id.
     */
    fun createNewInquiry(params: HashMap<String, String>) {
        params["action"] = "inquiry-add"
        params["api_key"] = "YOUR_API_KEY"
        params["staff_id"] = currentUser.user_id_fk
        params["staff_name"] = currentUser.username
        if (apiBaseUrl != null) {
            newInquiryResponseLiveData.value = ApiResponse(LoadingState.LOADING)
            // Each call starts its own coroutine. Two quick calls send two requests, and the later
            // post decides the final state.
            viewModelScope.launch(Dispatchers.IO + errorTo(newInquiryResponseLiveData)) {
                val request: Deferred<Response<ApiResult<Any>>> = async {
                    apiService.makeRequest(
                        apiBaseUrl,
                        params
                    )
                }
                val response = request.await()

                if (response.isSuccessful && response.body() != null && response.body()?.error == false) {
                    newInquiryResponseLiveData.postValue(
                        ApiResponse(
                            LoadingState.SUCCESS,
                            response.body()?.message
                        )
                    )
                } else {
                    // The ERROR carries the body's message unchanged, which is null when there is
                    // no body.
                    newInquiryResponseLiveData.postValue(
                        ApiResponse(
                            LoadingState.ERROR,
                            response.body()?.message
                        )
                    )
                }
            }
        }
    }

}
