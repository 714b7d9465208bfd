/*
 * Gson serialization for the three dispatcher counters. DispatcherStatsValue is the concrete type
 * that read builds. The nested adapter turns a DispatcherStats into a JSON object with
 * write_events, read_events and error_events, and turns such an object back into a value. Both
 * directions go through a Long adapter fetched lazily from the Gson given to the constructor, so
 * counter encoding follows whatever that Gson resolves for Long.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete dispatcher counters created by the adapter's read. State is held by
 * DispatcherStats.
 */
public final class DispatcherStatsValue extends DispatcherStats {

    /**
     * Arguments pass straight to the superclass in the write, read, error order that read also
     * uses when it builds a value.
     */
    public DispatcherStatsValue(long writeEvents,
                         long readEvents,
                         long errorEvents) {
        super(writeEvents, readEvents, errorEvents);
    }

    public static final class DispatcherStatsAdapter extends TypeAdapter<SafeBrowsingStatistics.DispatcherStats> {

        /**
         * Stays null until the first write or read. Concurrent first calls may each fetch the
         * adapter, and whichever store lands last is kept.
         */
        public volatile TypeAdapter<Long> long__adapter;
        public final Gson gson;

        public DispatcherStatsAdapter(Gson gson) {
            this.gson = gson;
        }

        // The Long adapter is looked up from Gson on first use and cached afterwards.
        private TypeAdapter<Long> getLongAdapter() {
            TypeAdapter<Long> adapter = long__adapter;
            if (adapter == null) {
                adapter = gson.getAdapter(Long.class);
                long__adapter = adapter;
            }
            return adapter;
        }

        @Override
        public final void write(JsonWriter out, SafeBrowsingStatistics.DispatcherStats value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("write_events");
            getLongAdapter().write(out, value.writeEvents());
            out.name("read_events");
            getLongAdapter().write(out, value.readEvents());
            out.name("error_events");
            getLongAdapter().write(out, value.errorEvents());
            out.endObject();
        }

        @Override
        public final SafeBrowsingStatistics.DispatcherStats read(JsonReader in) throws IOException {
            // A JSON null in place of the whole object yields a null result rather than a
            // zero-filled value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Counters that are absent or given as JSON null stay 0. For example,
            // {"write_events":5,"error_events":null,"other":1} reads as 5, 0, 0.
            long writeEvents = 0L;
            long readEvents = 0L;
            long errorEvents = 0L;

            while (in.hasNext()) {
                String _name = in.nextName();
                // The null is consumed here so that the Long adapter never sees it. The Long
                // adapter would return a null Long, and unboxing that into a long would throw.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "write_events": {
                        writeEvents = getLongAdapter().read(in);
                        break;
                    }
                    case "read_events": {
                        readEvents = getLongAdapter().read(in);
                        break;
                    }
                    case "error_events": {
                        errorEvents = getLongAdapter().read(in);
                        break;
                    }
                    default: {
                        // Unknown names are skipped together with their whole value, nested
                        // content included, so extra fields do not stop the read.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new DispatcherStatsValue(
                    writeEvents,
                    readEvents,
                    errorEvents);
        }

        @Override
        public final String toString() {
            return "TypeAdapter(SafeBrowsingNetworkStatistics.DispatcherStats)";
        }
    }

}
