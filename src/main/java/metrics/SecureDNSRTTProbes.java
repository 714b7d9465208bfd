/*
 * Carries one immutable Wire protocol buffer message: a begin and an end timestamp string plus a
 * repeated list of SafeBrowsingRTT probes. It is built from a SecureDnsRttProbesBuilder or
 * directly from its three values. Equals and hashCode cover exactly those three fields, and the
 * hash is cached after the first call.
 */
package metrics;

import app.support.NativeBridge;
import app.support.SecureDnsRttProbesBuilder;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Round-trip time probes of secure DNS over a time frame
 */
public final class SecureDNSRTTProbes extends Message {

  static {
    // Registers this class with NativeBridge once, at class initialization.
    NativeBridge.register(SecureDNSRTTProbes.class, 665);
  }

  public static final String DEFAULT_TIMESTAMP_BEGIN = null;
  public static final String DEFAULT_TIMESTAMP_END = null;
  public static final List<SafeBrowsingRTT> DEFAULT_RTT_PROBES = Collections.emptyList();

  /**
   * Beginning of the time frame covered
   */
  @ProtoField(tag = 1, type = STRING)
  public final String timestamp_begin;

  /**
   * End of the time frame covered
   */
  @ProtoField(tag = 2, type = STRING)
  public final String timestamp_end;

  /**
   *  Individual latency probe
   */
  @ProtoField(tag = 3, messageType = SafeBrowsingRTT.class, label = REPEATED)
  public final List<SafeBrowsingRTT> rtt_probes;

  /**
   * Forwards the builder's three fields in constructor order, then passes the builder to
   * setBuilder once the final fields are set.
   */
  public SecureDNSRTTProbes(SecureDnsRttProbesBuilder builder) {
    this(builder.timestampBegin, builder.timestampEnd, builder.rttProbes);
    setBuilder(builder);
  }

  public SecureDNSRTTProbes(String timestampBegin, String timestampEnd, List<SafeBrowsingRTT> rttProbes) {
    this.timestamp_begin = timestampBegin;
    this.timestamp_end = timestampEnd;
    // Stored through immutableCopyOf, as the repeated fields are in SafeBrowsingUsage.
    this.rtt_probes = immutableCopyOf(rttProbes);
  }

  public static List copyRttProbes(List data) {
    return Message.copyOf(data);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof SecureDNSRTTProbes)) return false;
    // The class is final, so only this exact type reaches the field comparison.
    SecureDNSRTTProbes o = (SecureDNSRTTProbes) obj;
    return equals(timestamp_begin, o.timestamp_begin)
      && equals(timestamp_end, o.timestamp_end)
      && equals(rtt_probes, o.rtt_probes);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not computed. With all three fields null the steps give 0, then 0, then 0 *
    // 37 + 1 = 1, which is cached because it is non-zero.
    int result = hashCode;
    if (result == 0) {
      result = timestamp_begin != null ? timestamp_begin.hashCode() : 0;
      result = result * 37 + (timestamp_end != null ? timestamp_end.hashCode() : 0);
      result = result * 37 + (rtt_probes != null ? rtt_probes.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }
}
