/*
 * Turns one server inquiry list into Paging pages. load asks InquiryRepository for a page number
 * with PAGE_SIZE rows and takes only the first value that the repository's flow emits. A SUCCESS
 * reply becomes a Page. Any other state, an empty flow or a thrown exception becomes an Error,
 * which Paging shows as a load failure.
 */
package com.syretor.globalstafftrackingapp._paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.syretor.globalstafftrackingapp._models.LoadingState
import com.syretor.globalstafftrackingapp._repository.InquiryRepository
import com.syretor.globalstafftrackingapp.model.Inquiry
import kotlinx.coroutines.flow.firstOrNull

/**
 * Pages one inquiry list ("inquiry-list", "followup-list", ...) by page number, starting at 1.
 * Every page asks for PAGE_SIZE rows, so pages never overlap whatever load size Paging asks for;
 * a short page is the last one.
 */
class InquiryPagingSource(
    private val inquiryRepository: InquiryRepository,
    private val type: String,
    private val searchValue: String
) : PagingSource<Int, Inquiry>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Inquiry> {
        // The first load and every refresh arrive with no key, because getRefreshKey returns null,
        // so both begin at page 1.
        val page = params.key ?: 1
        return try {
            val response = inquiryRepository.getInquiries(page, PAGE_SIZE, type, searchValue).firstOrNull()
            // A null response, when the flow ended without a value, takes the else branch. So does
            // a LOADING or ERROR state. Example: page 3 returning 20 rows gets prevKey 2 and
            // nextKey 4; page 3 returning 7 rows gets nextKey null.
            if (response?.state == LoadingState.SUCCESS) {
                @Suppress("UNCHECKED_CAST")
                val inquiries = response.data as? List<Inquiry> ?: emptyList()
                // A reply whose data is not a List<Inquiry> is treated as an empty page, and an
                // empty page is the last one.
                LoadResult.Page(
                    data = inquiries,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (inquiries.size < PAGE_SIZE) null else page + 1
                )
            } else {
                LoadResult.Error(Exception(response?.message ?: "Failed to load $type"))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    // A refresh always starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, Inquiry>): Int? = null

    companion object {
        const val PAGE_SIZE = 20
    }
}
