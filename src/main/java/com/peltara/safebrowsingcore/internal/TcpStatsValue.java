/*
 * Holds 23 long TCP connection counters and turns them into and out of one flat JSON object with
 * Gson. The constructor only forwards the counters, in a fixed order, to the parent class, which
 * exposes them through the accessors the adapter calls. The nested adapter writes every counter
 * under its own key in that same order. It reads an object back into a new instance by matching
 * keys to local counters that start at 0. Both directions share one lazily fetched Long adapter
 * from the Gson instance given at construction, so no Gson lookup happens until the first read or
 * write.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Value type for TCP connection stats, with its Gson type adapter.
 */
public final class TcpStatsValue extends TcpStats {
    /**
     * All 23 arguments are plain longs, so the compiler cannot catch two swapped counters; the
     * order here, the super call below and the constructor call at the end of read must stay in
     * step.
     */
    public TcpStatsValue(long rstSent,
             long rstReceived,
             long finSent,
             long finReceivedEstablished,
             long finReceivedFinWait2,
             long finWait2ReceivedOther,
             long lastAckReceived,
             long windowClosed,
             long windowOpen,
             long missingSegment,
             long duplicateSegment,
             long segmentsForwarded,
             long segmentsReceivedConnecting,
             long fullForward,
             long partialForward,
             long forwardRecoverableError,
             long forwardUnrecoverableError,
             long forwardRecvRecoverableError,
             long forwardRecvUnrecoverableError,
             long forwardRecvEos,
             long forwardDescriptorError,
             long bytesSentForward,
             long bytesReceivedForward) {
        // Passes the counters positionally; their storage and the accessor methods that write
        // calls live in the parent class.
        super(rstSent, rstReceived, finSent, finReceivedEstablished, finReceivedFinWait2,
                finWait2ReceivedOther, lastAckReceived, windowClosed, windowOpen, missingSegment,
                duplicateSegment, segmentsForwarded, segmentsReceivedConnecting, fullForward,
                partialForward, forwardRecoverableError, forwardUnrecoverableError,
                forwardRecvRecoverableError, forwardRecvUnrecoverableError,
                forwardRecvEos, forwardDescriptorError, bytesSentForward, bytesReceivedForward);
    }

    /**
     * Reads and writes the counters under their snake_case JSON keys; null values and
     * unknown keys are skipped when reading, missing counters default to 0.
     */
    public static final class TcpStatsTypeAdapter extends TypeAdapter {
        /**
         * Source of the Long adapter; kept only so the lookup can wait until the first read or
         * write.
         */
        public final Gson gson;
        /**
         * Cached Long adapter, null until first needed; being volatile, a value stored by one
         * thread is seen by others, though two threads that start together may each look it up and
         * store their own.
         */
        public volatile TypeAdapter<Long> longAdapter;

