package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Value type for UDP forwarding stats, with its Gson type adapter.
 */
public final class UdpStatsImpl extends UdpStatsValue {

    public UdpStatsImpl(long packetsIntercepted, long icmpUnreachSent, long datagramsSent,
                     long datagramsReceived, long forwardSendError, long forwardRecvErrorRecoverable,
                     long forwardRecvError, long bytesSentForward, long bytesReceivedForward,
                     long unreachableNetwork, long unreachableHost, long unreachableProtocol,
                     long unreachablePort) {
        super(packetsIntercepted, icmpUnreachSent, datagramsSent, datagramsReceived, forwardSendError,
                forwardRecvErrorRecoverable, forwardRecvError, bytesSentForward, bytesReceivedForward,
                unreachableNetwork, unreachableHost, unreachableProtocol, unreachablePort);
    }

    /**
     * Reads and writes the thirteen counters under their snake_case JSON keys, in constructor
     * order; null values and unknown keys are skipped when reading, missing counters stay 0.
     */
    public static final class UdpStatsTypeAdapter extends TypeAdapter<SafeBrowsingStatistics.UdpStats> {
        public static final String[] NAMES = {"packets_intercepted", "icmp_unreach_sent", "datagrams_sent",
                "datagrams_received", "forward_send_error", "forward_recv_error_recoverable",
                "forward_recv_error", "bytes_sent_forward", "bytes_received_forward", "unreachable_network",
                "unreachable_host", "unreachable_protocol", "unreachable_port"};

        public final Gson gson;
        public volatile TypeAdapter<Long> longAdapter;

        public UdpStatsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public final TypeAdapter<Long> longAdapter() {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            return longAdapter;
        }

        @Override
        public void write(JsonWriter writer, SafeBrowsingStatistics.UdpStats value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            long[] counters = {value.getPacketsIntercepted(), value.getIcmpUnreachSent(), value.getDatagramsSent(),
                    value.getDatagramsReceived(), value.getForwardSendError(), value.getForwardRecvErrorRecoverable(),
                    value.getForwardRecvError(), value.getBytesSentForward(), value.getBytesReceivedForward(),
                    value.getUnreachableNetwork(), value.getUnreachableHost(), value.getUnreachableProtocol(),
                    value.getUnreachablePort()};
            writer.beginObject();
            for (int i = 0; i < NAMES.length; i++) {
                writer.name(NAMES[i]);
                longAdapter().write(writer, counters[i]);
            }
            writer.endObject();
        }

        @Override
        public SafeBrowsingStatistics.UdpStats read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            long[] c = new long[NAMES.length];
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                int index = java.util.Arrays.asList(NAMES).indexOf(name);
                if (index < 0) {
                    reader.skipValue();
                } else {
                    c[index] = longAdapter().read(reader);
                }
            }
            reader.endObject();
            return new UdpStatsImpl(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12]);
        }

        @Override
        public String toString() {
            return "TypeAdapter(SafeBrowsingNetworkStatistics.UdpStats)";
        }
    }
}
