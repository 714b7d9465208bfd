package app.support

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.net.InetAddress
import java.net.Proxy
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps

class DefaultDns : Dns {
    // The resolvers are built on the first lookup, not with the client: OkHttp connects to an IP
    // address without asking the Dns, so a base URL given as an address never loads DnsServers'
    // bootstrap hosts. Both resolvers share one client that bypasses any proxy.
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    // Bootstrap addresses let each DoH server's own host be reached without resolving it first.
    private val primaryDoh: DnsOverHttps by lazy {
        DnsOverHttps.Builder()
            .client(client)
            .url(EncodedStrings.get(35157).toHttpUrl())
            .bootstrapDnsHosts(DnsServers.getPrimaryDnsServers())
            .build()
    }

    private val fallbackDoh: DnsOverHttps by lazy {
        DnsOverHttps.Builder()
            .client(client)
            .url(EncodedStrings.get(35158).toHttpUrl())
            .bootstrapDnsHosts(DnsServers.getSecondaryDnsServers())
            .build()
    }

    private fun logLookupError(exception: Exception, url: String) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    // Tries the primary resolver, then the fallback one, then the system resolver
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            val result = primaryDoh.lookup(hostname)
            // An empty answer is treated like a failure and falls through to the next resolver.
            if (result.isNotEmpty()) {
                return result
            }
        } catch (e: UnknownHostException) {
            logLookupError(e, (EncodedStrings.get(35161) + hostname))
        } catch (e: Exception) {
            logLookupError(e, (EncodedStrings.get(35160) + hostname))
        }

        try {
            val result = fallbackDoh.lookup(hostname)
            if (result.isNotEmpty()) {
                return result
            }
        } catch (e: UnknownHostException) {
            logLookupError(e, (EncodedStrings.get(35163) + hostname))
        } catch (e: Exception) {
            logLookupError(e, (EncodedStrings.get(35162) + hostname))
        }

        // If the system resolver also throws, the caller gets an empty list instead of the
        // exception.
        return try {
            Dns.SYSTEM.lookup(hostname)
        } catch (e: Exception) {
            logLookupError(e, (EncodedStrings.get(35164) + hostname))
            emptyList()
        }
    }
}
