package com.peltara.networksecurity.probing;

import android.util.Base64;

import com.peltara.androidcommons.util.IOUtils;
import com.google.common.base.Charsets;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import org.apache.commons.io.input.BoundedInputStream;
import org.apache.commons.lang3.StringUtils;

/**
 * This class is responsible for reading the body of an
 * HTTP connection and hashing the bytes that were read.
 *
 */
public final class ConnectionProber {

    public static final Logger LOG = LoggerFactory.getLogger(ConnectionProber.class);

    public final CertificateUtils hasher;
    public final int maxBodyBytes;

    public ConnectionProber() {
        this(new CertificateUtils());
    }

    /**
     * Constructor
     *
     * @param hasher the hasher to use to hash the bytes read from the connection
     */
    public ConnectionProber(CertificateUtils hasher) {
        this.hasher = hasher;

        // At most 4KB of the body is read.
        this.maxBodyBytes = 4 * 1024;
    }

    /**
     * Reads and hashes the bytes of the body of an http connection result.
     *
     * @param connection the instance of {@link HttpURLConnection}
     * @return {@link ProbeBody} representing the server-side response body.
     *
     * @throws IOException if reading the body fails
     */
    public final ProbeBody probe(HttpURLConnection connection)
            throws IOException {
        // HttpURLConnection throws here on error response codes; the IOException propagates to the
        // caller.
        InputStream inputStream = connection.getInputStream();

        if (inputStream == null) {
            // A null stream yields empty hash, body and base64 with zero links, not an exception.
            return new ProbeBody("", "", 0, "");
        }

        // make sure to filter too-large bodies
        BoundedInputStream boundedInputStream = new BoundedInputStream(inputStream, maxBodyBytes);

        // read the response
        byte[] resultBytes = IOUtils.toByteArray(boundedInputStream);

        // All outputs derive from the same at most 4096 bytes, so a longer body is hashed and
        // counted truncated; a multi-byte UTF-8 character cut at the limit decodes as a
        // replacement character.
        String base64Body = Base64.encodeToString(resultBytes, Base64.NO_WRAP);
        String hashedBody = hasher.sha256Base64(resultBytes);
        int linkCount = StringUtils.countMatches(new String(resultBytes, Charsets.UTF_8), "https://");

        String decodedscontent = new String(resultBytes, Charsets.UTF_8);
        return new ProbeBody(hashedBody, decodedscontent, linkCount, base64Body);
    }

    /**
     * Probe body.
     */
    public static final class ProbeBody {
        public final String contentHash;
        public final String body;
        public final String base64Content;
        public final int httpsLinkCount;

        /**
         * Argument order is hash, body, count, base64, which differs from field order.
         */
        public ProbeBody(String contentHash, String body, int httpsLinkCount, String base64Content) {
            this.contentHash = contentHash;
            this.httpsLinkCount = httpsLinkCount;
            this.body = body;
            this.base64Content = base64Content;
        }
    }
}
