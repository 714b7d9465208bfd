package app.support

import okhttp3.Dns

/**
 * Holds a single DefaultDns that every getDns call after the first returns.
 */
object DnsProvider {
    private var dnsInstance: DefaultDns? = null

    // Created on first use and reused afterwards
    fun getDns(): Dns {
        return dnsInstance ?: DefaultDns().also {
            dnsInstance = it
        }
    }
}
