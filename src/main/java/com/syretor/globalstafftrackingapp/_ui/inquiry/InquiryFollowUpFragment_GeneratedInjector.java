/*
 * Declares one method that fills the injectable members of an InquiryFollowUpFragment.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry;

public interface InquiryFollowUpFragment_GeneratedInjector {
  void injectInquiryFollowUpFragment(InquiryFollowUpFragment inquiryFollowUpFragment);
}
