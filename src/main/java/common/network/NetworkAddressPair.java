/*
 * Immutable protobuf message that pairs a MAC address string with an IP address string, built
 * either directly or from a NetworkAddressPairBuilder. Equality compares both fields with
 * null-safe checks, and the hash is computed once and then kept in the inherited hashCode field.
 */
package common.network;

import app.support.NativeBridge;
import app.support.NetworkAddressPairBuilder;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class NetworkAddressPair extends Message {

	/**
	 * Both defaults are null, and the constructors never substitute them, so either field may be
	 * null.
	 */
	public static final String DEFAULT_MAC_ADDRESS = null;
	public static final String DEFAULT_IP_ADDRESS = null;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String mac_address;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String ip_address;

	static {
		NativeBridge.register(NetworkAddressPair.class, 1659);
	}

	public NetworkAddressPair(String mac_address, String ip_address) {
		this.mac_address = mac_address;
		this.ip_address = ip_address;
	}

	public NetworkAddressPair(NetworkAddressPairBuilder builder) {
		this(builder.macAddress, builder.ipAddress);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof NetworkAddressPair))
			return false;
		NetworkAddressPair o = (NetworkAddressPair) other;
		return equals(mac_address, o.mac_address)
				&& equals(ip_address, o.ip_address);
	}

	@Override
	public int hashCode() {
		// Zero means not yet computed. With MAC hash m and IP hash i the result is m*37+i,
		// wrapping on int overflow.
		int result = hashCode;
		if (result == 0) {
			result = mac_address != null ? mac_address.hashCode() : 0;
			result = result * 37 + (ip_address != null ? ip_address.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
