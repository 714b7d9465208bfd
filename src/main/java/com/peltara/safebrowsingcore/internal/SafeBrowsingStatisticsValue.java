/*
 * Gson serialization for the top-level statistics snapshot: two long timestamps and seven nested
 * stats groups (TCP, UDP, flow, HTTP, TLS, DNS and dispatcher). The nested adapter writes a JSON
 * object with start_time, end_time and one *_stats key per group, and read builds a
 * SafeBrowsingStatisticsValue from whatever keys arrive. Each group is delegated to the adapter
 * the same Gson resolves for that group's type. That adapter is fetched once and cached in its own
 * volatile field, so this class never parses group contents itself.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete snapshot type that read returns; all state lives in SafeBrowsingNetworkStatistics.
 */
public final class SafeBrowsingStatisticsValue extends SafeBrowsingNetworkStatistics {

    /**
     * Argument order matches the superclass constructor and the order in which read collects
     * values. Any group may be null.
     */
    public SafeBrowsingStatisticsValue(long startTime,
                                long endTime,
                                SafeBrowsingStatistics.TcpStats tcpStats,
                                SafeBrowsingStatistics.UdpStats udpStats,
                                SafeBrowsingStatistics.FlowStats flowStats,
                                SafeBrowsingStatistics.HttpStats httpStats,
                                SafeBrowsingStatistics.TlsStats tlsStats,
                                SafeBrowsingStatistics.DnsStats dnsStats,
                                SafeBrowsingStatistics.DispatcherStats dispatcherStats) {
        super(startTime,
                endTime,
                tcpStats,
                udpStats,
                flowStats,
                httpStats,
                tlsStats,
                dnsStats,
                dispatcherStats);
    }

    public static final class SafeBrowsingStatisticsAdapter extends TypeAdapter<SafeBrowsingStatistics> {

        /**
         * Each field stays null until the first write or read that needs it. A concurrent first
         * use may fetch the same adapter twice, and the last store is kept.
         */
        public volatile TypeAdapter<Long> long__adapter;
        public volatile TypeAdapter<SafeBrowsingStatistics.TcpStats> tcpStats_adapter;
        public volatile TypeAdapter<SafeBrowsingStatistics.UdpStats> udpStats_adapter;
        public volatile TypeAdapter<SafeBrowsingStatistics.FlowStats> flowStats_adapter;
        public volatile TypeAdapter<SafeBrowsingStatistics.HttpStats> httpStats_adapter;
        public volatile TypeAdapter<SafeBrowsingStatistics.TlsStats> tlsStats_adapter;
        public volatile TypeAdapter<SafeBrowsingStatistics.DnsStats> dnsStats_adapter;
        public volatile TypeAdapter<SafeBrowsingStatistics.DispatcherStats> dispatcherStats_adapter;
        /**
         * Every lookup uses this Gson, so each group is encoded by whatever that Gson has
         * registered for the group's type.
         */
        public final Gson gson;

        public SafeBrowsingStatisticsAdapter(Gson gson) {
            this.gson = gson;
        }

        // Each adapter is looked up from Gson on first use and cached afterwards.
        private TypeAdapter<Long> getLongAdapter() {
            TypeAdapter<Long> adapter = long__adapter;
            if (adapter == null) {
                adapter = gson.getAdapter(Long.class);
                long__adapter = adapter;
            }
            return adapter;
        }

        private TypeAdapter<SafeBrowsingStatistics.TcpStats> getTcpStatsAdapter() {
            TypeAdapter<SafeBrowsingStatistics.TcpStats> adapter = tcpStats_adapter;
            if (adapter == null) {
                adapter = gson.getAdapter(SafeBrowsingStatistics.TcpStats.class);
                tcpStats_adapter = adapter;
            }
            return adapter;
        }

        private TypeAdapter<SafeBrowsingStatistics.UdpStats> getUdpStatsAdapter() {
            TypeAdapter<SafeBrowsingStatistics.UdpStats> adapter = udpStats_adapter;
            if (adapter == null) {
                adapter = gson.getAdapter(SafeBrowsingStatistics.UdpStats.class);
                udpStats_adapter = adapter;
            }
            return adapter;
        }

        private TypeAdapter<SafeBrowsingStatistics.FlowStats> getFlowStatsAdapter() {
            TypeAdapter<SafeBrowsingStatistics.FlowStats> adapter = flowStats_adapter;
            if (adapter == null) {
                adapter = gson.getAdapter(SafeBrowsingStatistics.FlowStats.class);
                flowStats_adapter = adapter;
            }
            return adapter;
        }

        private TypeAdapter<SafeBrowsingStatistics.HttpStats> getHttpStatsAdapter() {
            TypeAdapter<SafeBrowsingStatistics.HttpStats> adapter = httpStats_adapter;
            if (adapter == null) {
                adapter = gson.getAdapter(SafeBrowsingStatistics.HttpStats.class);
                httpStats_adapter = adapter;
            }
            return adapter;
        }

        private TypeAdapter<SafeBrowsingStatistics.TlsStats> getTlsStatsAdapter() {
            TypeAdapter<SafeBrowsingStatistics.TlsStats> adapter = tlsStats_adapter;
            if (adapter == null) {
                adapter = gson.getAdapter(SafeBrowsingStatistics.TlsStats.class);
                tlsStats_adapter = adapter;
            }
            return adapter;
        }

        private TypeAdapter<SafeBrowsingStatistics.DnsStats> getDnsStatsAdapter() {
            TypeAdapter<SafeBrowsingStatistics.DnsStats> adapter = dnsStats_adapter;
            if (adapter == null) {
                adapter = gson.getAdapter(SafeBrowsingStatistics.DnsStats.class);
                dnsStats_adapter = adapter;
            }
            return adapter;
        }

