/*
 * Callback that receives the AdminMessage of an item the user clicked.
 */
package com.syretor.globalstafftrackingapp._listener;

import com.syretor.globalstafftrackingapp._models.AdminMessage;

public interface AdminMessageInterface {
    void onItemClicked(AdminMessage message);
}
