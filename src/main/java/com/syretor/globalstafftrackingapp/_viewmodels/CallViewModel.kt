/*
 * Keeps a local copy of the device call log and exposes it as a searchable paged list.
 * Construction starts a background resync that wipes the call-history table and refills it, while
 * the search text passes through a one-second debounce into a fresh pager over that table.
 */
package com.syretor.globalstafftrackingapp._viewmodels

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.syretor.globalstafftrackingapp._db.DatabaseManager
import com.syretor.globalstafftrackingapp._db.Preferences
import com.syretor.globalstafftrackingapp._db.dao.CallHistoryDao
import com.syretor.globalstafftrackingapp._models.CallHistoryItem
import com.syretor.globalstafftrackingapp._utils.Util
import com.syretor.globalstafftrackingapp.model.User
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class CallViewModel @Inject constructor(
    val preferences: Preferences,
    application: Application,
    val currentUser: User,
    private val databaseManager: DatabaseManager,
) : AndroidViewModel(application) {

    /**
     * The empty string means no filter.
     */
    var callHistorySearchFlow = MutableStateFlow("")

    private val callHistoryDao: CallHistoryDao = databaseManager.callHistoryDao()

    /**
     * Runs before callHistoryListFlow is built, so the resync starts as soon as the view model
     * exists.
     */
    init {
        updateCallLogs()
    }

    /**
     * Only text left unchanged for 1000 ms starts a query, including the initial empty value;
     * flatMapLatest drops the previous pager when a newer term arrives, and cachedIn keeps loaded
     * pages for the view model's lifetime.
     */
    val callHistoryListFlow: Flow<PagingData<CallHistoryItem>> = callHistorySearchFlow
        .debounce(1000)
        .flatMapLatest { searchValue ->
            Pager(
                config = PagingConfig(
                    pageSize = 20
                )
            ) {
                // The term is wrapped in percent signs, so 'ann' becomes '%ann%'.
                if (searchValue != "") callHistoryDao.search("%$searchValue%")
                else callHistoryDao.getAll()
            }.flow
        }.cachedIn(viewModelScope)

    /** SYNC CALL HISTORY **/
    fun updateCallLogs() {
        CoroutineScope(Dispatchers.IO).launch {

            /** CLEAR STORED CALL LOGS **/
            databaseManager.callHistoryDao().deleteAll()

            /** FETCH LOCAL CALL LOGS **/
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                // Below API 22 this is skipped, leaving the table empty after the delete above.
                val localUnsyncedCallHistories: List<CallHistoryItem> =
                    Util.fetchLocalCallLogs(preferences, getApplication<Application>())
                databaseManager.callHistoryDao().insertAll(localUnsyncedCallHistories)
            }

        }
    }
}
