package com.game.tariksakkencenge;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
