package com.bralerio.fairymatch3puzzle;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
