/*
 * Declares one method that fills the injectable members of a LogReportFragment.
 */
package com.syretor.globalstafftrackingapp._ui;

public interface LogReportFragment_GeneratedInjector {
  void injectLogReportFragment(LogReportFragment logReportFragment);
}
