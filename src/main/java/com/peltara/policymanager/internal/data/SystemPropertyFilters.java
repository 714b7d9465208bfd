/*
 * Holds two fixed, ordered sets of filter strings: names of system properties whose values are
 * ignored, and regular-expression patterns for log file paths. Both are built once when the class
 * loads and are read through static fields. The class is abstract and declares no instance
 * members, so none of it needs an instance.
 */
package com.peltara.policymanager.internal.data;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * Filter lists: system property names whose values are ignored, and log path patterns.
 */
public abstract class SystemPropertyFilters {
    /**
     * A LinkedHashSet keeps the order written here and gives hash lookups for contains(). An entry
     * listed twice would be stored only once. Entries are plain strings, not patterns, so a
     * property name must match one exactly.
     */
    public static final LinkedHashSet<String> ignoredProperties = new LinkedHashSet<>(Arrays.asList(
            "debug.aps.current_battery",
            "dev.sdhms.lrp",
            "dev.sdhms.lrpset.temperatures",
            "dev.sdhms.pst",
            "dev.ssrm.app.install.standby",
            "dev.ssrm.atc_ap_current",
            "dev.ssrm.atc_ap_power",
            "dev.ssrm.atc_etc_current",
            "dev.ssrm.atc_etc_power",
            "dev.ssrm.dex2oat.affinity",
            "dev.ssrm.live_thumbnail",
            "dev.ssrm.ltb_input",
            "dev.ssrm.ltb_sensor",
            "dev.ssrm.pst",
            "dev.ssrm.pst_set",
            "gsm.nitz.time",
            "gsm.nitz.time-elapsedtime",
            "hw.wifi.dns_stat",
            "hw.wifipro.dns_fail_count",
            "init.svc.bootchecker",
            "init.svc.dhcpcd_wlan0",
            "init.svc.hostapd",
            "init.svc.mdnsd",
            "init.svc.wpa_supplicant",
            "iwc.arg3",
            "net.change",
            "persist.audio.ringermode",
            "persist.nfc.log.index",
            "persist.radio.airplane_mode_on",
            "persist.radio.cdma.msgid",
            "persist.radio.tpmr_sms",
            "persist.sys.bootupvolume",
            "persist.sys.mmp.screen",
            "persist.sys.silent",
            "persist.sys.timezone",
            "ril.backoffstate",
            "ril.callcount",
            "ril.ecclist00",
            "ril.epdg.available",
            "ril.epdg.connecting",
            "ril.hw_modem0.rssi",
            "ril.ims_netid",
            "ril.ims.ecsupport",
            "ril.ims.ltevoicesupport",
            "ril.lte_ps_only",
            "ril.ltenetworktype",
            "ril.nitz.savedattime",
            "ril.pcscfv6.gsm1.0",
            "ril.radio.ctbk_val",
            "ril.radiostate",
            "ril.servicestate",
            "ril.sib16.last.absTime",
            "ril.sib16.last.elapsedtime",
            "ril.sib16.last.systemTime",
            "ril.signal.param",
            "ril.signal.param0",
            "ril.signal.param1",
            "ril.voice.rat",
            "security.ASKS.time_value",
            "service.bioface.authenticating",
            "service.debug.mmp.backlight",
            "service.debug.mmp.colortemp",
            "service.media.vsinfo",
            "sys.dualapp.starting_pkg",
            "sys.locksecured",
            "sys.mot_settings_secure_version",
            "sys.settings_global_version",
            "sys.settings_secure_version",
            "sys.settings_system_version",
            "sys.siop.level",
            "sys.temp.battery.level",
            "sys.temp.battery.status",
            "vendor.gsm.network.type",
            "vendor.ril.nw.signalstrength.lte.2",
            "wlan.p2p.chkintent"));

    /**
     * Each entry is a Java-escaped regular expression. The doubled backslashes leave an escaped
     * slash in the pattern, which matches a plain slash, and the trailing ".*" takes any remaining
     * characters. Matched against a whole path, the single entry covers anything under the
     * /data/log/ directory.
     */
    public static final LinkedHashSet<String> logPathPatterns = new LinkedHashSet<>(Arrays.asList(
            "\\/data\\/log\\/.*"
    ));
}
