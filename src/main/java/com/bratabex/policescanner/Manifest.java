/*
 * Holds the package-scoped C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.bratabex.policescanner;

public final class Manifest {
  public static final class permission {
    /**
     * Permission Set for GCM
     */
    public static final String C2D_MESSAGE = "com.bratabex.policescanner.permission.C2D_MESSAGE";
  }
}
