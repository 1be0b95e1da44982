package com.syretor.globalstafftrackingapp._models

/**
 * page defaults to -1 when no page applies.
 */
data class ApiResponse(
    val state: LoadingState,
    val message: String? = null,
    val data: Any? = null,
    val page: Int = -1
)
