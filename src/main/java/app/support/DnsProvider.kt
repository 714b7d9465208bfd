package app.support

import okhttp3.Dns

/**
 * Holds a single DohDnsResolver that every getDns call after the first returns.
 */
object DnsProvider {
    private var dnsInstance: DohDnsResolver? = null

    // Created on first use and reused afterwards
    fun getDns(): Dns {
        return dnsInstance ?: DohDnsResolver().also {
            dnsInstance = it
        }
    }
}
