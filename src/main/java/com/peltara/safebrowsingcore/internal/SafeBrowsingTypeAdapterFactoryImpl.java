/*
 * Gson TypeAdapterFactory that maps the safe-browsing value types to their hand-written adapters.
 * create tests the requested raw type against each supported type in turn. It returns a new
 * adapter for the first match, or null so that Gson moves on to its other factories. The composite
 * adapters look up their parts through the same Gson, so once this factory is registered, the
 * nested types they request are resolved here too.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.peltara.safebrowsingcore.CategorizedUrl;

@SuppressWarnings("all")
public final class SafeBrowsingTypeAdapterFactoryImpl extends SafeBrowsingTypeAdapterFactory {

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // isAssignableFrom matches the listed type and any subtype of it. The checks run top to
        // bottom, and the first hit wins.
        Class<? super T> rawType = typeToken.getRawType();
        if (CategorizedUrl.class.isAssignableFrom(rawType)) {
            // CategorizedUrl supplies its own adapter through a static method rather than a class
            // in this package.
            return (TypeAdapter<T>) CategorizedUrl.typeAdapter(gson);
        }
        if (SafeBrowsingStatistics.class.isAssignableFrom(rawType)) {
            // A new adapter is built on each call. Its per-field adapter caches start empty and
            // fill on first use.
            return (TypeAdapter<T>) new SafeBrowsingStatisticsValue.SafeBrowsingStatisticsAdapter(gson);
        }
        if (SafeBrowsingStatistics.DispatcherStats.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new DispatcherStatsValue.DispatcherStatsAdapter(gson);
        }
        if (SafeBrowsingStatistics.DnsStats.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new DnsStatsValue.DnsStatsAdapter(gson);
        }
        if (SafeBrowsingStatistics.DnsStats.DnsServer.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new DnsServer.DnsServerTypeAdapter(gson);
        }
        if (SafeBrowsingStatistics.DnsStats.DnsServer.DnsServerAddress.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new EndpointStatsValue.EndpointStatsTypeAdapter(gson);
        }
        if (SafeBrowsingStatistics.FlowStats.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new FlowStatsValue.FlowStatsTypeAdapter(gson);
        }
        if (SafeBrowsingStatistics.HttpStats.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new HttpStatsValue.HttpStatsTypeAdapter(gson);
        }
        if (SafeBrowsingStatistics.TcpStats.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new TcpStatsValue.TcpStatsTypeAdapter(gson);
        }
        if (SafeBrowsingStatistics.TlsStats.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new TlsStats.TlsStatsTypeAdapter(gson);
        }
        if (SafeBrowsingStatistics.UdpStats.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) new UdpStatsImpl.UdpStatsTypeAdapter(gson);
        }
        // Returning null tells Gson that this factory does not handle the requested type.
        return null;
    }
}
