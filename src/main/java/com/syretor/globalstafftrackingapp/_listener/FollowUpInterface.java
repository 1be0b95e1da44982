/*
 * Callback that receives the Inquiry of an item the user clicked.
 */
package com.syretor.globalstafftrackingapp._listener;

import com.syretor.globalstafftrackingapp.model.Inquiry;

public interface FollowUpInterface {
    void onItemClicked(Inquiry inquiry);
}
