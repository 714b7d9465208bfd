/*
 * Converts aggregate flow counters between JSON and a FlowStatsValue: TCP and UDP flows created,
 * peak concurrent flows, timeouts, tunnel byte totals and port-blocked flows. write emits all ten
 * long values under fixed snake_case keys in a set order. read walks the object's keys in whatever
 * order they arrive, routes each through a two-step switch to its local and passes the ten locals
 * to the constructor. One Long adapter, fetched from the supplied Gson on first use and cached in
 * a volatile field, serves every field in both directions.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds nothing beyond a constructor; read builds instances of this type.
 */
public final class FlowStatsValue extends FlowStats {
    /**
     * Accepts any SafeBrowsingStatistics.FlowStats on write, reading its values only through the
     * ten accessors, but always produces a FlowStatsValue on read.
     */
    public static final class FlowStatsTypeAdapter extends TypeAdapter<SafeBrowsingStatistics.FlowStats> {
        public final Gson gson;
        /**
         * This is the only cached adapter, since every field is a long. The unlocked
         * check-and-store lets concurrent first calls each fetch it, and whatever Long adapter the
         * Gson returns is the one both methods use.
         */
        public volatile TypeAdapter<Long> long_adapter;

        public FlowStatsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override // com.google.gson.TypeAdapter
        public void write(JsonWriter writer, SafeBrowsingStatistics.FlowStats object) throws IOException {
            // A null FlowStats becomes JSON null and no keys are written; read turns that token
            // back into null.
            if (object == null) {
                writer.nullValue();
                return;
            }
            // Keys are written in the same order as the constructor's parameters, so the output
            // lines up field by field with the constructor call in read.
            writer.beginObject();
            // These key strings must match the ones compared in read exactly; renaming one on only
            // one side makes that field read back as zero.
            writer.name("tcp_flows_created");
            // Each field repeats the fetch-if-null step; once the first one stores the adapter,
            // the rest reuse the cached value.
            TypeAdapter<Long> typeAdapter = this.long_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(Long.class);
                this.long_adapter = typeAdapter;
            }
            // No per-field null check is made; each value is handed straight to the Long adapter.
            typeAdapter.write(writer, object.tcpFlowsCreated());
            writer.name("udp_flows_created");
            TypeAdapter<Long> typeAdapter2 = this.long_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(Long.class);
                this.long_adapter = typeAdapter2;
            }
            typeAdapter2.write(writer, object.udpFlowsCreated());
            writer.name("max_concurrent_tcp_flows");
            TypeAdapter<Long> typeAdapter3 = this.long_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(Long.class);
                this.long_adapter = typeAdapter3;
            }
            typeAdapter3.write(writer, object.maxConcurrentTcpFlows());
            writer.name("max_concurrent_udp_flows");
            TypeAdapter<Long> typeAdapter4 = this.long_adapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = this.gson.getAdapter(Long.class);
                this.long_adapter = typeAdapter4;
            }
            typeAdapter4.write(writer, object.maxConcurrentUdpFlows());
            writer.name("tcp_flows_timed_out");
            TypeAdapter<Long> typeAdapter5 = this.long_adapter;
            if (typeAdapter5 == null) {
                typeAdapter5 = this.gson.getAdapter(Long.class);
                this.long_adapter = typeAdapter5;
            }
            typeAdapter5.write(writer, object.tcpFlowsTimedOut());
            writer.name("udp_flows_timed_out");
            TypeAdapter<Long> typeAdapter6 = this.long_adapter;
            if (typeAdapter6 == null) {
                typeAdapter6 = this.gson.getAdapter(Long.class);
                this.long_adapter = typeAdapter6;
            }
            typeAdapter6.write(writer, object.udpFlowsTimedOut());
            writer.name("bytes_sent_tunnel");
            TypeAdapter<Long> typeAdapter7 = this.long_adapter;
            if (typeAdapter7 == null) {
                typeAdapter7 = this.gson.getAdapter(Long.class);
                this.long_adapter = typeAdapter7;
            }
            typeAdapter7.write(writer, object.bytesSentTunnel());
            writer.name("bytes_received_tunnel");
            TypeAdapter<Long> typeAdapter8 = this.long_adapter;
            if (typeAdapter8 == null) {
                typeAdapter8 = this.gson.getAdapter(Long.class);
                this.long_adapter = typeAdapter8;
            }
            typeAdapter8.write(writer, object.bytesReceivedTunnel());
            // The port-blocked pair is written udp first, then tcp, matching the constructor's
            // last two parameters.
            writer.name("udp_flows_port_blocked");
            TypeAdapter<Long> typeAdapter9 = this.long_adapter;
            if (typeAdapter9 == null) {
                typeAdapter9 = this.gson.getAdapter(Long.class);
                this.long_adapter = typeAdapter9;
            }
            typeAdapter9.write(writer, object.udpFlowsPortBlocked());
            writer.name("tcp_flows_port_blocked");
            TypeAdapter<Long> typeAdapter10 = this.long_adapter;
            if (typeAdapter10 == null) {
                typeAdapter10 = this.gson.getAdapter(Long.class);
                this.long_adapter = typeAdapter10;
            }
            typeAdapter10.write(writer, object.tcpFlowsPortBlocked());
            writer.endObject();
        }

        @Override // com.google.gson.TypeAdapter
        public SafeBrowsingStatistics.FlowStats read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // beginObject throws if the next token isn't an object, e.g. an array or a bare
            // number, so malformed input fails before any field is read.
            reader.beginObject();
            // All ten locals default to zero, which is what a missing key, a JSON null or an
            // unrecognized name leaves; e.g. {"tcp_flows_created":5,"udp_flows_created":null}
            // produces tcpFlowsCreated 5 and zero for the other nine.
            long _tcpFlowsCreated = 0;
            long _udpFlowsCreated = 0;
            long _maxConcurrentTcpFlows = 0;
            long _maxConcurrentUdpFlows = 0;
            long _tcpFlowsTimedOut = 0;
            long _udpFlowsTimedOut = 0;
            long _bytesSentTunnel = 0;
            long _bytesReceivedTunnel = 0;
            long _udpFlowsPortBlocked = 0;
            long _tcpFlowsPortBlocked = 0;
            // The loop runs until the reader reports no more names in the current object; an empty
            // object {} skips it entirely and yields ten zeros.
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A null value is consumed before the switch so no long local is assigned from a
                // null the Long adapter would return, which would fail on unboxing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    // 65535 lies outside the indices 0 to 9 used below, so any name matching no
                    // key falls through to the default branch.
                    char c = 65535;
                    // The hashCode switch picks a single candidate name and equals confirms it, so
                    // a different name with the same hash still leaves c at 65535.
                    switch (_name.hashCode()) {
                        case -326697318:
                            if (_name.equals("max_concurrent_tcp_flows")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 1712301670:
                            if (_name.equals("udp_flows_port_blocked")) {
                                c = 1;
                                break;
                            }
                            break;
                        case -874882789:
                            if (_name.equals("bytes_sent_tunnel")) {
                                c = 2;
                                break;
                            }
                            break;
                        case -1296225840:
                            if (_name.equals("tcp_flows_created")) {
                                c = 3;
                                break;
                            }
                            break;
                        case -1864772430:
                            if (_name.equals("bytes_received_tunnel")) {
                                c = 4;
                                break;
                            }
                            break;
                        case -690224338:
                            if (_name.equals("tcp_flows_timed_out")) {
                                c = 5;
                                break;
                            }
                            break;
                        case -453450320:
                            if (_name.equals("udp_flows_created")) {
                                c = 6;
                                break;
                            }
                            break;
                        case -391341446:
                            if (_name.equals("max_concurrent_udp_flows")) {
                                c = 7;
                                break;
                            }
                            break;
                        case -755960250:
                            if (_name.equals("tcp_flows_port_blocked")) {
                                // '\b' and '\t' are the chars 8 and 9; because c is a char, the
                                // indices past 7 appear as these escape literals.
                                c = '\b';
                                break;
                            }
                            break;
                        case 1763198734:
                            if (_name.equals("udp_flows_timed_out")) {
                                c = '\t';
                                break;
                            }
                            break;
                    }
                    // Case numbers follow the case order above, not field order: 0
                    // max_concurrent_tcp_flows, 1 udp_flows_port_blocked, 2 bytes_sent_tunnel, 3
                    // tcp_flows_created, 4 bytes_received_tunnel, 5 tcp_flows_timed_out, 6
                    // udp_flows_created, 7 max_concurrent_udp_flows, 8 tcp_flows_port_blocked, 9
                    // udp_flows_timed_out.
                    switch (c) {
                        case 0:
                            TypeAdapter<Long> typeAdapter = this.long_adapter;
                            if (typeAdapter == null) {
                                typeAdapter = this.gson.getAdapter(Long.class);
                                this.long_adapter = typeAdapter;
                            }
                            // Each branch repeats the same lazy lookup as write, so read works
                            // even when it is the first method called on this adapter.
                            _maxConcurrentTcpFlows = typeAdapter.read(reader);
                            break;
                        case 1:
                            TypeAdapter<Long> typeAdapter2 = this.long_adapter;
                            if (typeAdapter2 == null) {
                                typeAdapter2 = this.gson.getAdapter(Long.class);
                                this.long_adapter = typeAdapter2;
                            }
                            _udpFlowsPortBlocked = typeAdapter2.read(reader);
                            break;
                        case 2:
                            TypeAdapter<Long> typeAdapter3 = this.long_adapter;
                            if (typeAdapter3 == null) {
                                typeAdapter3 = this.gson.getAdapter(Long.class);
                                this.long_adapter = typeAdapter3;
                            }
                            _bytesSentTunnel = typeAdapter3.read(reader);
                            break;
                        case 3:
                            TypeAdapter<Long> typeAdapter4 = this.long_adapter;
                            if (typeAdapter4 == null) {
                                typeAdapter4 = this.gson.getAdapter(Long.class);
                                this.long_adapter = typeAdapter4;
                            }
                            _tcpFlowsCreated = typeAdapter4.read(reader);
                            break;
                        case 4:
                            TypeAdapter<Long> typeAdapter5 = this.long_adapter;
                            if (typeAdapter5 == null) {
                                typeAdapter5 = this.gson.getAdapter(Long.class);
                                this.long_adapter = typeAdapter5;
                            }
                            _bytesReceivedTunnel = typeAdapter5.read(reader);
                            break;
                        case 5:
                            TypeAdapter<Long> typeAdapter6 = this.long_adapter;
                            if (typeAdapter6 == null) {
                                typeAdapter6 = this.gson.getAdapter(Long.class);
                                this.long_adapter = typeAdapter6;
                            }
                            _tcpFlowsTimedOut = typeAdapter6.read(reader);
                            break;
                        case 6:
                            TypeAdapter<Long> typeAdapter7 = this.long_adapter;
                            if (typeAdapter7 == null) {
                                typeAdapter7 = this.gson.getAdapter(Long.class);
                                this.long_adapter = typeAdapter7;
                            }
                            _udpFlowsCreated = typeAdapter7.read(reader);
                            break;
                        case 7:
                            TypeAdapter<Long> typeAdapter8 = this.long_adapter;
                            if (typeAdapter8 == null) {
                                typeAdapter8 = this.gson.getAdapter(Long.class);
                                this.long_adapter = typeAdapter8;
                            }
                            _maxConcurrentUdpFlows = typeAdapter8.read(reader);
                            break;
                        case '\b':
                            TypeAdapter<Long> typeAdapter9 = this.long_adapter;
                            if (typeAdapter9 == null) {
                                typeAdapter9 = this.gson.getAdapter(Long.class);
                                this.long_adapter = typeAdapter9;
                            }
                            _tcpFlowsPortBlocked = typeAdapter9.read(reader);
                            break;
                        case '\t':
                            TypeAdapter<Long> typeAdapter10 = this.long_adapter;
                            if (typeAdapter10 == null) {
                                typeAdapter10 = this.gson.getAdapter(Long.class);
                                this.long_adapter = typeAdapter10;
                            }
                            _udpFlowsTimedOut = typeAdapter10.read(reader);
                            break;
                        // The unrecognized value is skipped whole, nested objects and arrays
                        // included, so the reader is positioned at the next name.
                        default:
                            reader.skipValue();
                            break;
                    }
                }
            }
            // endObject consumes the closing brace; without it, an enclosing reader such as one
            // reading a list of these would be left inside this object.
            reader.endObject();
            // If a key appears twice, the later read overwrites the local, so only the last value
            // is passed on. The arguments follow the constructor's parameter order, not the switch
            // indices.
            FlowStats _res = new FlowStatsValue(_tcpFlowsCreated, _udpFlowsCreated, _maxConcurrentTcpFlows, _maxConcurrentUdpFlows, _tcpFlowsTimedOut, _udpFlowsTimedOut, _bytesSentTunnel, _bytesReceivedTunnel, _udpFlowsPortBlocked, _tcpFlowsPortBlocked);
            return _res;
        }

        /**
         * Returns a fixed label that identifies this adapter when it is printed; it carries no
         * field data.
         */
        @Override
        public String toString() {
            return "TypeAdapter(SafeBrowsingNetworkStatistics.FlowStats)";
        }
    }

    /**
     * All arguments are forwarded unchanged to FlowStats with no range or sign check here, so
     * negative counts read from JSON pass through as they are.
     */
    public FlowStatsValue(long tcpFlowsCreated, long udpFlowsCreated, long maxConcurrentTcpFlows, long maxConcurrentUdpFlows, long tcpFlowsTimedOut, long udpFlowsTimedOut, long bytesSentTunnel, long bytesReceivedTunnel, long udpFlowsPortBlocked, long tcpFlowsPortBlocked) {
        super(tcpFlowsCreated, udpFlowsCreated, maxConcurrentTcpFlows, maxConcurrentUdpFlows, tcpFlowsTimedOut, udpFlowsTimedOut, bytesSentTunnel, bytesReceivedTunnel, udpFlowsPortBlocked, tcpFlowsPortBlocked);
    }
}
