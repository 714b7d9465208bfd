package com.peltara.androidcommons.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Static facts about the device, its telephony and the host app, as the SDK's requests and
 * device-data reports read them. A value the device does not give (no permission, no SIM, no
 * service) is null.
 */
public class AndroidDeviceInfoUtils {

    public final Context context;

    public AndroidDeviceInfoUtils(Context context) {
        this.context = context;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public Long getSdkVersion() {
        return (long) Build.VERSION.SDK_INT;
    }

    public String getSecurityPatch() {
        return Build.VERSION.SECURITY_PATCH;
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public String getPackageVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The Android ID, which stays the same for this app signer, user and device. */
    @SuppressLint("HardwareIds")
    public String getVendorId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getBrand() {
        return Build.MANUFACTURER;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getDeviceName() {
        return Build.DEVICE;
    }

    public String getBoard() {
        return Build.BOARD;
    }

    public String getBootloader() {
        return Build.BOOTLOADER;
    }

    public String getFingerprint() {
        return Build.FINGERPRINT;
    }

    public String getBuild() {
        return Build.DISPLAY;
    }

    public String getBuildIncremental() {
        return Build.VERSION.INCREMENTAL;
    }

    public Long getCpus() {
        return (long) Runtime.getRuntime().availableProcessors();
    }

    /** Total memory in bytes. */
    public Long getRam() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    public String getKernelVersion() {
        return System.getProperty("os.version");
    }

    /** The kernel's own banner, as /proc/version gives it. */
    public String getKernelString() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/version"))) {
            return reader.readLine();
        } catch (IOException e) {
            return null;
        }
    }

    public TelephonyManager getTelephonyManager() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** TelephonyManager's NETWORK_TYPE_ code, 0 (unknown) without the service or permission. */
    @SuppressLint("MissingPermission")
    public int getNetworkType() {
        TelephonyManager telephony = getTelephonyManager();
        try {
            return telephony != null ? telephony.getDataNetworkType() : TelephonyManager.NETWORK_TYPE_UNKNOWN;
        } catch (SecurityException e) {
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
    }

    public int getPhoneType() {
        TelephonyManager telephony = getTelephonyManager();
        return telephony != null ? telephony.getPhoneType() : TelephonyManager.PHONE_TYPE_NONE;
    }

    public int getSimState() {
        TelephonyManager telephony = getTelephonyManager();
        return telephony != null ? telephony.getSimState() : TelephonyManager.SIM_STATE_UNKNOWN;
    }

    public String getCarrierName() {
        TelephonyManager telephony = getTelephonyManager();
        return telephony != null ? telephony.getNetworkOperatorName() : null;
    }

    public String getCarrierNumber() {
        TelephonyManager telephony = getTelephonyManager();
        return telephony != null ? telephony.getNetworkOperator() : null;
    }

    public String getCountry() {
        TelephonyManager telephony = getTelephonyManager();
        return telephony != null ? telephony.getNetworkCountryIso() : null;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getEquipmentId() {
        TelephonyManager telephony = getTelephonyManager();
        try {
            return telephony != null ? telephony.getImei() : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getPhoneNumber() {
        TelephonyManager telephony = getTelephonyManager();
        try {
            return telephony != null ? telephony.getLine1Number() : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getSubscriberId() {
        TelephonyManager telephony = getTelephonyManager();
        try {
            return telephony != null ? telephony.getSubscriberId() : null;
        } catch (SecurityException e) {
            return null;
        }
    }
}
