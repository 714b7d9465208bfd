/*
 * Immutable protobuf message holding a Type (GATEWAY or DNS_SERVER), a prior and a new hardware
 * address string, and an inet address string. When the class loads, it passes itself and a fixed
 * number to NativeBridge.register. Instances come from the four-argument constructor or from an
 * ArpIndicatorBuilder. Equality and the cached hash both cover all four fields.
 */
package detection.detection_contexts;

import app.support.ArpIndicatorBuilder;
import app.support.NativeBridge;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class ArpIndicator extends Message {

	/**
	 * getValue returns the wire number, 1 for GATEWAY and 2 for DNS_SERVER, not the ordinal.
	 */
	public enum Type implements ProtoEnum {
		GATEWAY(1), DNS_SERVER(2);

		public final int value;
		private Type(int value) { this.value = value; }
		@Override
		public int getValue() { return value; }
	}

	static {
		NativeBridge.register(ArpIndicator.class, 1038);
	}

	/**
	 * The constructors never apply these defaults, so a null argument stays null in the field.
	 */
	public static final Type DEFAULT_TYPE = Type.GATEWAY;
	public static final String DEFAULT_PRIOR_HARDWARE_ADDRESS = null;
	public static final String DEFAULT_NEW_HARDWARE_ADDRESS = null;
	public static final String DEFAULT_INET_ADDRESS = null;

	@ProtoField(tag = 1, type = Message.Datatype.ENUM)
	public final Type type;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String prior_hardware_address;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String new_hardware_address;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public final String inet_address;

	public ArpIndicator(Type type, String prior_hardware_address, String new_hardware_address, String inet_address) {
		this.type = type;
		this.prior_hardware_address = prior_hardware_address;
		this.new_hardware_address = new_hardware_address;
		this.inet_address = inet_address;
	}

	public ArpIndicator(ArpIndicatorBuilder builder) {
		this(builder.type, builder.prior_hardware_address, builder.new_hardware_address, builder.inet_address);
		// setBuilder runs only after the delegated constructor has assigned every field.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof ArpIndicator))
			return false;
		ArpIndicator o = (ArpIndicator) other;
		return equals(type, o.type)
				&& equals(prior_hardware_address, o.prior_hardware_address)
				&& equals(new_hardware_address, o.new_hardware_address)
				&& equals(inet_address, o.inet_address);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// type.hashCode is the enum's identity hash, so the cached value can differ between
			// JVM runs even for equal messages.
			result = type != null ? type.hashCode() : 0;
			result = result * 37 + (prior_hardware_address != null ? prior_hardware_address.hashCode() : 0);
			result = result * 37 + (new_hardware_address != null ? new_hardware_address.hashCode() : 0);
			result = result * 37 + (inet_address != null ? inet_address.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
