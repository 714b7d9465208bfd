/*
 * Holds one immutable snapshot of safe browsing statistics as a Wire protocol buffer message. It
 * carries timestamps, VPN and safe browsing state, URL verdict counters, remote check timing,
 * operating mode, config text, repeated error, paused reason and DNS round-trip probe lists,
 * nested network stats, and private IP and encrypted DNS flags. An instance comes either from a
 * SafeBrowsingUsageBuilder, whose fields are forwarded positionally to the full constructor, or
 * from that constructor directly. Every field is final and set once, which lets equals compare and
 * hashCode cache over the whole field set. Adding a field means updating the default constant, the
 * annotated field, both constructors, equals and hashCode together.
 */
package metrics;

import app.support.NativeBridge;
import app.support.SafeBrowsingUsageBuilder;

import com.peltara.bluffdale.messages.safe_browsing.PCPOperatingMode;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.FLOAT;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Stats about safe browsing usage
 */
public final class SafeBrowsingUsage extends Message {

  static {
    // Runs once when the class is initialized, so the registration with NativeBridge happens
    // before the first instance is built.
    NativeBridge.register(SafeBrowsingUsage.class, 369);
  }

  /**
   * The DEFAULT constants record each field's default, but the constructor never substitutes them,
   * so a field passed as null stays null. The three String defaults are themselves null.
   */
  public static final String DEFAULT_CONFIG = null;
  public static final String DEFAULT_TIMESTAMP_BEGIN = null;
  public static final String DEFAULT_TIMESTAMP_END = null;
  public static final Boolean DEFAULT_VPN_CONFIG_INSTALLED = false;
  public static final Boolean DEFAULT_SAFE_BROWSING_ENABLED = false;
  public static final Integer DEFAULT_ALL_TIME_DETECTIONS = 0;
  public static final Integer DEFAULT_TOTAL_URLS_CHECKED = 0;
  public static final Float DEFAULT_TOTAL_CHECK_SECONDS = 0.0f;
  /**
   * Aliases DEFAULT_TOTAL_CHECK_SECONDS, so it is 0.0f, and changing that constant changes this
   * one too.
   */
  public static final Float DEFAULT_TOTAL_VPN_UPTIME = DEFAULT_TOTAL_CHECK_SECONDS;
  public static final Integer DEFAULT_URLS_BLOCKED = 0;
  public static final Integer DEFAULT_URLS_WARNED = 0;
  public static final Integer DEFAULT_URLS_WARNING_IGNORED = 0;
  public static final Integer DEFAULT_URLS_SAFE = 0;
  public static final Integer DEFAULT_URLS_UNKNOWN = 0;
  public static final Integer DEFAULT_URLS_CACHED = 0;
  public static final Integer DEFAULT_URLS_DO_NOT_ALERT = 0;
  public static final Integer DEFAULT_REMOTE_CHECK_COUNT = 0;
  public static final Integer DEFAULT_AVG_REMOTE_CHECK_MSEC = 0;
  public static final Integer DEFAULT_TOP_PERCENTILE_MSEC = 0;
  public static final Integer DEFAULT_TIMEOUT_COUNT = 0;
  public static final Integer DEFAULT_AVG_REMOTE_CHECK_CALLS_MSEC = 0;
  public static final Integer DEFAULT_AVG_REMOTE_CHECK_QUERY_MSEC = 0;
  /**
   * Unlike the String defaults, the enum default is a real value, FULL_VPN_TUNNEL, not null.
   */
  public static final PCPOperatingMode DEFAULT_OPERATING_MODE = PCPOperatingMode.FULL_VPN_TUNNEL;
  /**
   * These are the shared empty lists from Collections.emptyList, so adding an element to them
   * throws UnsupportedOperationException.
   */
  public static final List<SafeBrowsingError> DEFAULT_ERRORS = Collections.emptyList();
  public static final List<SafeBrowsingPausedReason> DEFAULT_PAUSEDREASONS = Collections.emptyList();
  /**
   * Starts a chain in which this constant takes DEFAULT_SAFE_BROWSING_ENABLED and each of the next
   * three takes the one above it, so all four resolve to false. Setting
   * DEFAULT_SAFE_BROWSING_ENABLED to true would flip all four as well.
   */
  public static final Boolean DEFAULT_PRIVATE_IP_ENABLED = DEFAULT_SAFE_BROWSING_ENABLED;
  public static final Boolean DEFAULT_ENCRYPTED_DNS_ENABLED = DEFAULT_PRIVATE_IP_ENABLED;
  public static final Boolean DEFAULT_ENCRYPTED_DNS_SETTINGS_INSTALLED = DEFAULT_ENCRYPTED_DNS_ENABLED;
  public static final Boolean DEFAULT_ENCRYPTED_DNS_SETTINGS_ACTIVE = DEFAULT_ENCRYPTED_DNS_SETTINGS_INSTALLED;

