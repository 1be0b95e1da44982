package com.syretor.globalstafftrackingapp._viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.syretor.globalstafftrackingapp._db.Preferences
import com.syretor.globalstafftrackingapp._models.AdminMessage
import com.syretor.globalstafftrackingapp._networking.ApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withContext

class AdminViewModel @Inject constructor(
    private val apiService: ApiService,
    private val preferences: Preferences,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Read once at construction. When null, every page fails and the list stays empty.
     */
    private val apiBaseUrl: String? = preferences.get("DOMAIN_API_URL")

    var searchFlow = MutableStateFlow("")

    /**
     * A new pager per search term once typing pauses for 1000 ms, like the other paged lists.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val adminMessagesListFlow: Flow<PagingData<AdminMessage>> = searchFlow
        .debounce(1000L)
        .flatMapLatest { searchValue ->
            Pager(PagingConfig(pageSize = PAGE_SIZE)) {
                AdminMessagePagingSource(searchValue)
            }.flow
        }.cachedIn(viewModelScope)

    /**
     * Pages "admin-messages" by page number from 1; a page shorter than PAGE_SIZE is the last.
     */
    private inner class AdminMessagePagingSource(
        private val searchValue: String
    ) : PagingSource<Int, AdminMessage>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AdminMessage> {
            val page = params.key ?: 1
            val apiUrl = apiBaseUrl ?: return LoadResult.Error(Exception("No server address stored"))
            val requestData = HashMap<String, Any>()
            requestData["api_key"] = "API_KEY_PLACEHOLDER"
            requestData["action"] = "admin-messages"
            requestData["staff_id"] = preferences.get("user_id_fk") ?: ""
            requestData["user_type"] = preferences.get("user_type") ?: ""
            requestData["page"] = page.toString()
            requestData["per_page"] = PAGE_SIZE.toString()
            // Blank input sends no search key, as in the repositories.
            if (searchValue.trim().isNotEmpty()) {
                requestData["search"] = searchValue
            }
            return try {
                val response = withContext(Dispatchers.IO) {
                    apiService.getAdminMessages(apiUrl, requestData)
                }
                val responseBody = response.body()
                if (response.isSuccessful && responseBody != null && responseBody.error == false) {
                    val messages = responseBody.data ?: emptyList()
                    LoadResult.Page(
                        data = messages,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (messages.size < PAGE_SIZE) null else page + 1
                    )
                } else {
                    LoadResult.Error(Exception(responseBody?.message ?: "Failed to load admin messages"))
                }
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, AdminMessage>): Int? = null
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
