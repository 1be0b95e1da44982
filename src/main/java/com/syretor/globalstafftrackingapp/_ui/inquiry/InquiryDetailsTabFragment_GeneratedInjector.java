/*
 * Declares one method that fills the injectable members of an InquiryDetailsTabFragment.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry;

public interface InquiryDetailsTabFragment_GeneratedInjector {
  void injectInquiryDetailsTabFragment(InquiryDetailsTabFragment inquiryDetailsTabFragment);
}
