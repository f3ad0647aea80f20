/*
 * Holds the app's custom C2D_MESSAGE permission string, prefixed with the application package.
 */
package com.backendless.examples.messagingservice.pushdemo;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.backendless.examples.messagingservice.pushdemo.permission.C2D_MESSAGE";
  }
}
