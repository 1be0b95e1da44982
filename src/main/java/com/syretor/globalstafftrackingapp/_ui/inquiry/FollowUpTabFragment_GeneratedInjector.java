/*
 * Declares one method that fills the injectable members of a FollowUpTabFragment.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry;

public interface FollowUpTabFragment_GeneratedInjector {
  void injectFollowUpTabFragment(FollowUpTabFragment followUpTabFragment);
}
