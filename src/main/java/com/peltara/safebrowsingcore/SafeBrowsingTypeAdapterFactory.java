/*
 * Supplies Gson type adapters for the categorized URL type and the safe browsing statistics types.
 * create() tests the requested raw type against each supported type in a fixed order. For the
 * first match it returns a new adapter bound to the given Gson instance. Types it does not
 * recognise are left to Gson's other registered factories.
 */
package com.peltara.safebrowsingcore;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStatistics;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStatisticsValue;
import com.peltara.safebrowsingcore.internal.DispatcherStatsValue;
import com.peltara.safebrowsingcore.internal.DnsStatsValue;
import com.peltara.safebrowsingcore.internal.DnsServer;
import com.peltara.safebrowsingcore.internal.EndpointStatsValue;
import com.peltara.safebrowsingcore.internal.FlowStatsValue;
import com.peltara.safebrowsingcore.internal.HttpStatsValue;
import com.peltara.safebrowsingcore.internal.TcpStatsValue;
import com.peltara.safebrowsingcore.internal.TlsStats;
import com.peltara.safebrowsingcore.internal.UdpStatsImpl;

/**
 * A Gson type adapter factory for the safe browsing value types.
 */
@SuppressWarnings("unchecked")
public final class SafeBrowsingTypeAdapterFactory extends AbstractGsonTypeAdapterFactory
{

	@Override
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken)
	{
		// isAssignableFrom matches the listed type itself and each implementation of it, so one
		// branch serves all concrete value classes of that type.
		Class<T> rawType = (Class<T>) typeToken.getRawType();
		// When a class is assignable to more than one listed type, the earliest branch decides its
		// adapter.
		if (CategorizedUrl.class.isAssignableFrom(rawType))
		{
			return (TypeAdapter<T>) CategorizedUrl.typeAdapter(gson);
		}
		else if (SafeBrowsingStatistics.class.isAssignableFrom(rawType))
		{
			return (TypeAdapter<T>) new SafeBrowsingStatisticsValue.SafeBrowsingStatisticsAdapter(gson);
		}
		else if (SafeBrowsingStatistics.DispatcherStats.class.isAssignableFrom(rawType))
		{
			return (TypeAdapter<T>) new DispatcherStatsValue.DispatcherStatsAdapter(gson);
		}
		else if (SafeBrowsingStatistics.DnsStats.class.isAssignableFrom(rawType))
		{
			return (TypeAdapter<T>) new DnsStatsValue.DnsStatsAdapter(gson);
		}
		else if (SafeBrowsingStatistics.DnsStats.DnsServer.class.isAssignableFrom(rawType))
		{
			return (TypeAdapter<T>) new DnsServer.DnsServerTypeAdapter(gson);
		}
		else if (SafeBrowsingStatistics.DnsStats.DnsServer.DnsServerAddress.class.isAssignableFrom(rawType))
		{
			return (TypeAdapter<T>) new EndpointStatsValue.EndpointStatsTypeAdapter(gson);
		}
		else if (SafeBrowsingStatistics.FlowStats.class.isAssignableFrom(rawType))
		{
			return (TypeAdapter<T>) new FlowStatsValue.FlowStatsTypeAdapter(gson);
		}
		else if (SafeBrowsingStatistics.HttpStats.class.isAssignableFrom(rawType))
		{
			return (TypeAdapter<T>) new HttpStatsValue.HttpStatsTypeAdapter(gson);
		}
		else if (SafeBrowsingStatistics.TcpStats.class.isAssignableFrom(rawType))
		{
			return (TypeAdapter<T>) new TcpStatsValue.TcpStatsTypeAdapter(gson);
		}
		else if (SafeBrowsingStatistics.TlsStats.class.isAssignableFrom(rawType))
		{
			return (TypeAdapter<T>) new TlsStats.TlsStatsTypeAdapter(gson);
		}
		else if (SafeBrowsingStatistics.UdpStats.class.isAssignableFrom(rawType))
		{
			return (TypeAdapter<T>) new UdpStatsImpl.UdpStatsTypeAdapter(gson);
		}
		// Returning null is Gson's signal that this factory does not handle the type, and Gson
		// then asks the next factory.
		return null;
	}
}
