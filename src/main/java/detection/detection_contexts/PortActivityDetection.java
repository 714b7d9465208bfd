/*
 * Immutable protobuf message recording a protocol type (TCP or UDP), a source address string and a
 * local port number. When the class loads, it hands itself and a fixed number to
 * NativeBridge.register. Values come from the three-argument constructor or from a
 * PortActivityDetectionBuilder, whose source_address and local_port fields it reads.
 * PortScanResult carries lists of these messages.
 */
package detection.detection_contexts;

import app.support.NativeBridge;
import app.support.PortActivityDetectionBuilder;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class PortActivityDetection extends Message {

	public enum ProtocolType implements ProtoEnum {
		TCP(1), UDP(2);

		public final int value;
		private ProtocolType(int value) { this.value = value; }
		@Override
		public int getValue() { return value; }
	}

	static {
		NativeBridge.register(PortActivityDetection.class, 758);
	}

	/**
	 * The defaults are TCP, null and 0. The constructor stores its arguments as given, so any
	 * field may still be null.
	 */
	public static final ProtocolType DEFAULT_TYPE = ProtocolType.TCP;
	public static final String DEFAULT_SOURCE_ADDRESS = null;
	public static final Integer DEFAULT_LOCAL_PORT = 0;

	@ProtoField(tag = 1, type = Message.Datatype.ENUM)
	public final ProtocolType type;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String source_address;

	@ProtoField(tag = 3, type = Message.Datatype.UINT32)
	public final Integer local_port;

	public PortActivityDetection(ProtocolType type, String source_address, Integer local_port) {
		this.type = type;
		this.source_address = source_address;
		this.local_port = local_port;
	}

	public PortActivityDetection(PortActivityDetectionBuilder builder) {
		// Fields are assigned through the main constructor before the builder is passed to
		// setBuilder.
		this(builder.type, builder.source_address, builder.local_port);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof PortActivityDetection)) return false;
		PortActivityDetection o = (PortActivityDetection) other;
		return equals(type, o.type)
				&& equals(source_address, o.source_address)
				&& equals(local_port, o.local_port);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Fields are folded in tag order with multiplier 37, and a null field contributes 0.
			result = type != null ? type.hashCode() : 0;
			result = result * 37 + (source_address != null ? source_address.hashCode() : 0);
			result = result * 37 + (local_port != null ? local_port.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
