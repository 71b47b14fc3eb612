/*
 * Integer ids for binding variable names, mirrored by the mapper's id-to-name table.
 */
package com.pelvalio.base;

public class BR {
  public static final int _all = 0;

  public static final int OnClickListener = 1;

  public static final int onClickListener = 2;
}
