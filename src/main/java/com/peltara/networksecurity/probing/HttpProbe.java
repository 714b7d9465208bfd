/*
 * Makes one HTTP request to a fixed URL and packs the outcome into a ProbeConnectionResult. The
 * host is resolved to an IP address first, and a failed lookup returns at once. Otherwise a
 * connection is opened, through an HTTP proxy when the network context supplies one, and the
 * response code is read. The open connection is then handed to the ConnectionProber, which fills
 * in the content hash, body, base64 content and HTTPS link count. On failure the exception's
 * simple class name becomes the status string and the other fields keep their defaults.
 */
package com.peltara.networksecurity.probing;

import android.net.TrafficStats;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.networksecurity.network.DefaultProbeOptions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

/**
 * Probe for HTTP endpoints.
 * Makes simple HTTP requests and returns response code and hash of the response body.
 */
public final class HttpProbe extends AbstractProbe
{

	public static final Logger log = LoggerFactory.getLogger(HttpProbe.class);

	/**
	 * Reads the response from an already opened connection, so it is only called after the
	 * response code has been fetched.
	 */
	public final ConnectionProber hasher;
	public final NetworkContext networkContext;
	public final DefaultProbeOptions network;
	public final URL url;

	/**
	 * Constructor
	 * @param url probe endpoint
	 * @param hasher prober gets content hash
	 * @param networkContext instance of {@link NetworkContext}
	 * @param network instance of {@link DefaultProbeOptions}
	 */
	public HttpProbe(URL url, ConnectionProber hasher, NetworkContext networkContext, DefaultProbeOptions network)
	{
		this.url = url;
        this.hasher = hasher;
        this.networkContext = networkContext;
        this.network = network;
    }

	@Override
	public ProbeConnectionResult probe(final int timeout)
	{
		// These defaults are what the result reports for any step that fails: -1 for the response
		// code and link count, and empty strings or empty lists elsewhere.
		HttpURLConnection connection = null;
		String body = "";
		String contentHash = "";
	    String base64Content = "";
        String senRemotePortStatus = "";
		int httpsLinkCount = -1;
		int responseCode = -1;
		boolean disconnectSuccessful = false;
        List<String> trustedHostnames = Collections.emptyList();
        List<String> sslLinks = Collections.emptyList();
        List<CertificateChainEntry> unverifiedLinks = Collections.emptyList();

        String ip = "";

        try
        {
            try {
            	// The lookup runs before any connection exists, so a resolution failure returns
            	// early with an empty IP and a null connection, and the finally block still runs.
            	ip = InetAddress.getByName(url.getHost()).getHostAddress();
            } catch (UnknownHostException e) {
            	log.warn("Can not resolve probing endpoint hostname for url: " + url, e);
            	senRemotePortStatus = e.getClass().getSimpleName();
            	return new ProbeConnectionResult(
            			responseCode,
                        url.toString(),
            			ip,
            			"",
            			"",
            			trustedHostnames,
            			sslLinks,
            			unverifiedLinks,
            			4,
            			contentHash,
            			body,
            			httpsLinkCount,
            			base64Content,
            			null,
            			senRemotePortStatus
            			);
			} catch (SecurityException se) {
					// The lookup can be refused by a security manager; this is reported the same
					// way as an unresolved host, with the exception name as the status.
					log.warn("Permission denied for url: " + url, se);
					senRemotePortStatus = se.getClass().getSimpleName();
                return new ProbeConnectionResult(
                        responseCode,
                        url.toString(),
                        ip,
                        "",
                        "",
                        trustedHostnames,
                        sslLinks,
                        unverifiedLinks,
                        4,
                        contentHash,
                        body,
                        httpsLinkCount,
                        base64Content,
                        null,
                        senRemotePortStatus
                );
			}

			Proxy proxy = null;
			// A proxy is built when either the address is non-empty or the port is non-zero. For
			// example, address "" with port 8080 still builds one. An IllegalArgumentException
			// from InetSocketAddress, such as a port outside 0 to 65535, falls back to a direct
			// connection.
			if (networkContext != null) {
                try {
                    if(networkContext.proxy_config != null){
                        if(!"".equals(networkContext.proxy_config.address)
                        || networkContext.proxy_config.port.intValue() != 0){
                            proxy = new Proxy(Proxy.Type.HTTP,  new InetSocketAddress(networkContext.proxy_config.address, networkContext.proxy_config.port));
                        }
                    }
                } catch (IllegalArgumentException e) {
                    proxy = null;
                }
            }
            if (proxy != null) {
                // The opened connection is wrapped by Firebase Performance Monitoring, and the
                // cast assumes an http or https URL.
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection(proxy));
            } else {
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            }
			
			// The same timeout in milliseconds bounds the connect phase and each read.
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			// Caching is disabled so every probe reaches the network, not a stored response.
			connection.setUseCaches(false);

			// The thread tag is set before getResponseCode opens the socket, so the request's
			// traffic is counted under that tag.
			TrafficStats.setThreadStatsTag(1553412301);
			
			// getResponseCode sends the request and returns -1 when the reply is not valid HTTP.
			responseCode = connection.getResponseCode();
			
			if (responseCode != -1)
			{
				// This flag goes to closeConnection and is true only when a real response code was
				// read.
				disconnectSuccessful = true;
			}

			// If reading the body throws, the response code already read is kept while the body
			// fields stay at their defaults.
			ConnectionProber.ProbeBody probeBody = hasher.probe(connection);
			contentHash = probeBody.contentHash;
			httpsLinkCount = probeBody.httpsLinkCount;
			body  = probeBody.body;
			base64Content = probeBody.base64Content;

		} catch (final UnknownHostException ex) {
			log.warn("Can not resolve probing endpoint hostname for url: " + url, ex);
			senRemotePortStatus = ex.getClass().getSimpleName();
		} catch (final IOException ex) {
			// Timeouts, refused connections and unreachable hosts are logged as warnings, and
			// other I/O errors as errors; in both cases the exception name is recorded.
			if (ex instanceof SocketTimeoutException || ex instanceof UnknownHostException
					|| ex instanceof ConnectException || ex instanceof NoRouteToHostException) {
					log.warn("Failed to connect to the http endpoint IOException" + " for url: " + url, ex);
					senRemotePortStatus =  ex.getClass().getSimpleName();
			} else {
				log.error("Failed to connect to the http endpoint IOException" + " for url: " + url, ex);
				senRemotePortStatus =  ex.getClass().getSimpleName();
			}

		} catch (SecurityException se) {
					log.warn("Permission denied for url: " + url, se);
					senRemotePortStatus =  se.getClass().getSimpleName();
        } finally {
			// The connection is null here when the failure came before it was opened.
			closeConnection(connection, disconnectSuccessful);
		}

		return new ProbeConnectionResult(
				responseCode,
				url.toString(),
				ip,
				"",
				"",
				trustedHostnames,
				sslLinks,
				unverifiedLinks,
				4,
                contentHash,
                body,
                httpsLinkCount,
                base64Content,
                null,
                senRemotePortStatus
				);
	}
}
