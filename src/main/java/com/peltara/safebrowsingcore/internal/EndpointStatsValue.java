/*
 * Serializes one DNS endpoint's counters (port, protocol, packets sent and packets received) to a
 * JSON object and reads them back into an EndpointStatsValue. write always emits all four keys in
 * a fixed order. read accepts them in any order, skips unknown keys and leaves zero for any key
 * that is absent or null. The Integer and Long adapters are fetched from the supplied Gson on
 * first use and cached in volatile fields shared by both methods, so any adapter registered for
 * those types on that Gson applies.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EndpointStatsValue extends EndpointStats {
    public static final class EndpointStatsTypeAdapter extends TypeAdapter<SafeBrowsingStatistics.DnsStats.DnsServer.DnsServerAddress> {
        public final Gson gson;
        /**
         * This adapter is shared by port and protocol on both paths, and long_adapter likewise
         * serves both packet counters. Lookups are unsynchronized, so concurrent first calls may
         * each fetch and store an adapter.
         */
        public volatile TypeAdapter<Integer> integer_adapter;
        public volatile TypeAdapter<Long> long_adapter;

        public EndpointStatsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override // com.google.gson.TypeAdapter
        public final void write(JsonWriter jsonWriter, SafeBrowsingStatistics.DnsStats.DnsServer.DnsServerAddress object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // No per-field null check is made; each of the four values is passed straight to its
            // adapter.
            jsonWriter.beginObject();
            jsonWriter.name("port");
            TypeAdapter<Integer> typeAdapter = this.integer_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(Integer.class);
                this.integer_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, object.port());
            jsonWriter.name("protocol");
            TypeAdapter<Integer> typeAdapter2 = this.integer_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(Integer.class);
                this.integer_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, object.protocol());
            jsonWriter.name("packets_sent");
            TypeAdapter<Long> typeAdapter3 = this.long_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(Long.class);
                this.long_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, object.packetsSent());
            jsonWriter.name("packets_received");
            TypeAdapter<Long> typeAdapter4 = this.long_adapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = this.gson.getAdapter(Long.class);
                this.long_adapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, object.packetsReceived());
            jsonWriter.endObject();
        }

        @Override // com.google.gson.TypeAdapter
        public final SafeBrowsingStatistics.DnsStats.DnsServer.DnsServerAddress read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These zero defaults stand for any key that is absent, null or unrecognized in the
            // input; e.g. {"port":53} yields port 53, protocol 0 and both packet counters 0.
            int _port = 0;
            int _protocol = 0;
            long _packetsSent = 0;
            long _packetsReceived = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed here so the primitive local keeps its default instead of
                // being unboxed from a null the adapter would return, which would throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // c starts at 65535, a value no case below uses, so a name matching none of
                    // the four keys reaches the default branch and its value is skipped.
                    char c = 65535;
                    // Switching on hashCode narrows the name to one candidate, and the equals
                    // check then rules out a different string that shares the same hash.
                    switch (_name.hashCode()) {
                        case -664588619:
                            if (_name.equals("packets_received")) {
                                c = 0;
                                break;
                            }
                            break;
                        case -147284372:
                            if (_name.equals("packets_sent")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 3446913:
                            if (_name.equals("port")) {
                                c = 2;
                                break;
                            }
                            break;
                        case -989163880:
                            if (_name.equals("protocol")) {
                                c = 3;
                                break;
                            }
                            break;
                    }
                    // Indices follow the case order above: 0 packets_received, 1 packets_sent, 2
                    // port, 3 protocol.
                    switch (c) {
                        case 0:
                            TypeAdapter<Long> typeAdapter = this.long_adapter;
                            if (typeAdapter == null) {
                                typeAdapter = this.gson.getAdapter(Long.class);
                                this.long_adapter = typeAdapter;
                            }
                            _packetsReceived = typeAdapter.read(jsonReader);
                            break;
                        case 1:
                            TypeAdapter<Long> typeAdapter2 = this.long_adapter;
                            if (typeAdapter2 == null) {
                                typeAdapter2 = this.gson.getAdapter(Long.class);
                                this.long_adapter = typeAdapter2;
                            }
                            _packetsSent = typeAdapter2.read(jsonReader);
                            break;
                        case 2:
                            TypeAdapter<Integer> typeAdapter3 = this.integer_adapter;
                            if (typeAdapter3 == null) {
                                typeAdapter3 = this.gson.getAdapter(Integer.class);
                                this.integer_adapter = typeAdapter3;
                            }
                            // The Integer result is unboxed into the int local; with Gson's
                            // built-in Integer adapter, a number outside int range throws rather
                            // than wrapping.
                            _port = typeAdapter3.read(jsonReader);
                            break;
                        case 3:
                            TypeAdapter<Integer> typeAdapter4 = this.integer_adapter;
                            if (typeAdapter4 == null) {
                                typeAdapter4 = this.gson.getAdapter(Integer.class);
                                this.integer_adapter = typeAdapter4;
                            }
                            _protocol = typeAdapter4.read(jsonReader);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // A later duplicate key overwrites the earlier value, so only the last occurrence of
            // each key reaches the constructor.
            EndpointStats _res = new EndpointStatsValue(_port, _protocol, _packetsSent, _packetsReceived);
            return _res;
        }

        @Override
        public String toString() {
            return "TypeAdapter(SafeBrowsingNetworkStatistics.DnsStats.Server.EndpointStats)";
        }
    }

    public EndpointStatsValue(int port, int protocol, long packetsSent, long packetsReceived) {
        super(port, protocol, packetsSent, packetsReceived);
    }
}
