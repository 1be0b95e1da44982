package com.syretor.globalstafftrackingapp;

/**
 * Hilt's application component implements this, so the application instance can receive its field
 * injections.
 */
public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
