package com.nordero;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
