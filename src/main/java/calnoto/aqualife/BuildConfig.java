package calnoto.aqualife;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
