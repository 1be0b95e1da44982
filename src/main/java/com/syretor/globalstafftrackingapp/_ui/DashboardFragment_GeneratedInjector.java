/*
 * Declares one method that fills the injectable members of a DashboardFragment.
 */
package com.syretor.globalstafftrackingapp._ui;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
