/*
 * Gson serialization for DNS statistics: three long counters plus a list of DnsServer entries. The
 * nested adapter writes packets_inspected, hostnames_extracted, queries_blocked and servers in
 * that order, and reads them back in any order to build a DnsStatsValue. Counters go through a
 * cached Long adapter. The server list goes through a cached List adapter that Gson builds for
 * DnsServer elements, so each element is handled by whatever adapter the same Gson resolves for
 * DnsServer.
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

/**
 * Concrete DNS stats holding three counters and a server list. State is held by DnsStats.
 */
public final class DnsStatsValue extends DnsStats {

    /**
     * Parameters are forwarded unchanged to DnsStats. servers may be null, which is what read
     * passes when the key is missing or null.
     */
    public DnsStatsValue(long packetsInspected,
                  long hostnamesExtracted,
                  long queriesBlocked,
                  List<SafeBrowsingStatistics.DnsStats.DnsServer> servers) {
        super(packetsInspected, hostnamesExtracted, queriesBlocked, servers);
    }

    public static final class DnsStatsAdapter extends TypeAdapter<SafeBrowsingStatistics.DnsStats> {

        public volatile TypeAdapter<Long> long__adapter;
        /**
         * Cached apart from the Long adapter because the list needs a parameterized TypeToken
         * rather than a plain class.
         */
        public volatile TypeAdapter<List<SafeBrowsingStatistics.DnsStats.DnsServer>> server_list_adapter;
        public final Gson gson;

        public DnsStatsAdapter(Gson gson) {
            this.gson = gson;
        }

        // Adapters are looked up from Gson on first use and cached afterwards.
        private TypeAdapter<Long> getLongAdapter() {
            TypeAdapter<Long> adapter = long__adapter;
            if (adapter == null) {
                adapter = gson.getAdapter(Long.class);
                long__adapter = adapter;
            }
            return adapter;
        }

        @Override
        public final void write(JsonWriter out, SafeBrowsingStatistics.DnsStats value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("packets_inspected");
            getLongAdapter().write(out, value.packetsInspected());
            out.name("hostnames_extracted");
            getLongAdapter().write(out, value.hostnamesExtracted());
            out.name("queries_blocked");
            getLongAdapter().write(out, value.queriesBlocked());
            out.name("servers");
            // A null list is written as an explicit "servers": null, so the key appears in every
            // written object.
            if (value.servers() == null) {
                out.nullValue();
            } else {
                getServerListAdapter(gson).write(out, value.servers());
            }
            out.endObject();
        }

        @SuppressWarnings("unchecked")
        private TypeAdapter<List<SafeBrowsingStatistics.DnsStats.DnsServer>> getServerListAdapter(Gson gson) {
            TypeAdapter<List<SafeBrowsingStatistics.DnsStats.DnsServer>> listTypeAdapter = server_list_adapter;
            if (listTypeAdapter == null) {
                server_list_adapter = listTypeAdapter = (TypeAdapter<List<SafeBrowsingStatistics.DnsStats.DnsServer>>) gson.getAdapter(TypeToken.getParameterized(List.class, SafeBrowsingStatistics.DnsStats.DnsServer.class));
            }
            return listTypeAdapter;
        }

        @Override
        public final SafeBrowsingStatistics.DnsStats read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Missing or null counters stay 0. A missing or null servers entry stays null, while
            // "servers":[] reads as an empty list, so the two cases remain distinguishable.
            long packetsInspected = 0L;
            long hostnamesExtracted = 0L;
            long queriesBlocked = 0L;
            List<SafeBrowsingStatistics.DnsStats.DnsServer> servers = null;

            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "packets_inspected": {
                        packetsInspected = getLongAdapter().read(in);
                        break;
                    }
                    case "hostnames_extracted": {
                        hostnamesExtracted = getLongAdapter().read(in);
                        break;
                    }
                    case "queries_blocked": {
                        queriesBlocked = getLongAdapter().read(in);
                        break;
                    }
                    case "servers": {
                        // Reads the whole JSON array in one call, leaving the reader at the next
                        // name.
                        servers = getServerListAdapter(gson).read(in);
                        break;
                    }
                    default: {
                        // Unrecognised names are skipped with their values.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new DnsStatsValue(
                    packetsInspected,
                    hostnamesExtracted,
                    queriesBlocked,
                    servers);
        }

        @Override
        public final String toString() {
            return "TypeAdapter(SafeBrowsingNetworkStatistics.DnsStats)";
        }
    }

}
