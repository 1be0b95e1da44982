/*
 * Declares one method that fills the injectable members of an InquiryListFragment.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry;

public interface InquiryListFragment_GeneratedInjector {
  void injectInquiryListFragment(InquiryListFragment inquiryListFragment);
}
