/*
 * Declares one method that fills the injectable members of a NotInterestedInquiryListFragment.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry;

public interface NotInterestedInquiryListFragment_GeneratedInjector {
  void injectNotInterestedInquiryListFragment(
      NotInterestedInquiryListFragment notInterestedInquiryListFragment);
}
