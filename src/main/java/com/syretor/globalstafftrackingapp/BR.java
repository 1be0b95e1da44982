package com.syretor.globalstafftrackingapp;

/**
 * Holds integer ids for data-binding properties; zero is reserved for _all, meaning every binding
 * is refreshed.
 */
public class BR {
  public static final int _all = 0;

  public static final int error = 1;

  public static final int inProgress = 2;

  public static final int isLoading = 3;

  public static final int valid = 4;

  public static final int value = 5;
}
