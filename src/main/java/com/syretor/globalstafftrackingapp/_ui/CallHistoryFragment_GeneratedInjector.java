/*
 * Declares one method that fills the injectable members of a CallHistoryFragment.
 */
package com.syretor.globalstafftrackingapp._ui;

public interface CallHistoryFragment_GeneratedInjector {
  void injectCallHistoryFragment(CallHistoryFragment callHistoryFragment);
}
