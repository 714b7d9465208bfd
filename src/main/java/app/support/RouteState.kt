/*
 * Holds the current route, which starts at HOME, and a one-shot flag: consumePending returns true
 * once after markPending, then false until the flag is marked again.
 */
package app.support

import sa.com.brasafen.util.addmoney.Route

class RouteState {
    var route: Route = Route.HOME
    private var pending: Boolean = false

    fun markPending() {
        pending = true
    }

    fun consumePending(): Boolean {
        val value = pending
        if (value) {
            pending = false
        }
        return value
    }
}
