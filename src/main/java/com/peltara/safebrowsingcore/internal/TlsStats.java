/*
 * Holds three TLS inspection counters and converts them to and from a JSON object through the
 * nested Gson adapter. Construction forwards the counters to the parent class. Write reads them
 * back through its getters and emits them in a fixed order, while read matches keys to locals that
 * start at 0 and builds a new instance. A Long adapter, fetched lazily from the given Gson
 * instance and cached in a volatile field, serves both directions.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Value type for TLS inspection stats
 */
public final class TlsStats extends TlsStatsValue {
    /**
     * The three longs are forwarded positionally, so the constructor call at the end of read must
     * use the same order.
     */
    public TlsStats(long tlsConnectionsInspected, long tlsHostnamesExtracted,
             long httpTlsConnectionsBlocked) {
        super(tlsConnectionsInspected, tlsHostnamesExtracted, httpTlsConnectionsBlocked);
    }

    /**
     * Reads and writes the counters under their snake_case JSON keys; null values and
     * unknown keys are skipped when reading, missing counters default to 0.
     */
    public static final class TlsStatsTypeAdapter extends TypeAdapter {
        public final Gson gson;
        /**
         * Null until first use; looked up from gson and stored by whichever of write or read runs
         * first.
         */
        public volatile TypeAdapter<Long> longAdapter;

        public TlsStatsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, Object o) throws IOException {
            // Casting null gives null, so the null check after it still applies; an object of
            // another type fails with a ClassCastException.
            SafeBrowsingStatistics.TlsStats value = (SafeBrowsingStatistics.TlsStats) o;
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("tls_connections_inspected");
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            // Counts of 7, 2 and 0 give
            // {"tls_connections_inspected":7,"tls_hostnames_extracted":2,"http_tls_connections_blocked":0},
            // always in this key order.
            longAdapter.write(writer, value.getTlsConnectionsInspected());
            writer.name("tls_hostnames_extracted");
            longAdapter.write(writer, value.getTlsHostnamesExtracted());
            writer.name("http_tls_connections_blocked");
            longAdapter.write(writer, value.getHttpTlsConnectionsBlocked());
            writer.endObject();
        }

        @Override
        public Object read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Counters absent from the input or given as null stay 0, and a duplicate key keeps
            // its last value.
            long tlsConnectionsInspected = 0;
            long tlsHostnamesExtracted = 0;
            long httpTlsConnectionsBlocked = 0;

            while (reader.hasNext()) {
                String name = reader.nextName();
                // Null members are consumed before dispatch so the adapter is never asked to read
                // a null that could not be unboxed into a long.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "tls_connections_inspected": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        tlsConnectionsInspected = longAdapter.read(reader);
                        break;
                    }
                    case "tls_hostnames_extracted": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        tlsHostnamesExtracted = longAdapter.read(reader);
                        break;
                    }
                    case "http_tls_connections_blocked": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        httpTlsConnectionsBlocked = longAdapter.read(reader);
                        break;
                    }
                    default:
                        // Consumes the whole value of any other key, nested or not, so parsing
                        // continues at the next member name.
                        reader.skipValue();
                }
            }

            reader.endObject();
            return new TlsStats(tlsConnectionsInspected, tlsHostnamesExtracted,
                    httpTlsConnectionsBlocked);
        }

        @Override
        public String toString() {
            // Fixed diagnostic label, independent of any counter values.
            return "TypeAdapter(" + "SafeBrowsingNetworkStatistics.TlsStats" + ")";
        }
    }
}
