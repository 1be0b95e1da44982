/*
 * Declares one method that fills the injectable members of a LoginActivity.
 */
package com.syretor.globalstafftrackingapp._ui;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