        /**
         * Does nothing beyond keeping the Gson instance; building the adapter never touches the
         * Long adapter.
         */
        public TcpStatsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, Object o) throws IOException {
            // The cast runs before the null check, which still works because casting null yields
            // null; a non-null object of another type fails here with a ClassCastException.
            SafeBrowsingStatistics.TcpStats value = (SafeBrowsingStatistics.TcpStats) o;
            // A null value becomes JSON null rather than an object, which is the case read's first
            // check turns back into null.
            if (value == null) {
                writer.nullValue();
                return;
            }
            // Keys go out in a fixed order, one per counter, and no value can be null since each
            // counter is a primitive long; read accepts the keys in any order.
            writer.beginObject();
            writer.name("rst_sent");
            // Reads the volatile field once into a local so that all 23 writes below reuse one
            // adapter without touching the volatile again.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                // On the first use only, asks Gson for its Long adapter and caches it for later
                // calls of both write and read.
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            // Each counter is boxed with Long.valueOf for the generic adapter; for example a value
            // with rstSent 3 and every other counter 0 produces
            // {"rst_sent":3,"rst_received":0,...,"bytes_received_forward":0}.
            longAdapter.write(writer, Long.valueOf(value.rstSent()));
            writer.name("rst_received");
            longAdapter.write(writer, Long.valueOf(value.rstReceived()));
            writer.name("fin_sent");
            longAdapter.write(writer, Long.valueOf(value.finSent()));
            writer.name("fin_received_established");
            longAdapter.write(writer, Long.valueOf(value.finReceivedEstablished()));
            writer.name("fin_received_fin_wait2");
            longAdapter.write(writer, Long.valueOf(value.finReceivedFinWait2()));
            writer.name("fin_wait2_received_other");
            longAdapter.write(writer, Long.valueOf(value.finWait2ReceivedOther()));
            writer.name("last_ack_received");
            longAdapter.write(writer, Long.valueOf(value.lastAckReceived()));
            writer.name("window_closed");
            longAdapter.write(writer, Long.valueOf(value.windowClosed()));
            writer.name("window_open");
            longAdapter.write(writer, Long.valueOf(value.windowOpen()));
            writer.name("missing_segment");
            longAdapter.write(writer, Long.valueOf(value.missingSegment()));
            writer.name("duplicate_segment");
            longAdapter.write(writer, Long.valueOf(value.duplicateSegment()));
            writer.name("segments_forwarded");
            longAdapter.write(writer, Long.valueOf(value.segmentsForwarded()));
            writer.name("segments_received_connecting");
            longAdapter.write(writer, Long.valueOf(value.segmentsReceivedConnecting()));
            writer.name("full_forward");
            longAdapter.write(writer, Long.valueOf(value.fullForward()));
            writer.name("partial_forward");
            longAdapter.write(writer, Long.valueOf(value.partialForward()));
            writer.name("forward_recoverable_error");
            longAdapter.write(writer, Long.valueOf(value.forwardRecoverableError()));
            writer.name("forward_unrecoverable_error");
            longAdapter.write(writer, Long.valueOf(value.forwardUnrecoverableError()));
            writer.name("forward_recv_recoverable_error");
            longAdapter.write(writer, Long.valueOf(value.forwardRecvRecoverableError()));
            writer.name("forward_recv_unrecoverable_error");
            longAdapter.write(writer, Long.valueOf(value.forwardRecvUnrecoverableError()));
            writer.name("forward_recv_eos");
            longAdapter.write(writer, Long.valueOf(value.forwardRecvEos()));
            writer.name("forward_descriptor_error");
            longAdapter.write(writer, Long.valueOf(value.forwardDescriptorError()));
            writer.name("bytes_sent_forward");
            longAdapter.write(writer, Long.valueOf(value.bytesSentForward()));
            writer.name("bytes_received_forward");
            longAdapter.write(writer, Long.valueOf(value.bytesReceivedForward()));
            // Closes the object only after all 23 name/value pairs; an exception from the writer
            // partway through leaves a partial object in the output.
            writer.endObject();
        }

