package com.syretor.globalstafftrackingapp._models

/**
 * error is nullable, so callers must treat null separately from false.
 */
data class ApiResult<out T>(
     val error: Boolean? ,
     val message: String?,
     val data: T,
     val page: Int = -1
)
