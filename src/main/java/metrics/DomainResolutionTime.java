/*
 * Holds one immutable Wire protobuf record for a single domain lookup: an error type from
 * SafeBrowsingErrorType, an error text, the domain, two int32 timings, a protocol name and a TLS
 * version. Instances come either from a DomainResolutionTimeBuilder or from the seven-argument
 * constructor, and both paths end in the same field assignments. equals and hashCode cover all
 * seven fields, and hashCode caches its result in the base class's hashCode field. SafeBrowsingRTT
 * carries a repeated list of these records.
 */
package metrics;

import app.support.ClassRegistry;
import app.support.DomainResolutionTimeBuilder;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DomainResolutionTime extends Message {
  /**
   * Defaults are declared here but assigned in the static block. The constructors never substitute
   * them, so a field that is not set stays null.
   */
  public static final SafeBrowsingErrorType DEFAULT_ERROR_CODE;
  public static final String DEFAULT_ERROR_DESCRIPTION = null;
  public static final String DEFAULT_DOMAIN_NAME = null;
  public static final Integer DEFAULT_CONNECTION_TIME;
  public static final Integer DEFAULT_DNS_RTT;
  public static final String DEFAULT_PROTOCOL_NAME = null;
  public static final String DEFAULT_TLS_VERSION = null;
  @ProtoField(tag = 1,
      type = Datatype.ENUM
  )
  public final SafeBrowsingErrorType error_code;
  @ProtoField(tag = 2,
      type = Datatype.STRING
  )
  public final String error_description;
  @ProtoField(tag = 3,
      type = Datatype.STRING
  )
  public final String domain_name;
  @ProtoField(tag = 4,
      type = Datatype.INT32
  )
  public final Integer connection_time;
  @ProtoField(tag = 5,
      type = Datatype.INT32
  )
  public final Integer dns_rtt;
  @ProtoField(tag = 6,
      type = Datatype.STRING
  )
  public final String protocol_name;
  @ProtoField(tag = 7,
      type = Datatype.STRING
  )
  public final String tls_version;

  static {
    ClassRegistry.register(DomainResolutionTime.class, 1161);
    DEFAULT_ERROR_CODE = SafeBrowsingErrorType.SB_ERROR_NONE;
    DEFAULT_CONNECTION_TIME = 0;
    // This line reads DEFAULT_CONNECTION_TIME, so it must stay after the line that assigns it or
    // the class no longer compiles. Both defaults end up as 0.
    DEFAULT_DNS_RTT = DEFAULT_CONNECTION_TIME;
  }

  public DomainResolutionTime(DomainResolutionTimeBuilder builder) {
    this(builder.errorCode, builder.errorDescription, builder.domainName, builder.connectionTime, builder.dnsRtt, builder.protocolName, builder.tlsVersion);
    // Runs only after the delegated constructor has set every field, and hands the builder to the
    // Message base.
    this.setBuilder(builder);
  }

  public DomainResolutionTime(SafeBrowsingErrorType error_code, String error_description, String domain_name, Integer connection_time, Integer dns_rtt, String protocol_name, String tls_version) {
    this.error_code = error_code;
    this.error_description = error_description;
    this.domain_name = domain_name;
    this.connection_time = connection_time;
    this.dns_rtt = dns_rtt;
    this.protocol_name = protocol_name;
    this.tls_version = tls_version;
  }

  public boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof DomainResolutionTime)) {
      return false;
    } else {
      DomainResolutionTime o = (DomainResolutionTime)other;
      // Compares the fields in declaration order with the base class's two-argument equals, and
      // returns false at the first unequal pair.
      return !this.equals(this.error_code, o.error_code)?false:(!this.equals(this.error_description, o.error_description)?false:(!this.equals(this.domain_name, o.domain_name)?false:(!this.equals(this.connection_time, o.connection_time)?false:(!this.equals(this.dns_rtt, o.dns_rtt)?false:(!this.equals(this.protocol_name, o.protocol_name)?false:this.equals(this.tls_version, o.tls_version))))));
    }
  }

  public int hashCode() {
    int result = this.hashCode;
    // Zero marks the cache as empty, so a record whose fields are all null hashes to 0 and is
    // recomputed on every call. With only error_code set, to a value whose hash is h, the result
    // is h·37^6.
    if(result == 0) {
      result = this.error_code != null?this.error_code.hashCode():0;
      result = result * 37 + (this.error_description != null?this.error_description.hashCode():0);
      result = result * 37 + (this.domain_name != null?this.domain_name.hashCode():0);
      result = result * 37 + (this.connection_time != null?this.connection_time.hashCode():0);
      result = result * 37 + (this.dns_rtt != null?this.dns_rtt.hashCode():0);
      result = result * 37 + (this.protocol_name != null?this.protocol_name.hashCode():0);
      result = result * 37 + (this.tls_version != null?this.tls_version.hashCode():0);
      this.hashCode = result;
    }

    return result;
  }
}
