/*
 * Marks whether a load is still running, has finished, or has failed.
 */
package com.syretor.globalstafftrackingapp._models

enum class LoadingState {
    LOADING,
    SUCCESS,
    ERROR
}
