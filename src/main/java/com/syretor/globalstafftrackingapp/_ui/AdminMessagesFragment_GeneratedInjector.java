/*
 * Declares one method that fills the injectable members of an AdminMessagesFragment.
 */
package com.syretor.globalstafftrackingapp._ui;

public interface AdminMessagesFragment_GeneratedInjector {
  void injectAdminMessagesFragment(AdminMessagesFragment adminMessagesFragment);
}
