/*
 * Declares one method that fills the injectable members of a DomainSettings instance.
 */
package com.syretor.globalstafftrackingapp._ui;

public interface DomainSettings_GeneratedInjector {
  void injectDomainSettings(DomainSettings domainSettings);
}
