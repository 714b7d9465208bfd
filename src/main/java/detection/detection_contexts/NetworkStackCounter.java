/*
 * Immutable protobuf message that pairs a counter kind, one of four Type constants, with its event
 * count. It is built directly or from a NetworkStackCounterBuilder, and PortScanResult holds lists
 * of it. Unlike the other messages here, it makes no NativeBridge registration.
 */
package detection.detection_contexts;

import app.support.NetworkStackCounterBuilder;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class NetworkStackCounter extends Message {

	public enum Type implements ProtoEnum {
		ICMP_OUT_DEST_UNREACHS(1), ICMP_IN_ECHOS(2), ICMP_IN_REDIRECTS(3), TCP_OUTRSTS(4);

		public final int value;
		private Type(int value) { this.value = value; }
		@Override
		public int getValue() { return value; }
	}

	public static final Type DEFAULT_TYPE = Type.ICMP_OUT_DEST_UNREACHS;
	public static final Integer DEFAULT_EVENT_COUNT = 0;

	@ProtoField(tag = 1, type = Message.Datatype.ENUM)
	public final Type type;

	/**
	 * May be null, because the constructor does not fall back to DEFAULT_EVENT_COUNT of 0.
	 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer event_count;

	public NetworkStackCounter(Type type, Integer event_count) {
		this.type = type;
		this.event_count = event_count;
	}

	public NetworkStackCounter(NetworkStackCounterBuilder builder) {
		this(builder.type, builder.eventCount);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof NetworkStackCounter)) return false;
		NetworkStackCounter o = (NetworkStackCounter) other;
		return equals(type, o.type)
				&& equals(event_count, o.event_count);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = type != null ? type.hashCode() : 0;
			// Example: a null type and a count of 5 give 0*37+5 = 5.
			result = result * 37 + (event_count != null ? event_count.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