        private TypeAdapter<SafeBrowsingStatistics.DispatcherStats> getDispatcherStatsAdapter() {
            TypeAdapter<SafeBrowsingStatistics.DispatcherStats> adapter = dispatcherStats_adapter;
            if (adapter == null) {
                adapter = gson.getAdapter(SafeBrowsingStatistics.DispatcherStats.class);
                dispatcherStats_adapter = adapter;
            }
            return adapter;
        }

        /**
         * A null snapshot is written as JSON null. Otherwise the result is one object with all
         * nine keys, such as
         * {"start_time":1,"end_time":2,"tcp_stats":null,...,"dispatcher_stats":null}.
         */
        @Override
        public final void write(JsonWriter out, SafeBrowsingStatistics value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            // Keys are written in a fixed order, start_time first and dispatcher_stats last. Every
            // key appears even when its group is null.
            out.beginObject();
            out.name("start_time");
            getLongAdapter().write(out, value.startTime());
            out.name("end_time");
            getLongAdapter().write(out, value.endTime());
            out.name("tcp_stats");
            // A null group is written as JSON null right here rather than through the group
            // adapter, so that adapter is not fetched for it.
            if (value.tcpStats() == null) {
                out.nullValue();
            } else {
                getTcpStatsAdapter().write(out, value.tcpStats());
            }
            out.name("udp_stats");
            if (value.udpStats() == null) {
                out.nullValue();
            } else {
                getUdpStatsAdapter().write(out, value.udpStats());
            }
            out.name("flow_stats");
            if (value.flowStats() == null) {
                out.nullValue();
            } else {
                getFlowStatsAdapter().write(out, value.flowStats());
            }
            out.name("http_stats");
            if (value.httpStats() == null) {
                out.nullValue();
            } else {
                getHttpStatsAdapter().write(out, value.httpStats());
            }
            out.name("tls_stats");
            if (value.tlsStats() == null) {
                out.nullValue();
            } else {
                getTlsStatsAdapter().write(out, value.tlsStats());
            }
            out.name("dns_stats");
            if (value.dnsStats() == null) {
                out.nullValue();
            } else {
                getDnsStatsAdapter().write(out, value.dnsStats());
            }
            out.name("dispatcher_stats");
            if (value.dispatcherStats() == null) {
                out.nullValue();
            } else {
                getDispatcherStatsAdapter().write(out, value.dispatcherStats());
            }
            out.endObject();
        }

        @Override
        public final SafeBrowsingStatistics read(JsonReader in) throws IOException {
            // A JSON null in place of the whole object gives a null snapshot.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Timestamps that are left out or null stay 0, and groups that are left out or null
            // stay null. For example, {"start_time":10,"dns_stats":null} reads as start 10, end 0,
            // with every group null.
            long startTime = 0L;
            long endTime = 0L;
            SafeBrowsingStatistics.TcpStats tcpStats = null;
            SafeBrowsingStatistics.UdpStats udpStats = null;
            SafeBrowsingStatistics.FlowStats flowStats = null;
            SafeBrowsingStatistics.HttpStats httpStats = null;
            SafeBrowsingStatistics.TlsStats tlsStats = null;
            SafeBrowsingStatistics.DnsStats dnsStats = null;
            SafeBrowsingStatistics.DispatcherStats dispatcherStats = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Null values are consumed before the switch, so no group adapter is asked to read
                // them and the long locals are never assigned a null Long.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys may arrive in any order. If a key repeats, the later value replaces the
                // earlier one.
                switch (_name) {
                    case "start_time": {
                        startTime = getLongAdapter().read(in);
                        break;
                    }
                    case "end_time": {
                        endTime = getLongAdapter().read(in);
                        break;
                    }
                    case "tcp_stats": {
                        // Each group read consumes that group's whole JSON value and leaves the
                        // reader at the next key.
                        tcpStats = getTcpStatsAdapter().read(in);
                        break;
                    }
                    case "udp_stats": {
                        udpStats = getUdpStatsAdapter().read(in);
                        break;
                    }
                    case "flow_stats": {
                        flowStats = getFlowStatsAdapter().read(in);
                        break;
                    }
                    case "http_stats": {
                        httpStats = getHttpStatsAdapter().read(in);
                        break;
                    }
                    case "tls_stats": {
                        tlsStats = getTlsStatsAdapter().read(in);
                        break;
                    }
                    case "dns_stats": {
                        dnsStats = getDnsStatsAdapter().read(in);
                        break;
                    }
                    case "dispatcher_stats": {
                        // The dispatcher group is read by the adapter Gson resolves for
                        // DispatcherStats, which builds a DispatcherStatsValue when the factory in
                        // this package is the one serving that type.
                        dispatcherStats = getDispatcherStatsAdapter().read(in);
                        break;
                    }
                    default: {
                        // Unrecognised keys are skipped together with any nested value they hold.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // The collected values go to the constructor in the order it declares. They are passed
            // on exactly as read, with no range checks.
            return new SafeBrowsingStatisticsValue(
                    startTime,
                    endTime,
                    tcpStats,
                    udpStats,
                    flowStats,
                    httpStats,
                    tlsStats,
                    dnsStats,
                    dispatcherStats);
        }

        /**
         * Names the adapter only; no statistics are included.
         */
        @Override
        public final String toString() {
            return "TypeAdapter(SafeBrowsingNetworkStatistics)";
        }
    }

}
