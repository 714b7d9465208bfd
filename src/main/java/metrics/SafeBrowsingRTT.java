/*
 * Groups one round-trip-time measurement run into an immutable Wire message. It holds begin and
 * end timestamps as strings, a repeated list of DomainResolutionTime records, a GUID string, a
 * SafeBrowsingNetworkType with a network name, the client's country, the resolver region, an IP
 * description and a VPN flag. The static block registers the class and fills the non-null
 * defaults. The constructors store values as given and pass the list through immutableCopyOf.
 * equals and hashCode reach into each DomainResolutionTime through the list's own equals and
 * hashCode, so nested records are compared by content.
 */
package metrics;

import app.support.ClassRegistry;
import app.support.SafeBrowsingRTTBuilder;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class SafeBrowsingRTT extends Message {
  public static final String DEFAULT_TIMESTAMP_BEGIN = null;
  public static final String DEFAULT_TIMESTAMP_END = null;
  /**
   * Assigned in the static block after the class is registered, together with DEFAULT_NETWORK_TYPE
   * and DEFAULT_CONNECTED_TO_VPN.
   */
  public static final List<DomainResolutionTime> DEFAULT_DOMAIN_RESOLUTIONS;
  public static final String DEFAULT_ENT_GUID = null;
  public static final SafeBrowsingNetworkType DEFAULT_NETWORK_TYPE;
  public static final String DEFAULT_NETWORK_NAME = null;
  public static final String DEFAULT_CLIENT_COUNTRY = null;
  public static final String DEFAULT_DNS_RESOLVER_REGION = null;
  public static final String DEFAULT_CLIENT_IP_DESCRIPTION = null;
  public static final Boolean DEFAULT_CONNECTED_TO_VPN;
  @ProtoField(tag = 1,
      type = Datatype.STRING
  )
  public final String timestamp_begin;
  @ProtoField(tag = 2,
      type = Datatype.STRING
  )
  public final String timestamp_end;
  /**
   * A repeated embedded message. messageType names the class that each element of the list holds.
   */
  @ProtoField(
      tag = 3,
      messageType = DomainResolutionTime.class,
      label = Label.REPEATED
  )
  public final List<DomainResolutionTime> domain_resolutions;
  @ProtoField(tag = 4,
      type = Datatype.STRING
  )
  public final String ent_guid;
  @ProtoField(tag = 5,
      type = Datatype.ENUM
  )
  public final SafeBrowsingNetworkType network_type;
  @ProtoField(tag = 6,
      type = Datatype.STRING
  )
  public final String network_name;
  @ProtoField(tag = 7,
      type = Datatype.STRING
  )
  public final String client_country;
  @ProtoField(tag = 8,
      type = Datatype.STRING
  )
  public final String dns_resolver_region;
  @ProtoField(tag = 9,
      type = Datatype.STRING
  )
  public final String client_ip_description;
  @ProtoField(tag = 10,
      type = Datatype.BOOL
  )
  public final Boolean connected_to_vpn;

  static {
    ClassRegistry.register(SafeBrowsingRTT.class, 911);
    DEFAULT_DOMAIN_RESOLUTIONS = Collections.emptyList();
    DEFAULT_NETWORK_TYPE = SafeBrowsingNetworkType.SB_RTT_NETWORK_TYPE_UNKNOWN;
    // The default flag is false. The constructor itself leaves a null connected_to_vpn in place.
    DEFAULT_CONNECTED_TO_VPN = Boolean.FALSE;
  }

  public SafeBrowsingRTT(SafeBrowsingRTTBuilder builder) {
    // Passes ten builder fields by position. The order must match the ten-argument constructor's
    // parameter list, because several of the parameters are Strings and a swap between them would
    // still compile.
    this(builder.timestampBegin, builder.timestampEnd, builder.domainResolutions, builder.entGuid, builder.networkType, builder.networkName, builder.clientCountry, builder.dnsResolverRegion, builder.clientIpDescription, builder.connectedToVpn);
    this.setBuilder(builder);
  }

  public SafeBrowsingRTT(String timestamp_begin, String timestamp_end, List<DomainResolutionTime> domain_resolutions, String ent_guid, SafeBrowsingNetworkType network_type, String network_name, String client_country, String dns_resolver_region, String client_ip_description, Boolean connected_to_vpn) {
    this.timestamp_begin = timestamp_begin;
    this.timestamp_end = timestamp_end;
    this.domain_resolutions = immutableCopyOf(domain_resolutions);
    this.ent_guid = ent_guid;
    this.network_type = network_type;
    this.network_name = network_name;
    this.client_country = client_country;
    this.dns_resolver_region = dns_resolver_region;
    this.client_ip_description = client_ip_description;
    this.connected_to_vpn = connected_to_vpn;
  }

  public static List copyList(List list) {
    return Message.copyOf(list);
  }

  public boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof SafeBrowsingRTT)) {
      return false;
    } else {
      SafeBrowsingRTT o = (SafeBrowsingRTT)other;
      // Short-circuits across all ten fields. domain_resolutions is compared with List.equals,
      // which checks the size and then each DomainResolutionTime in order.
      return !this.equals(this.timestamp_begin, o.timestamp_begin)?false:(!this.equals(this.timestamp_end, o.timestamp_end)?false:(!this.equals(this.domain_resolutions, o.domain_resolutions)?false:(!this.equals(this.ent_guid, o.ent_guid)?false:(!this.equals(this.network_type, o.network_type)?false:(!this.equals(this.network_name, o.network_name)?false:(!this.equals(this.client_country, o.client_country)?false:(!this.equals(this.dns_resolver_region, o.dns_resolver_region)?false:(!this.equals(this.client_ip_description, o.client_ip_description)?false:this.equals(this.connected_to_vpn, o.connected_to_vpn)))))))));
    }
  }

  public int hashCode() {
    int result = this.hashCode;
    if(result == 0) {
      result = this.timestamp_begin != null?this.timestamp_begin.hashCode():0;
      result = result * 37 + (this.timestamp_end != null?this.timestamp_end.hashCode():0);
      // A null list contributes 1, and an empty list also hashes to 1, so the two hash alike here.
      // For a one-element list holding a record r, List.hashCode gives 31 + r.hashCode().
      result = result * 37 + (this.domain_resolutions != null?this.domain_resolutions.hashCode():1);
      result = result * 37 + (this.ent_guid != null?this.ent_guid.hashCode():0);
      result = result * 37 + (this.network_type != null?this.network_type.hashCode():0);
      result = result * 37 + (this.network_name != null?this.network_name.hashCode():0);
      result = result * 37 + (this.client_country != null?this.client_country.hashCode():0);
      result = result * 37 + (this.dns_resolver_region != null?this.dns_resolver_region.hashCode():0);
      result = result * 37 + (this.client_ip_description != null?this.client_ip_description.hashCode():0);
      result = result * 37 + (this.connected_to_vpn != null?this.connected_to_vpn.hashCode():0);
      this.hashCode = result;
    }

    return result;
  }

  public static enum SafeBrowsingNetworkType implements ProtoEnum {
    /**
     * The Wire numbers run from 0 to 3. UNKNOWN is 0 and is the default network type.
     */
    SB_RTT_NETWORK_TYPE_UNKNOWN(0),
    SB_RTT_NETWORK_TYPE_WIFI(1),
    SB_RTT_NETWORK_TYPE_CELLULAR(2),
    SB_RTT_NETWORK_TYPE_VPN(3);

    public final int wireValue;

    private SafeBrowsingNetworkType(int wireValue) {
      this.wireValue = wireValue;
    }

    public int getValue() {
      return this.wireValue;
    }
  }
}
