/*
 * Builds SafeBrowsingUsage messages for the Wire library, either empty or starting from a copy of
 * an existing message. Values live in public fields that can be set directly or through chained
 * setters, each of which returns this. build passes the whole builder to the SafeBrowsingUsage
 * constructor. The copying constructor reads every field of the source. The three list fields pass
 * through copy methods, and the list setters pass through checkForNulls. Every other field is
 * assigned as is.
 */
package app.support;

import com.peltara.bluffdale.messages.safe_browsing.PCPOperatingMode;
import com.squareup.wire.Message;

import java.util.List;

import metrics.SafeBrowsingError;
import metrics.SafeBrowsingNetworkStats;
import metrics.SafeBrowsingPausedReason;
import metrics.SafeBrowsingRTT;
import metrics.SafeBrowsingUsage;

public final class SafeBrowsingUsageBuilder
        extends Message.Builder<SafeBrowsingUsage> {
    /**
     * Timestamps are plain strings; this class does not check their format.
     */
    public String timestampBegin;
    public String timestampEnd;
    /**
     * Boxed types let each field stay null while it is neither copied nor set.
     */
    public Boolean vpnConfigInstalled;
    public Boolean safeBrowsingEnabled;
    public Integer allTimeDetections;
    public Integer totalUrlsChecked;
    public Float totalCheckSeconds;
    public Float totalVpnUptime;
    public Integer urlsBlocked;
    public Integer urlsWarned;
    public Integer urlsWarningIgnored;
    public Integer urlsSafe;
    public Integer urlsUnknown;
    public Integer urlsCached;
    public Integer urlsDoNotAlert;
    public Integer remoteCheckCount;
    /**
     * The millisecond fields are Integer, so they hold whole milliseconds only.
     */
    public Integer avgRemoteCheckMsec;
    public Integer topPercentileMsec;
    public Integer timeoutCount;
    public Integer avgRemoteCheckCallsMsec;
    public Integer avgRemoteCheckQueryMsec;
    public PCPOperatingMode operatingMode;
    public String config;
    /**
     * The setters pass these lists through checkForNulls; writing the public field directly skips
     * that step.
     */
    public List<SafeBrowsingError> errors;
    public List<SafeBrowsingPausedReason> pausedReasons;
    /**
     * The copying constructor assigns the reference, so the builder and its source share one stats
     * object.
     */
    public SafeBrowsingNetworkStats stats;
    public Boolean privateIpEnabled;
    public Boolean encryptedDnsEnabled;
    public Boolean encryptedDnsSettingsInstalled;
    public Boolean encryptedDnsSettingsActive;
    public List<SafeBrowsingRTT> dnsRttProbes;

    /**
     * Leaves every field null.
     */
    public SafeBrowsingUsageBuilder() {
    }

    /**
     * super runs before the null check, as Java requires, and a null source leaves every field
     * null.
     */
    public SafeBrowsingUsageBuilder(SafeBrowsingUsage safeBrowsingUsage) {
        super(safeBrowsingUsage);
        if (safeBrowsingUsage == null) {
            return;
        }
        this.timestampBegin = safeBrowsingUsage.timestamp_begin;
        this.timestampEnd = safeBrowsingUsage.timestamp_end;
        this.vpnConfigInstalled = safeBrowsingUsage.vpn_config_installed;
        this.safeBrowsingEnabled = safeBrowsingUsage.safe_browsing_enabled;
        this.allTimeDetections = safeBrowsingUsage.all_time_detections;
        this.totalUrlsChecked = safeBrowsingUsage.total_urls_checked;
        this.totalCheckSeconds = safeBrowsingUsage.total_check_seconds;
        this.totalVpnUptime = safeBrowsingUsage.total_vpn_uptime;
        this.urlsBlocked = safeBrowsingUsage.urls_blocked;
        this.urlsWarned = safeBrowsingUsage.urls_warned;
        this.urlsWarningIgnored = safeBrowsingUsage.urls_warning_ignored;
        this.urlsSafe = safeBrowsingUsage.urls_safe;
        this.urlsUnknown = safeBrowsingUsage.urls_unknown;
        this.urlsCached = safeBrowsingUsage.urls_cached;
        this.urlsDoNotAlert = safeBrowsingUsage.urls_do_not_alert;
        this.remoteCheckCount = safeBrowsingUsage.remote_check_count;
        this.avgRemoteCheckMsec = safeBrowsingUsage.avg_remote_check_msec;
        this.topPercentileMsec = safeBrowsingUsage.top_percentile_msec;
        this.timeoutCount = safeBrowsingUsage.timeout_count;
        this.avgRemoteCheckCallsMsec = safeBrowsingUsage.avg_remote_check_calls_msec;
        this.avgRemoteCheckQueryMsec = safeBrowsingUsage.avg_remote_check_query_msec;
        this.operatingMode = safeBrowsingUsage.operating_mode;
        this.config = safeBrowsingUsage.config;
        // These lists go through SafeBrowsingUsage's copy methods rather than plain assignment.
        this.errors = SafeBrowsingUsage.copyErrors(safeBrowsingUsage.errors);
        this.pausedReasons = SafeBrowsingUsage.copyPausedReasons(safeBrowsingUsage.pausedReasons);
        this.stats = safeBrowsingUsage.stats;
        this.privateIpEnabled = safeBrowsingUsage.private_ip_enabled;
        this.encryptedDnsEnabled = safeBrowsingUsage.encrypted_dns_enabled;
        this.encryptedDnsSettingsInstalled = safeBrowsingUsage.encrypted_dns_settings_installed;
        this.encryptedDnsSettingsActive = safeBrowsingUsage.encrypted_dns_settings_active;
        this.dnsRttProbes = SafeBrowsingUsage.copyDnsRttProbes(safeBrowsingUsage.dns_rtt_probes);
    }

    @Override
    public SafeBrowsingUsage build() {
        // Each call creates a new message from the current field values, so one builder can build
        // several messages as fields change between calls.
        return new SafeBrowsingUsage(this);
    }

    /**
     * No setter checks ranges: negative counts or times are stored as given, and passing null
     * clears a value.
     */
    public SafeBrowsingUsageBuilder setAllTimeDetections(Integer num) {
        this.allTimeDetections = num;
        return this;
    }

    public SafeBrowsingUsageBuilder setAvgRemoteCheckCallsMsec(Integer num) {
        this.avgRemoteCheckCallsMsec = num;
        return this;
    }

    public SafeBrowsingUsageBuilder setAvgRemoteCheckMsec(Integer num) {
        this.avgRemoteCheckMsec = num;
        return this;
    }

    public SafeBrowsingUsageBuilder setAvgRemoteCheckQueryMsec(Integer num) {
        this.avgRemoteCheckQueryMsec = num;
        return this;
    }

    /**
     * The config text is stored unchanged.
     */
    public SafeBrowsingUsageBuilder setConfig(String str) {
        this.config = str;
        return this;
    }

    /**
     * The list passes through Message.Builder's checkForNulls before it is stored.
     */
    public SafeBrowsingUsageBuilder setDnsRttProbes(List<SafeBrowsingRTT> list) {
        this.dnsRttProbes = checkForNulls(list);
        return this;
    }

    public SafeBrowsingUsageBuilder setEncryptedDnsEnabled(Boolean bool) {
        this.encryptedDnsEnabled = bool;
        return this;
    }

    public SafeBrowsingUsageBuilder setEncryptedDnsSettingsActive(Boolean bool) {
        this.encryptedDnsSettingsActive = bool;
        return this;
    }

    public SafeBrowsingUsageBuilder setEncryptedDnsSettingsInstalled(Boolean bool) {
        this.encryptedDnsSettingsInstalled = bool;
        return this;
    }

    public SafeBrowsingUsageBuilder setErrors(List<SafeBrowsingError> list) {
        this.errors = checkForNulls(list);
        return this;
    }

    public SafeBrowsingUsageBuilder setOperatingMode(PCPOperatingMode pCPOperatingMode) {
        this.operatingMode = pCPOperatingMode;
        return this;
    }

    public SafeBrowsingUsageBuilder setPausedReasons(List<SafeBrowsingPausedReason> list) {
        this.pausedReasons = checkForNulls(list);
        return this;
    }

    public SafeBrowsingUsageBuilder setPrivateIpEnabled(Boolean bool) {
        this.privateIpEnabled = bool;
        return this;
    }

    public SafeBrowsingUsageBuilder setRemoteCheckCount(Integer num) {
        this.remoteCheckCount = num;
        return this;
    }

    public SafeBrowsingUsageBuilder setSafeBrowsingEnabled(Boolean bool) {
        this.safeBrowsingEnabled = bool;
        return this;
    }

    /**
     * Stores the given object itself, not a copy.
     */
    public SafeBrowsingUsageBuilder setStats(SafeBrowsingNetworkStats safeBrowsingNetworkStats) {
        this.stats = safeBrowsingNetworkStats;
        return this;
    }

    public SafeBrowsingUsageBuilder setTimeoutCount(Integer num) {
        this.timeoutCount = num;
        return this;
    }

    public SafeBrowsingUsageBuilder setTimestampBegin(String str) {
        this.timestampBegin = str;
        return this;
    }

    public SafeBrowsingUsageBuilder setTimestampEnd(String str) {
        this.timestampEnd = str;
        return this;
    }

    public SafeBrowsingUsageBuilder setTopPercentileMsec(Integer num) {
        this.topPercentileMsec = num;
        return this;
    }

    /**
     * Seconds are held as Float, while the millisecond fields are Integer.
     */
    public SafeBrowsingUsageBuilder setTotalCheckSeconds(Float f) {
        this.totalCheckSeconds = f;
        return this;
    }

    public SafeBrowsingUsageBuilder setTotalUrlsChecked(Integer num) {
        this.totalUrlsChecked = num;
        return this;
    }

    public SafeBrowsingUsageBuilder setTotalVpnUptime(Float f) {
        this.totalVpnUptime = f;
        return this;
    }

    public SafeBrowsingUsageBuilder setUrlsBlocked(Integer num) {
        this.urlsBlocked = num;
        return this;
    }

    public SafeBrowsingUsageBuilder setUrlsCached(Integer num) {
        this.urlsCached = num;
        return this;
    }

    public SafeBrowsingUsageBuilder setUrlsDoNotAlert(Integer num) {
        this.urlsDoNotAlert = num;
        return this;
    }

    public SafeBrowsingUsageBuilder setUrlsSafe(Integer num) {
        this.urlsSafe = num;
        return this;
    }

    public SafeBrowsingUsageBuilder setUrlsUnknown(Integer num) {
        this.urlsUnknown = num;
        return this;
    }

    public SafeBrowsingUsageBuilder setUrlsWarned(Integer num) {
        this.urlsWarned = num;
        return this;
    }

    public SafeBrowsingUsageBuilder setUrlsWarningIgnored(Integer num) {
        this.urlsWarningIgnored = num;
        return this;
    }

    public SafeBrowsingUsageBuilder setVpnConfigInstalled(Boolean bool) {
        this.vpnConfigInstalled = bool;
        return this;
    }
}
