package com.backendless.examples.messagingservice.pushdemo;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
