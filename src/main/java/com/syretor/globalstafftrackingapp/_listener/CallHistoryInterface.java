/*
 * Callback that receives the CallHistoryItem of an item the user clicked.
 */
package com.syretor.globalstafftrackingapp._listener;

import com.syretor.globalstafftrackingapp._models.CallHistoryItem;

public interface CallHistoryInterface {
    void onItemClicked(CallHistoryItem callHistoryItem);
}
