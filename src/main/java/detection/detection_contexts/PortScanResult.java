/*
 * Immutable protobuf message grouping a poll interval in seconds with a repeated list of
 * NetworkStackCounter messages and a repeated list of PortActivityDetection messages. Both lists
 * pass through the inherited immutableCopyOf on construction. Two raw-typed static helpers expose
 * the inherited copyOf for each list. Equality compares all three fields, leaving list comparison
 * to the lists' own equals, and the hash is cached after first use.
 */
package detection.detection_contexts;

import app.support.PortScanResultBuilder;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PortScanResult extends Message {

	public static final Integer DEFAULT_POLL_FREQUENCY_SECONDS = 0;
	/**
	 * Both list defaults are shared, empty, immutable lists.
	 */
	public static final List<NetworkStackCounter> DEFAULT_COUNTERS = Collections.emptyList();
	public static final List<PortActivityDetection> DEFAULT_PACKET_DETECTIONS = Collections.emptyList();

	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer poll_frequency_seconds;

	@ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = NetworkStackCounter.class)
	public final List<NetworkStackCounter> counters;

	@ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = PortActivityDetection.class)
	public final List<PortActivityDetection> packet_detections;

	public PortScanResult(Integer poll_frequency_seconds, List<NetworkStackCounter> counters, List<PortActivityDetection> packet_detections) {
		this.poll_frequency_seconds = poll_frequency_seconds;
		this.counters = immutableCopyOf(counters);
		this.packet_detections = immutableCopyOf(packet_detections);
	}

	public PortScanResult(PortScanResultBuilder builder) {
		this(builder.pollFrequencySeconds, builder.counters, builder.packetDetections);
		setBuilder(builder);
	}

	/**
	 * Takes and returns a raw List, so callers get no element-type checking.
	 */
	public static List copyCounters(List list) {
		return copyOf(list);
	}

	public static List copyPacketDetections(List list) {
		return copyOf(list);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof PortScanResult))
			return false;
		PortScanResult o = (PortScanResult) other;
		return equals(poll_frequency_seconds, o.poll_frequency_seconds)
				&& equals(counters, o.counters)
				&& equals(packet_detections, o.packet_detections);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = poll_frequency_seconds != null ? poll_frequency_seconds.hashCode() : 0;
			// A null list contributes 1 rather than the 0 used for the scalar field. With a null
			// poll interval and both lists null, the result is (0*37+1)*37+1 = 38.
			result = result * 37 + (counters != null ? counters.hashCode() : 1);
			result = result * 37 + (packet_detections != null ? packet_detections.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}
}
