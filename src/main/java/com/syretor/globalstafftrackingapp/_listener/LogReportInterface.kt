package com.syretor.globalstafftrackingapp._listener

import com.syretor.globalstafftrackingapp._models.Log

interface LogReportInterface {

    /**
     * Passes the tapped Log entry to the listener.
     */
    fun onItemClicked(log: Log)
}
