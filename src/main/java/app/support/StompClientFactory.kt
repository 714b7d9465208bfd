/*
 * Builds a STOMP client over OkHttp whose URL is the base URL system property, or its default,
 * plus a string from aHf.a and the given port, with 1000 ms heartbeats both ways.
 */
package app.support

import android.util.Log
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient

object StompClientFactory {
    fun createStompClient(port: Long): StompClient {
        val url = System.getProperty(ApiClientConfig.BASE_URL_PROPERTY, ApiClientConfig.DEFAULT_BASE_URL) + aHf.a(34728) + port
        Log.e(aHf.a(34730), aHf.a(34729) + url)

        // The !! turns a null result from Stomp.over into a NullPointerException here.
        val stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, url)!!
        stompClient.withClientHeartbeat(1000).withServerHeartbeat(1000);
        return stompClient
    }
}
