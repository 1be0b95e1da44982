/*
 * Declares one method that fills the injectable members of a ConvertToClientFragment.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry;

public interface ConvertToClientFragment_GeneratedInjector {
  void injectConvertToClientFragment(ConvertToClientFragment convertToClientFragment);
}
