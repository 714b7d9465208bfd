package com.peltara.appssecurity.providers;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.peltara.appssecurity.android.scan.ScannableApplication;

/**
 * The host app's services as the app-security module asks for them: its package name, the setup of
 * its own components and its privacy scanning hooks.
 */
public interface AppServicesProvider {
    void initializeComponents();

    /**
     * The package name of the host app.
     */
    String getAppPackageName();

    String getPrivacyCapabilityString(Context context, ScannableApplication scannableAppForPrivacyScanning);

    void purgePrivacyPackage(String packageName);

    void performPrivacyScan(Context context, PackageInfo packageInfo);
}
