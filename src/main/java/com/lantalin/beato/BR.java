/*
 * Holds two fixed integer ids, _all as 0 and clickHandler as 1.
 */
package com.lantalin.beato;

public class BR {
  public static final int _all = 0;
  public static final int clickHandler = 1;
}
