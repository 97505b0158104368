/*
 * Holds the app's JPUSH_MESSAGE permission name as a string constant.
 */
package com.wellara.air;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.wellara.air.permission.JPUSH_MESSAGE";
  }
}