  /**
   * Same empty list as the two above; the explicit type argument only pins the generic type.
   */
  public static final List<SafeBrowsingRTT> DEFAULT_DNS_RTT_PROBES = Collections.<SafeBrowsingRTT>emptyList();

  /**
   * Tag numbers identify each field on the wire and skip values such as 4, 5 and 9. Renumbering an
   * existing tag would stop messages encoded with the old number from decoding into this field.
   */
  @ProtoField(tag = 2, type = STRING)
  public final String timestamp_begin;

  @ProtoField(tag = 3, type = STRING)
  public final String timestamp_end;

  /**
   * True if the VPN config is installed
   */
  @ProtoField(tag = 6, type = BOOL)
  public final Boolean vpn_config_installed;

  @ProtoField(tag = 7, type = BOOL)
  public final Boolean safe_browsing_enabled;

  @ProtoField(tag = 8, type = INT32)
  public final Integer all_time_detections;

  @ProtoField(tag = 10, type = INT32)
  public final Integer total_urls_checked;

  /**
   * Float, unlike the Integer counters, so fractional seconds survive encoding.
   */
  @ProtoField(tag = 11, type = FLOAT)
  public final Float total_check_seconds;

  @ProtoField(tag = 12, type = FLOAT)
  public final Float total_vpn_uptime;

  @ProtoField(tag = 20, type = INT32)
  public final Integer urls_blocked;

  @ProtoField(tag = 21, type = INT32)
  public final Integer urls_warned;

  @ProtoField(tag = 22, type = INT32)
  public final Integer urls_warning_ignored;

  @ProtoField(tag = 23, type = INT32)
  public final Integer urls_safe;

  @ProtoField(tag = 24, type = INT32)
  public final Integer urls_unknown;

  @ProtoField(tag = 25, type = INT32)
  public final Integer urls_cached;

  @ProtoField(tag = 26, type = INT32)
  public final Integer urls_do_not_alert;

  /**
   * Tags 49 to 54 form the timing group, and each value is an Integer.
   */
  @ProtoField(tag = 49, type = INT32)
  public final Integer remote_check_count;

  @ProtoField(tag = 50, type = INT32)
  public final Integer avg_remote_check_msec;

  @ProtoField(tag = 51, type = INT32)
  public final Integer top_percentile_msec;

  @ProtoField(tag = 52, type = INT32)
  public final Integer timeout_count;

  @ProtoField(tag = 53, type = INT32)
  public final Integer avg_remote_check_calls_msec;

  @ProtoField(tag = 54, type = INT32)
  public final Integer avg_remote_check_query_msec;

  @ProtoField(tag = 80, type = ENUM)
  public final PCPOperatingMode operating_mode;

  @ProtoField(tag = 100, type = STRING)
  public final String config;

  /**
   * Repeated message field; the constructor stores it through immutableCopyOf rather than
   * assigning the caller's list directly.
   */
  @ProtoField(tag = 101, messageType = SafeBrowsingError.class, label = REPEATED)
  public final List<SafeBrowsingError> errors;

  @ProtoField(tag = 102, messageType = SafeBrowsingPausedReason.class, label = REPEATED)
  public final List<SafeBrowsingPausedReason> pausedReasons;

