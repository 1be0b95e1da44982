/*
 * Declares one method that fills the injectable members of an InquiryDetailActivity.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry;

public interface InquiryDetailActivity_GeneratedInjector {
  void injectInquiryDetailActivity(InquiryDetailActivity inquiryDetailActivity);
}
