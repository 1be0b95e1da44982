/*
 * Pairs a search query string with a list of Inquiry results.
 */
package com.syretor.globalstafftrackingapp._models

import com.syretor.globalstafftrackingapp.model.Inquiry

data class UiState(
    val query: String,
    val searchResult: List<Inquiry>
)
