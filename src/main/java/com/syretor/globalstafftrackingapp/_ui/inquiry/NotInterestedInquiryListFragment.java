package com.syretor.globalstafftrackingapp._ui.inquiry;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The not-interested list under the name the Hilt component injects; the list itself is
 * NotInterestedFragment.
 */
@AndroidEntryPoint(NotInterestedFragment.class)
public class NotInterestedInquiryListFragment extends Hilt_NotInterestedInquiryListFragment {
}
