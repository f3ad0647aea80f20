package com.backendless.examples.messagingservice.pushdemo;

public final class R {
  public static final class attr {
  }
  public static final class dimen {
    public static final int bit_text=0x7f040002;
    public static final int button_height=0x7f040005;
    public static final int button_width=0x7f040004;
    public static final int default_margin=0x7f040000;
    public static final int edittext_width=0x7f040006;
    public static final int micro_padding=0x7f040007;
    public static final int normal_text=0x7f040003;
    public static final int small_padding=0x7f040001;
  }
  public static final class drawable {
    public static final int logo=0x7f020000;
  }
  public static final class id {
    public static final int forceNotify=0x7f060001;
    public static final int historyField=0x7f060004;
    public static final int messageField=0x7f060002;
    public static final int registerButton=0x7f060000;
    public static final int sendButton=0x7f060003;
    public static final int unregisterButton=0x7f060005;
  }
  public static final class layout {
    public static final int main=0x7f030000;
    public static final int push=0x7f030001;
  }
  public static final class string {
    public static final int app_name=0x7f050000;
    public static final int pushscreen_text=0x7f050003;
    public static final int service_name=0x7f050001;
    public static final int welcome_text=0x7f050002;
  }
}
