/*
 * Records why safe browsing was paused as one immutable Wire message: a
 * SafeBrowsingPausedReasonType, an int32 count and a repeated uint64 list of pause durations in
 * seconds. The constructor routes the list through immutableCopyOf and stores the two scalars as
 * given. equals and hashCode cover all three fields, and the list is compared as a whole.
 */
package metrics;

import app.support.SafeBrowsingPausedReasonBuilder;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class SafeBrowsingPausedReason extends Message {
  public static final SafeBrowsingPausedReasonType DEFAULT_TYPE = SafeBrowsingPausedReasonType.SB_PAUSED_UNKNOWN_REASON;
  public static final Integer DEFAULT_COUNT = 0;
  public static final List<Long> DEFAULT_PAUSE_DURATIONS_SECONDS = Collections.emptyList();
  @ProtoField(tag = 1,
      type = Datatype.ENUM
  )
  public final SafeBrowsingPausedReasonType type;
  @ProtoField(tag = 2,
      type = Datatype.INT32
  )
  public final Integer count;
  /**
   * uint64 maps to Java's signed Long, so a value above 2^63−1 would read back as negative.
   */
  @ProtoField(
      tag = 3,
      type = Datatype.UINT64,
      label = Label.REPEATED
  )
  public final List<Long> pause_durations_seconds;

  public SafeBrowsingPausedReason(SafeBrowsingPausedReasonBuilder builder) {
    this(builder.type, builder.count, builder.pauseDurationsSeconds);
    this.setBuilder(builder);
  }

  public SafeBrowsingPausedReason(SafeBrowsingPausedReasonType type, Integer count, List<Long> pause_durations_seconds) {
    this.type = type;
    this.count = count;
    this.pause_durations_seconds = immutableCopyOf(pause_durations_seconds);
  }

  /**
   * A static helper that delegates to Message.copyOf for a raw, untyped list.
   */
  public static List copyDurations(List list) {
    return Message.copyOf(list);
  }

  public boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof SafeBrowsingPausedReason)) {
      return false;
    } else {
      SafeBrowsingPausedReason o = (SafeBrowsingPausedReason)other;
      return !this.equals(this.type, o.type)?false:(!this.equals(this.count, o.count)?false:this.equals(this.pause_durations_seconds, o.pause_durations_seconds));
    }
  }

  public int hashCode() {
    int result = this.hashCode;
    if(result == 0) {
      result = this.type != null?this.type.hashCode():0;
      result = result * 37 + (this.count != null?this.count.hashCode():0);
      // A null list contributes 1 rather than 0. With type and count both null, an empty list
      // gives a result of 1, because an empty List hashes to 1, and a null list gives 1 as well.
      result = result * 37 + (this.pause_durations_seconds != null?this.pause_durations_seconds.hashCode():1);
      this.hashCode = result;
    }

    return result;
  }

  public static enum SafeBrowsingPausedReasonType implements ProtoEnum {
    /**
     * The Wire numbers are 0 for an unknown reason and 1100 to 1108 for the specific reasons.
     * getValue returns them for encoding.
     */
    SB_PAUSED_UNKNOWN_REASON(0),
    SB_PAUSED_CANNOT_FIND_PRIVATE_IP_ADDRESS(1100),
    SB_PAUSED_HTTP_PROXY(1101),
    SB_PAUSED_PRIVATE_DNS_STRICT_MODE(1102),
    SB_PAUSED_ANOTHER_VPN_RUNNING(1103),
    SB_PAUSED_ANOTHER_LOOKOUT_VPN_RUNNING(1104),
    SB_PAUSED_INVALID_LINK_PROPERTIES(1105),
    SB_PAUSED_DOH_USER_DISABLED(1106),
    SB_PAUSED_DOH_UNREACHABLE(1107),
    SB_PAUSED_DOH_SESSION_EXPIRED(1108);

    public final int wireValue;

    private SafeBrowsingPausedReasonType(int wireValue) {
      this.wireValue = wireValue;
    }

    public int getValue() {
      return this.wireValue;
    }
  }
}
