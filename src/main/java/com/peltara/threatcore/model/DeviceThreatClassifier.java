/*
 * Maps a free-form device threat context tag to a Classification by case-insensitive substring
 * search, returning UNKNOWN when nothing matches. The tests run in a fixed order and the first
 * match wins.
 */
package com.peltara.threatcore.model;

import com.peltara.change.events.threat.Classification;

import java.util.Locale;

/** Utility to get the ThreatType of Device Threat */
public abstract class DeviceThreatClassifier {

    /**
     * Classify the threat type for the Device threat
     *
     * @param context context tag for the threat
     * @return Classification type, or UNKNOWN for unrecognized classifications
     */
    public static Classification classifyDeviceThreat(String context) {
        // Null or empty input returns UNKNOWN before any lowercasing, so toLowerCase is never
        // called on null.
        if (context == null || context.isEmpty()) {
            return Classification.UNKNOWN;
        } else if (context.toLowerCase(Locale.ENGLISH).contains("no_device_lock")) {
            // Each branch lowercases with Locale.ENGLISH, so a tag such as "Device.NO_DEVICE_LOCK"
            // still matches; a fixed locale keeps the result independent of the device's default
            // locale. Because each test is a substring check and the order is fixed, a tag holding
            // two keys, such as "no_device_lock,unencrypted", yields NO_DEVICE_LOCK and never
            // UNENCRYPTED.
            return Classification.NO_DEVICE_LOCK;
        } else if (context.toLowerCase(Locale.ENGLISH).contains("out_of_date_os")) {
            return Classification.OUT_OF_DATE_OS;
        } else if (context.toLowerCase(Locale.ENGLISH).contains("out_of_date_aspl")) {
            return Classification.OUT_OF_DATE_ASPL;
        } else if (context.toLowerCase(Locale.ENGLISH).contains("vpn_not_enabled")) {
            return Classification.VPN_NOT_ENABLED;
        } else if (context.toLowerCase(Locale.ENGLISH).contains("pcp_disabled")) {
            return Classification.PCP_DISABLED;
        } else if (context.toLowerCase(Locale.ENGLISH).contains("unencrypted")) {
            // Matches anywhere in the tag, so "storage_unencrypted_volume" also resolves to
            // UNENCRYPTED.
            return Classification.UNENCRYPTED;
        } else if (context.toLowerCase(Locale.ENGLISH).contains("developer_mode_enabled")) {
            return Classification.DEVELOPER_MODE_ENABLED;
        } else if (context.toLowerCase(Locale.ENGLISH).contains("usb_debugging_enabled")) {
            return Classification.USB_DEBUGGING_ENABLED;
        } else if (context.toLowerCase(Locale.ENGLISH).contains("unknown_sources_enabled")) {
            return Classification.UNKNOWN_SOURCES_ENABLED;
        } else if (context.toLowerCase(Locale.ENGLISH).contains("agent_outdated")) {
            return Classification.AGENT_OUTDATED;
        } else if (context.toLowerCase(Locale.ENGLISH).contains("storage_permission_not_accepted")) {
            return Classification.STORAGE_PERMISSION_NOT_ACCEPTED;
        } else if (context.toLowerCase(Locale.ENGLISH).contains("notification_permission_not_accepted")) {
            return Classification.NOTIFICATION_PERMISSION_NOT_ACCEPTED;
        } else if (context.toLowerCase(Locale.ENGLISH).contains("pcp_paused")) {
            return Classification.PCP_PAUSED;
        } else if (context.toLowerCase(Locale.ENGLISH).contains("smishing_permissions_not_accepted")) {
            return Classification.SMISHING_PERMISSIONS_NOT_ACCEPTED;
        } else if (context.toLowerCase(Locale.ENGLISH).contains("device_admin_not_activated")) {
            return Classification.DEVICE_ADMIN_NOT_ACTIVATED;
        } else {
            // Reached when no key appears in the lowercased tag, e.g. "battery_low".
            return Classification.UNKNOWN;
        }
    }
}