  /**
   * The only field whose annotation names neither a type nor a label, so its wire type is left to
   * the annotation's default.
   */
  @ProtoField(tag = 110)
  public final SafeBrowsingNetworkStats stats;

  /**
   * Tags 111 to 114 take their defaults from the Boolean chain declared above.
   */
  @ProtoField(tag = 111, type = BOOL)
  public final Boolean private_ip_enabled;

  @ProtoField(tag = 112, type = BOOL)
  public final Boolean encrypted_dns_enabled;

  @ProtoField(tag = 113, type = BOOL)
  public final Boolean encrypted_dns_settings_installed;

  @ProtoField(tag = 114, type = BOOL)
  public final Boolean encrypted_dns_settings_active;

  @ProtoField(tag = 115, messageType = SafeBrowsingRTT.class, label = REPEATED)
  public final List<SafeBrowsingRTT> dns_rtt_probes;

  /**
   * Forwards all 31 builder fields positionally to the full constructor. Many neighbours share the
   * type Integer or Boolean, so swapping two arguments still compiles but silently stores a
   * counter under the wrong field; this order must track the parameter list exactly.
   */
  public SafeBrowsingUsage(SafeBrowsingUsageBuilder builder) {
    this(builder.timestampBegin, builder.timestampEnd, builder.vpnConfigInstalled, builder.safeBrowsingEnabled,
      builder.allTimeDetections,
      builder.totalUrlsChecked, builder.totalCheckSeconds, builder.totalVpnUptime, builder.urlsBlocked,
      builder.urlsWarned,
      builder.urlsWarningIgnored, builder.urlsSafe, builder.urlsUnknown, builder.urlsCached, builder.urlsDoNotAlert,
      builder.remoteCheckCount, builder.avgRemoteCheckMsec, builder.topPercentileMsec, builder.timeoutCount,
      builder.avgRemoteCheckCallsMsec, builder.avgRemoteCheckQueryMsec, builder.operatingMode, builder.config,
      builder.errors, builder.pausedReasons, builder.stats, builder.privateIpEnabled, builder.encryptedDnsEnabled,
      builder.encryptedDnsSettingsInstalled, builder.encryptedDnsSettingsActive, builder.dnsRttProbes);
    // Runs only after the delegated constructor has assigned every final field, because Java
    // requires this(...) to be the first statement.
    setBuilder(builder);
  }

  /**
   * Assigns each argument as given, with no defaulting, null checks or range checks, so null or
   * negative counters are stored unchanged.
   */
  public SafeBrowsingUsage(String timestampBegin, String timestampEnd, Boolean vpnConfigInstalled, Boolean safeBrowsingEnabled,
    Integer allTimeDetections, Integer totalUrlsChecked, Float totalCheckSeconds, Float totalVpnUptime,
    Integer urlsBlocked, Integer urlsWarned, Integer urlsWarningIgnored, Integer urlsSafe, Integer urlsUnknown, Integer urlsCached,
    Integer urlsDoNotAlert, Integer remoteCheckCount, Integer avgRemoteCheckMsec, Integer topPercentileMsec, Integer timeoutCount,
    Integer avgRemoteCheckCallsMsec, Integer avgRemoteCheckQueryMsec, PCPOperatingMode operatingMode, String config,
    List<SafeBrowsingError> errors, List<SafeBrowsingPausedReason> pausedReasons, SafeBrowsingNetworkStats stats,
    Boolean privateIpEnabled, Boolean encryptedDnsEnabled, Boolean encryptedDnsSettingsInstalled,
    Boolean encryptedDnsSettingsActive, List<SafeBrowsingRTT> dnsRttProbes) {
    this.timestamp_begin = timestampBegin;
    this.timestamp_end = timestampEnd;
    this.vpn_config_installed = vpnConfigInstalled;
    this.safe_browsing_enabled = safeBrowsingEnabled;
    this.all_time_detections = allTimeDetections;
    this.total_urls_checked = totalUrlsChecked;
    this.total_check_seconds = totalCheckSeconds;
    this.total_vpn_uptime = totalVpnUptime;
    this.urls_blocked = urlsBlocked;
    this.urls_warned = urlsWarned;
    this.urls_warning_ignored = urlsWarningIgnored;
    this.urls_safe = urlsSafe;
    this.urls_unknown = urlsUnknown;
    this.urls_cached = urlsCached;
    this.urls_do_not_alert = urlsDoNotAlert;
    this.remote_check_count = remoteCheckCount;
    this.avg_remote_check_msec = avgRemoteCheckMsec;
    this.top_percentile_msec = topPercentileMsec;
    this.timeout_count = timeoutCount;
    this.avg_remote_check_calls_msec = avgRemoteCheckCallsMsec;
    this.avg_remote_check_query_msec = avgRemoteCheckQueryMsec;
    this.operating_mode = operatingMode;
    this.config = config;
    // The three list fields go through immutableCopyOf, while scalar and enum values are assigned
    // as passed.
    this.errors = immutableCopyOf(errors);
    this.pausedReasons = immutableCopyOf(pausedReasons);
    // The nested stats message is assigned as is and not wrapped.
    this.stats = stats;
    this.private_ip_enabled = privateIpEnabled;
    this.encrypted_dns_enabled = encryptedDnsEnabled;
    this.encrypted_dns_settings_installed = encryptedDnsSettingsInstalled;
    this.encrypted_dns_settings_active = encryptedDnsSettingsActive;
    this.dns_rtt_probes = immutableCopyOf(dnsRttProbes);
  }

