/*
 * Declares one method that fills the injectable members of a SplashActivity.
 */
package com.syretor.globalstafftrackingapp._ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
