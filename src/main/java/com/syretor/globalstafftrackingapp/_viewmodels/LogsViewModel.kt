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
import com.syretor.globalstafftrackingapp._models.LoadingState
import com.syretor.globalstafftrackingapp._models.Log
import com.syretor.globalstafftrackingapp._networking.ApiService
import com.syretor.globalstafftrackingapp._repository.LogRepository
import com.syretor.globalstafftrackingapp.model.User
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest

class LogsViewModel @Inject constructor(
    apiService: ApiService,
    preferences: Preferences,
    application: Application,
    val currentUser: User
) : AndroidViewModel(application) {

    private val logRepository = LogRepository(preferences.get("DOMAIN_API_URL"), currentUser, apiService)

    var logsSearchFlow = MutableStateFlow("")

    /**
     * Same debounce and restart rules as the inquiry lists: a new pager per search term once
     * typing pauses for 1000 ms.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val logsListFlow: Flow<PagingData<Log>> = logsSearchFlow
        .debounce(1000L)
        .flatMapLatest { searchValue ->
            Pager(PagingConfig(pageSize = PAGE_SIZE)) {
                LogPagingSource(logRepository, searchValue)
            }.flow
        }.cachedIn(viewModelScope)

    /**
     * Pages the log report by page number from 1; a page shorter than PAGE_SIZE is the last.
     */
    private class LogPagingSource(
        private val logRepository: LogRepository,
        private val searchValue: String
    ) : PagingSource<Int, Log>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Log> {
            val page = params.key ?: 1
            return try {
                val response = logRepository.getLogs(page, PAGE_SIZE, searchValue).firstOrNull()
                if (response?.state == LoadingState.SUCCESS) {
                    @Suppress("UNCHECKED_CAST")
                    val logs = response.data as? List<Log> ?: emptyList()
                    LoadResult.Page(
                        data = logs,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (logs.size < PAGE_SIZE) null else page + 1
                    )
                } else {
                    LoadResult.Error(Exception(response?.message ?: "Failed to load the log report"))
                }
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, Log>): Int? = null
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
