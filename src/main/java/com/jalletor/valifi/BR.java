/*
 * Fixed integer ids for bindable properties like valid, error and value; _all is zero.
 */
package com.jalletor.valifi;

public class BR {
  public static final int _all = 0;

  public static final int error = 1;

  public static final int inProgress = 2;

  public static final int isLoading = 3;

  public static final int valid = 4;

  public static final int value = 5;
}
