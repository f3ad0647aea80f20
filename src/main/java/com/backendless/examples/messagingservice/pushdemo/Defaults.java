/*
 * Static constants for the push demo: application credentials, API version, push sender identifier
 * and messaging channel name.
 */
package com.backendless.examples.messagingservice.pushdemo;

public class Defaults {
    public static final String APPLICATION_ID = "";
    public static final String SECRET_KEY = "";
    public static final String VERSION = "v1";
    public static final String SENDER_ID = "";
    public static final String CHANNEL_NAME = "default";
}
