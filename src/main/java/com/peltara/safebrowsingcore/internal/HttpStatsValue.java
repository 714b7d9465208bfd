/*
 * Maps HTTP inspection counters (connections inspected and URLs extracted) to a two-key JSON
 * object and back into an HttpStatsValue. write emits both keys in a fixed order. read accepts
 * them in any order, skips unknown keys and leaves zero for keys that are absent or null. A single
 * Long adapter, taken from the supplied Gson on first use and cached in a volatile field, serves
 * both fields in both directions.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class HttpStatsValue extends HttpStats {
    public static final class HttpStatsTypeAdapter extends TypeAdapter<SafeBrowsingStatistics.HttpStats> {
        public final Gson gson;
        /**
         * This is an unlocked lazy cache, so concurrent first calls may each fetch and store the
         * adapter.
         */
        public volatile TypeAdapter<Long> long_adapter;

        public HttpStatsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override // com.google.gson.TypeAdapter
        public void write(JsonWriter writer, SafeBrowsingStatistics.HttpStats object) throws IOException {
            // A null HttpStats is written as JSON null, the same token that read maps back to
            // null.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("connections_inspected");
            TypeAdapter<Long> typeAdapter = this.long_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(Long.class);
                this.long_adapter = typeAdapter;
            }
            typeAdapter.write(writer, object.connectionsInspected());
            writer.name("urls_extracted");
            TypeAdapter<Long> typeAdapter2 = this.long_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(Long.class);
                this.long_adapter = typeAdapter2;
            }
            typeAdapter2.write(writer, object.urlsExtracted());
            writer.endObject();
        }

        @Override // com.google.gson.TypeAdapter
        public SafeBrowsingStatistics.HttpStats read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            long _connectionsInspected = 0;
            long _urlsExtracted = 0;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A JSON null is consumed so the long local keeps zero instead of being unboxed
                // from a null the adapter would return.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    // With only two keys, a chain of equals checks replaces the hash switch used
                    // in the other adapters; e.g. {"urls_extracted":7,"extra":1} gives
                    // connectionsInspected 0 and urlsExtracted 7, and the extra value is skipped.
                    if (!_name.equals("connections_inspected")) {
                        if (!_name.equals("urls_extracted")) {
                            reader.skipValue();
                        } else {
                            TypeAdapter<Long> typeAdapter = this.long_adapter;
                            if (typeAdapter == null) {
                                typeAdapter = this.gson.getAdapter(Long.class);
                                this.long_adapter = typeAdapter;
                            }
                            _urlsExtracted = typeAdapter.read(reader);
                        }
                    } else {
                        TypeAdapter<Long> typeAdapter2 = this.long_adapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = this.gson.getAdapter(Long.class);
                            this.long_adapter = typeAdapter2;
                        }
                        _connectionsInspected = typeAdapter2.read(reader);
                    }
                }
            }
            reader.endObject();
            // A repeated key overwrites the earlier value, so only its last occurrence reaches the
            // constructor.
            HttpStats _res = new HttpStatsValue(_connectionsInspected, _urlsExtracted);
            return _res;
        }

        @Override
        public String toString() {
            return "TypeAdapter(SafeBrowsingNetworkStatistics.HttpStats)";
        }
    }

    public HttpStatsValue(long connectionsInspected, long urlsExtracted) {
        super(connectionsInspected, urlsExtracted);
    }
}
