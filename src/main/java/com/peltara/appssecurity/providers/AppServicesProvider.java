package com.peltara.appssecurity.providers;

/**
 * The host app's services as the app-security module asks for them.
 */
public interface AppServicesProvider {
    /**
     * The package name of the host app.
     */
    String getAppPackageName();
}