  /**
   * Each of these three static helpers delegates to Message.copyOf for one repeated field: errors,
   * paused reasons or DNS probes. The raw List types leave element typing to the caller.
   */
  public static List copyErrors(List data) {
    return Message.copyOf(data);
  }
  public static List copyPausedReasons(List data) {
    return Message.copyOf(data);
  }
  public static List copyDnsRttProbes(List data) {
    return Message.copyOf(data);
  }

  @Override
  public boolean equals(Object obj) {
    // An identity match skips the field-by-field comparison.
    if (obj == this) return true;
    // The class is final, so instanceof admits only SafeBrowsingUsage itself; a null argument also
    // returns false here.
    if (!(obj instanceof SafeBrowsingUsage)) return false;
    SafeBrowsingUsage o = (SafeBrowsingUsage) obj;
    // Compares all 31 fields with the inherited two-argument equals helper and stops at the first
    // mismatch. This field list must stay in step with hashCode so that equal messages hash
    // equally.
    return equals(timestamp_begin, o.timestamp_begin)
      && equals(timestamp_end, o.timestamp_end)
      && equals(vpn_config_installed, o.vpn_config_installed)
      && equals(safe_browsing_enabled, o.safe_browsing_enabled)
      && equals(all_time_detections, o.all_time_detections)
      && equals(total_urls_checked, o.total_urls_checked)
      && equals(total_check_seconds, o.total_check_seconds)
      && equals(total_vpn_uptime, o.total_vpn_uptime)
      && equals(urls_blocked, o.urls_blocked)
      && equals(urls_warned, o.urls_warned)
      && equals(urls_warning_ignored, o.urls_warning_ignored)
      && equals(urls_safe, o.urls_safe)
      && equals(urls_unknown, o.urls_unknown)
      && equals(urls_cached, o.urls_cached)
      && equals(urls_do_not_alert, o.urls_do_not_alert)
      && equals(remote_check_count, o.remote_check_count)
      && equals(avg_remote_check_msec, o.avg_remote_check_msec)
      && equals(top_percentile_msec, o.top_percentile_msec)
      && equals(timeout_count, o.timeout_count)
      && equals(avg_remote_check_calls_msec, o.avg_remote_check_calls_msec)
      && equals(avg_remote_check_query_msec, o.avg_remote_check_query_msec)
      && equals(operating_mode, o.operating_mode)
      && equals(config, o.config)
      && equals(errors, o.errors)
      && equals(pausedReasons, o.pausedReasons)
      && equals(stats, o.stats)
      && equals(private_ip_enabled, o.private_ip_enabled)
      && equals(encrypted_dns_enabled, o.encrypted_dns_enabled)
      && equals(encrypted_dns_settings_installed, o.encrypted_dns_settings_installed)
      && equals(encrypted_dns_settings_active, o.encrypted_dns_settings_active)
      && equals(dns_rtt_probes, o.dns_rtt_probes);
  }

