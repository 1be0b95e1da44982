package com.syretor.globalstafftrackingapp.activity;

/**
 * Hilt entry point that injects HomeActivity.
 */
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
