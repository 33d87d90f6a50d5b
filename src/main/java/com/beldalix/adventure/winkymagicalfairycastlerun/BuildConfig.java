package com.beldalix.adventure.winkymagicalfairycastlerun;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
