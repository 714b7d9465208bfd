/*
 * Holds one immutable Wire protobuf record for a safe-browsing error: its SafeBrowsingErrorType, a
 * details string, the serving tier's hostname and IP, an int32 count and an encrypted-DNS URL. Its
 * field tags are 1 and then 10 through 14, and those numbers, not the field order, identify each
 * value when it is encoded. Construction, equality and hashing follow the same pattern as
 * DomainResolutionTime.
 */
package metrics;

import app.support.ClassRegistry;
import app.support.SafeBrowsingErrorBuilder;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SafeBrowsingError extends Message {
  /**
   * The static block assigns the defaults: type is SB_ERROR_NONE and count is 0, and the others
   * are null. The constructors keep whatever values they are given.
   */
  public static final SafeBrowsingErrorType DEFAULT_TYPE;
  public static final String DEFAULT_DETAILS = null;
  public static final String DEFAULT_SERVING_TIER_HOSTNAME = null;
  public static final String DEFAULT_SERVING_TIER_IP = null;
  public static final Integer DEFAULT_COUNT;
  public static final String DEFAULT_ENCRYPTED_DNS_URL = null;
  @ProtoField(tag = 1,
      type = Datatype.ENUM
  )
  public final SafeBrowsingErrorType type;
  @ProtoField(tag = 10,
      type = Datatype.STRING
  )
  public final String details;
  @ProtoField(tag = 11,
      type = Datatype.STRING
  )
  public final String serving_tier_hostname;
  @ProtoField(tag = 12,
      type = Datatype.STRING
  )
  public final String serving_tier_ip;
  @ProtoField(tag = 13,
      type = Datatype.INT32
  )
  public final Integer count;
  @ProtoField(tag = 14,
      type = Datatype.STRING
  )
  public final String encrypted_dns_url;

  static {
    ClassRegistry.register(SafeBrowsingError.class, 131);
    DEFAULT_TYPE = SafeBrowsingErrorType.SB_ERROR_NONE;
    DEFAULT_COUNT = 0;
  }

  public SafeBrowsingError(SafeBrowsingErrorBuilder builder) {
    // builder.errorType maps onto the type field, and the rest map by matching names. They must
    // stay in the order of the six-argument constructor's parameters.
    this(builder.errorType, builder.details, builder.servingTierHostname, builder.servingTierIp, builder.count, builder.encryptedDnsUrl);
    this.setBuilder(builder);
  }

  public SafeBrowsingError(SafeBrowsingErrorType type, String details, String serving_tier_hostname, String serving_tier_ip, Integer count, String encrypted_dns_url) {
    this.type = type;
    this.details = details;
    this.serving_tier_hostname = serving_tier_hostname;
    this.serving_tier_ip = serving_tier_ip;
    this.count = count;
    this.encrypted_dns_url = encrypted_dns_url;
  }

  public boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof SafeBrowsingError)) {
      return false;
    } else {
      SafeBrowsingError o = (SafeBrowsingError)other;
      // Checks all six fields in declaration order and returns false at the first unequal pair.
      return !this.equals(this.type, o.type)?false:(!this.equals(this.details, o.details)?false:(!this.equals(this.serving_tier_hostname, o.serving_tier_hostname)?false:(!this.equals(this.serving_tier_ip, o.serving_tier_ip)?false:(!this.equals(this.count, o.count)?false:this.equals(this.encrypted_dns_url, o.encrypted_dns_url)))));
    }
  }

  public int hashCode() {
    int result = this.hashCode;
    // Computed once and then cached. Each field is folded in as result·37 plus the field's hash,
    // and a null field counts as 0.
    if(result == 0) {
      result = this.type != null?this.type.hashCode():0;
      result = result * 37 + (this.details != null?this.details.hashCode():0);
      result = result * 37 + (this.serving_tier_hostname != null?this.serving_tier_hostname.hashCode():0);
      result = result * 37 + (this.serving_tier_ip != null?this.serving_tier_ip.hashCode():0);
      result = result * 37 + (this.count != null?this.count.hashCode():0);
      result = result * 37 + (this.encrypted_dns_url != null?this.encrypted_dns_url.hashCode():0);
      this.hashCode = result;
    }

    return result;
  }
}
