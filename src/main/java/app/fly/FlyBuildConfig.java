/*
 * Fixed build constants for this library: the debug flag is off, along with its package name and
 * build type.
 */
package app.fly;

public final class FlyBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.tiamosu.fly";
    public static final String BUILD_TYPE = "release";
}