        @Override
        public Object read(JsonReader reader) throws IOException {
            // A top-level JSON null is consumed and returns null instead of an instance, the
            // inverse of write's null branch.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Every counter starts at 0, so a key absent from the input, or present with a null
            // value, yields 0 in the result; an empty object {} yields all zeros.
            long rstSent = 0;
            long rstReceived = 0;
            long finSent = 0;
            long finReceivedEstablished = 0;
            long finReceivedFinWait2 = 0;
            long finWait2ReceivedOther = 0;
            long lastAckReceived = 0;
            long windowClosed = 0;
            long windowOpen = 0;
            long missingSegment = 0;
            long duplicateSegment = 0;
            long segmentsForwarded = 0;
            long segmentsReceivedConnecting = 0;
            long fullForward = 0;
            long partialForward = 0;
            long forwardRecoverableError = 0;
            long forwardUnrecoverableError = 0;
            long forwardRecvRecoverableError = 0;
            long forwardRecvUnrecoverableError = 0;
            long forwardRecvEos = 0;
            long forwardDescriptorError = 0;
            long bytesSentForward = 0;
            long bytesReceivedForward = 0;

            // Loops over members in whatever order they appear; a key seen twice is assigned
            // twice, so the last value wins.
            while (reader.hasNext()) {
                String name = reader.nextName();
                // The value is peeked before dispatch so a null is consumed here and the counter
                // keeps its earlier value; this also keeps the Long adapter from being handed a
                // null, whose null result would fail when unboxed to long.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Each case fetches the shared adapter the same way write does, then unboxes the
                // Long it returns into the matching local; a value the adapter cannot read as a
                // long makes it throw, which aborts the whole read.
                switch (name) {
                    case "rst_sent": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        // For example {"fin_sent":5,"rst_sent":null,"extra":{"a":1}} sets finSent
                        // to 5, leaves rstSent at 0 through the null check and skips the extra
                        // object whole.
                        rstSent = longAdapter.read(reader);
                        break;
                    }
                    case "rst_received": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        rstReceived = longAdapter.read(reader);
                        break;
                    }
                    case "fin_sent": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        finSent = longAdapter.read(reader);
                        break;
                    }
                    case "fin_received_established": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        finReceivedEstablished = longAdapter.read(reader);
                        break;
                    }
                    case "fin_received_fin_wait2": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        finReceivedFinWait2 = longAdapter.read(reader);
                        break;
                    }
                    case "fin_wait2_received_other": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        finWait2ReceivedOther = longAdapter.read(reader);
                        break;
                    }
                    case "last_ack_received": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        lastAckReceived = longAdapter.read(reader);
                        break;
                    }
                    case "window_closed": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        windowClosed = longAdapter.read(reader);
                        break;
                    }
                    case "window_open": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        windowOpen = longAdapter.read(reader);
                        break;
                    }
                    case "missing_segment": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        missingSegment = longAdapter.read(reader);
                        break;
                    }
                    case "duplicate_segment": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        duplicateSegment = longAdapter.read(reader);
                        break;
                    }
                    case "segments_forwarded": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        segmentsForwarded = longAdapter.read(reader);
                        break;
                    }
                    case "segments_received_connecting": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        segmentsReceivedConnecting = longAdapter.read(reader);
                        break;
                    }
                    case "full_forward": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        fullForward = longAdapter.read(reader);
                        break;
                    }
                    case "partial_forward": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        partialForward = longAdapter.read(reader);
                        break;
                    }
                    case "forward_recoverable_error": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        forwardRecoverableError = longAdapter.read(reader);
                        break;
                    }
                    case "forward_unrecoverable_error": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        forwardUnrecoverableError = longAdapter.read(reader);
                        break;
                    }
                    case "forward_recv_recoverable_error": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        forwardRecvRecoverableError = longAdapter.read(reader);
                        break;
                    }
                    case "forward_recv_unrecoverable_error": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        forwardRecvUnrecoverableError = longAdapter.read(reader);
                        break;
                    }
                    case "forward_recv_eos": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        forwardRecvEos = longAdapter.read(reader);
                        break;
                    }
                    case "forward_descriptor_error": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        forwardDescriptorError = longAdapter.read(reader);
                        break;
                    }
                    case "bytes_sent_forward": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        bytesSentForward = longAdapter.read(reader);
                        break;
                    }
                    case "bytes_received_forward": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        // The last known key; any name not listed above falls through to the
                        // default branch.
                        bytesReceivedForward = longAdapter.read(reader);
                        break;
                    }
                    // Unknown keys have their value consumed, including nested objects or arrays,
                    // so the reader stays positioned on the next member name.
                    default:
                        reader.skipValue();
                }
            }
            // Runs once hasNext reports no more members, consuming the closing brace so the
            // caller's reader continues after this object.
            reader.endObject();
            // Builds a new instance from the locals in the constructor's positional order; this is
            // the only place read creates a value.
            return new TcpStatsValue(
                    rstSent, rstReceived, finSent, finReceivedEstablished,
                    finReceivedFinWait2, finWait2ReceivedOther, lastAckReceived,
                    windowClosed, windowOpen, missingSegment, duplicateSegment,
                    segmentsForwarded, segmentsReceivedConnecting, fullForward,
                    partialForward, forwardRecoverableError, forwardUnrecoverableError,
                    forwardRecvRecoverableError, forwardRecvUnrecoverableError, forwardRecvEos,
                    forwardDescriptorError, bytesSentForward, bytesReceivedForward);
        }

        @Override
        public String toString() {
            // Returns a fixed label for logs and debugging; it names no counters and does not
            // depend on any state.
            return "TypeAdapter(" + "SafeBrowsingNetworkStatistics.TcpStats" + ")";
        }
    }
}
