/*
 * Stand-in for Apple's com.apple.eawt.Application (Mac OS X only, not available here).
 * LINUSLive.main calls Application.getApplication() on a Mac; this stand-in only
 * returns the single instance so that the program compiles and starts elsewhere.
 */
package com.apple.eawt;

public class Application {

    private static final Application application = new Application();

    public static Application getApplication() {
        return application;
    }
}
