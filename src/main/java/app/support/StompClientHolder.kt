/*
 * Keeps one shared STOMP client for the process, built on first access from a URL in the primary
 * cached config.
 */
package app.support

import io.swagger.client.model.getStringConfig
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient

object StompClientHolder {
    val stompClient: StompClient

    init {
        // A null primary config throws inside init, so first access fails and the object stays
        // unusable afterwards.
        val url = ConfigCache.getPrimaryConfig()!!.getStringConfig(aHf.a(31947))
        stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, url)
        stompClient.withClientHeartbeat(1000).withServerHeartbeat(1000);
    }
}
