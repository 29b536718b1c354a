package ch.valneza.bzm;

public final class BuildConfig {
    public static final String APPLICATION_ID = "ch.calbeno.app";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "bund";
    public static final boolean IS_DEV_ENV = false;
    public static final boolean IS_HMS = false;
    public static final int VERSION_CODE = 36360;
    public static final String VERSION_NAME = "11.1";
}
