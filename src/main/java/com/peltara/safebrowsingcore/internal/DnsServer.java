/*
 * Converts a DNS server's statistics to and from JSON with Gson's streaming API. write emits an
 * object with the keys address and endpoint_stats. read rebuilds a DnsServer from such an object,
 * accepts the keys in any order and skips unknown ones. Both directions fetch the String adapter
 * and the List-of-DnsServerAddress adapter from the supplied Gson on first use. They keep those
 * adapters in shared volatile fields, so later calls on the same adapter instance skip the lookup.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class DnsServer extends ServerStats {
    public static final class DnsServerTypeAdapter extends TypeAdapter<SafeBrowsingStatistics.DnsStats.DnsServer> {
        public final Gson gson;
        /**
         * Both cached adapters stay null until first needed. volatile makes a stored adapter
         * visible to other threads, but the check and the store aren't locked, so two first calls
         * may each look it up and either result serves the same type.
         */
        public volatile TypeAdapter<String> address_adapter;
        public volatile TypeAdapter<List> endpointStats_adapter;

        public DnsServerTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override // com.google.gson.TypeAdapter
        public void write(JsonWriter writer, SafeBrowsingStatistics.DnsStats.DnsServer object) throws IOException {
            // A null server is written as JSON null rather than an empty object, which read maps
            // back to null.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("address");
            // The key is emitted before the null check, so a null address is written as
            // address:null; whether that pair appears at all depends on the writer's
            // serializeNulls setting.
            if (object.address() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.address_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.address_adapter = typeAdapter;
                }
                typeAdapter.write(writer, object.address());
            }
            writer.name("endpoint_stats");
            if (object.endpointStats() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List> typeAdapter2 = this.endpointStats_adapter;
                if (typeAdapter2 == null) {
                    // A parameterized token is needed because a raw List token would decode the
                    // elements as generic maps instead of DnsServerAddress values; each element
                    // goes through whatever adapter this Gson has for DnsServerAddress.
                    typeAdapter2 = (TypeAdapter<List>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SafeBrowsingStatistics.DnsStats.DnsServer.DnsServerAddress.class));
                    this.endpointStats_adapter = typeAdapter2;
                }
                typeAdapter2.write(writer, object.endpointStats());
            }
            writer.endObject();
        }

        @Override // com.google.gson.TypeAdapter
        public SafeBrowsingStatistics.DnsStats.DnsServer read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String _address = null;
            List _endpointStats = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A null field value is consumed and ignored, so that local stays null, as it does
                // for an absent key. If a key repeats, the later value overwrites the earlier one
                // before the constructor call.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    if (!_name.equals("address")) {
                        if (!_name.equals("endpoint_stats")) {
                            reader.skipValue();
                        } else {
                            TypeAdapter<List> typeAdapter = this.endpointStats_adapter;
                            if (typeAdapter == null) {
                                typeAdapter = (TypeAdapter<List>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SafeBrowsingStatistics.DnsStats.DnsServer.DnsServerAddress.class));
                                this.endpointStats_adapter = typeAdapter;
                            }
                            _endpointStats = typeAdapter.read(reader);
                        }
                    } else {
                        TypeAdapter<String> typeAdapter2 = this.address_adapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = this.gson.getAdapter(String.class);
                            this.address_adapter = typeAdapter2;
                        }
                        _address = typeAdapter2.read(reader);
                    }
                }
            }
            reader.endObject();
            DnsServer _res = new DnsServer(_address, _endpointStats);
            return _res;
        }

        @Override
        public String toString() {
            return "TypeAdapter(SafeBrowsingNetworkStatistics.DnsStats.Server)";
        }
    }

    public DnsServer(String address, List endpoints) {
        super(address, endpoints);
    }
}
