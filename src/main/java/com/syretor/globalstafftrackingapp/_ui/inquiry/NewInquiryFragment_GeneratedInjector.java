/*
 * Declares one method that fills the injectable members of a NewInquiryFragment.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry;

public interface NewInquiryFragment_GeneratedInjector {
  void injectNewInquiryFragment(NewInquiryFragment newInquiryFragment);
}
