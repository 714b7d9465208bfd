/*
 * Returns true only when the active network's capabilities include a Wi-Fi or cellular transport.
 * A missing active network or missing capabilities yields false.
 */
package app.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Checks whether the active network uses a Wi-Fi or cellular transport.
 */
class ConnectivityChecker(private val context: Context) : Checkable {
    override fun check(): Boolean {
        val cm = context.getSystemService(StringTable.get(11164)) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        // The infix or is not short-circuiting, so both transport checks run before their results
        // are combined.
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) or
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
}
