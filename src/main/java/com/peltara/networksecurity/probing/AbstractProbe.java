package com.peltara.networksecurity.probing;

import com.peltara.networksecurity.deviceconfig.MitmConfig;
import com.peltara.networksecurity.internal.ProbeRunner;
import com.peltara.networksecurity.internal.ProbeStep;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Super-class which abstracts away some of the logic required to run a probe of a particular type. To achieve a particular type of probe, override the {@link
 * #probe(int) probe} method.
 */
public abstract class AbstractProbe implements ProbeStep {

    public static final Logger LOG = LoggerFactory.getLogger(AbstractProbe.class);

    /**
     * Attempts to execute a probe. The actual implementation is in sub-classes so different types of probes can be implemented while sharing logic common to
     * various testing strategies.
     *
     * @param timeout time to wait for a response from the probed service
     * @return {@link ProbeConnectionResult} describing the outcome of the probe
     */
    public abstract ProbeConnectionResult probe(int timeout);

    /**
     * Runs this probe through the given {@link ProbeRunner}.
     */
    @Override
    public boolean run(ProbeRunner probeRunner, MitmConfig mitmConfig) {
        return probeRunner.probe(this);
    }

    /**
     * Closes the established HTTP connection by closing the connection stream and calling disconnect.
     *
     * @param connection         An HTTP connection, may be {@code null}.
     * @param validInput         {@code true} if a response was received, in which case the input stream is closed before disconnecting
     */
    public static void closeConnection(HttpURLConnection connection, boolean validInput) {
        // Null when the probe failed before a connection was opened, for example on a DNS failure.
        if (connection == null) {
            return;
        }
        LOG.getClass();
        // For error responses, getInputStream() throws IOException. That exception is only logged,
        // and disconnect still runs.
        if (validInput) {
            try {
                InputStream inputStream = connection.getInputStream();
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ex) {
                LOG.warn("Failed to close connection", ex);
            }
        }
        // Runs whether or not closing the stream succeeded, releasing the underlying connection.
        connection.disconnect();
    }

}