  @Override
  public int hashCode() {
    // Reads the cache kept in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really comes out as 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Folds the fields in declaration order with multiplier 37, and a null scalar adds 0. For
      // example, with timestamp_begin and timestamp_end both null, result is 0 and then 0 * 37 + 0
      // = 0 after the first two steps.
      result = timestamp_begin != null ? timestamp_begin.hashCode() : 0;
      result = result * 37 + (timestamp_end != null ? timestamp_end.hashCode() : 0);
      result = result * 37 + (vpn_config_installed != null ? vpn_config_installed.hashCode() : 0);
      result = result * 37 + (safe_browsing_enabled != null ? safe_browsing_enabled.hashCode() : 0);
      result = result * 37 + (all_time_detections != null ? all_time_detections.hashCode() : 0);
      result = result * 37 + (total_urls_checked != null ? total_urls_checked.hashCode() : 0);
      result = result * 37 + (total_check_seconds != null ? total_check_seconds.hashCode() : 0);
      result = result * 37 + (total_vpn_uptime != null ? total_vpn_uptime.hashCode() : 0);
      result = result * 37 + (urls_blocked != null ? urls_blocked.hashCode() : 0);
      result = result * 37 + (urls_warned != null ? urls_warned.hashCode() : 0);
      result = result * 37 + (urls_warning_ignored != null ? urls_warning_ignored.hashCode() : 0);
      result = result * 37 + (urls_safe != null ? urls_safe.hashCode() : 0);
      result = result * 37 + (urls_unknown != null ? urls_unknown.hashCode() : 0);
      result = result * 37 + (urls_cached != null ? urls_cached.hashCode() : 0);
      result = result * 37 + (urls_do_not_alert != null ? urls_do_not_alert.hashCode() : 0);
      result = result * 37 + (remote_check_count != null ? remote_check_count.hashCode() : 0);
      result = result * 37 + (avg_remote_check_msec != null ? avg_remote_check_msec.hashCode() : 0);
      result = result * 37 + (top_percentile_msec != null ? top_percentile_msec.hashCode() : 0);
      result = result * 37 + (timeout_count != null ? timeout_count.hashCode() : 0);
      result = result * 37 + (avg_remote_check_calls_msec != null ? avg_remote_check_calls_msec.hashCode() : 0);
      result = result * 37 + (avg_remote_check_query_msec != null ? avg_remote_check_query_msec.hashCode() : 0);
      result = result * 37 + (operating_mode != null ? operating_mode.hashCode() : 0);
      result = result * 37 + (config != null ? config.hashCode() : 0);
      // A null list adds 1 instead of the 0 used for null scalars. All three list fields follow
      // this rule.
      result = result * 37 + (errors != null ? errors.hashCode() : 1);
      result = result * 37 + (pausedReasons != null ? pausedReasons.hashCode() : 1);
      result = result * 37 + (stats != null ? stats.hashCode() : 0);
      result = result * 37 + (private_ip_enabled != null ? private_ip_enabled.hashCode() : 0);
      result = result * 37 + (encrypted_dns_enabled != null ? encrypted_dns_enabled.hashCode() : 0);
      result = result * 37 + (encrypted_dns_settings_installed != null ? encrypted_dns_settings_installed.hashCode() : 0);
      result = result * 37 + (encrypted_dns_settings_active != null ? encrypted_dns_settings_active.hashCode() : 0);
      result = result * 37 + (dns_rtt_probes != null ? dns_rtt_probes.hashCode() : 1);
      // Stored without synchronization, so concurrent first callers may each compute it. Because
      // every field is final, each computation folds the same values.
      hashCode = result;
    }
    return result;
  }
}
