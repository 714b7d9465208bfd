/*
 * Base for checks that fetch one fixed URL. ignored() builds a probe through the ProbeFactory
 * using the shared module's network context, then runs it with a ten-second timeout. The subclass
 * then judges whether the response is the expected one. A probe that cannot be built counts as not
 * ignored, and an unreachable host raises IOException.
 */
package com.peltara.networksecurity.network.captiveportal;

import android.content.Context;

import com.peltara.networksecurity.SslSetupException;
import com.peltara.networksecurity.internal.NetworkSecurityModule;
import com.peltara.networksecurity.network.DefaultProbeOptions;
import com.peltara.networksecurity.network.NetworkContextGenerator;
import com.peltara.networksecurity.probing.AbstractProbe;
import com.peltara.networksecurity.probing.ProbeConnectionResult;
import com.peltara.networksecurity.probing.ProbeFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class UrlProbeCheck implements CaptivePortalCheck {

    public static final Logger LOG = LoggerFactory.getLogger(UrlProbeCheck.class.getName());
    /**
     * Ten seconds converted to 10000 ms and narrowed to int for the probe call.
     */
    public static final int TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(10);

    public final String probeUrl;
    public final ProbeFactory prober;

    public UrlProbeCheck(String probeUrl) {
        this(probeUrl, new ProbeFactory());
    }

    public UrlProbeCheck(String probeUrl, ProbeFactory prober) {
        this.probeUrl = probeUrl;
        this.prober = prober;
    }

    /**
     * Checks whether the response matches the expected response of the probe.
     *
     * Subclasses required to provide their specific implementation.
     *
     * @param connectionResult The connection result
     * @return boolean
     */
    public abstract boolean isCaptivePortalResponse(ProbeConnectionResult connectionResult);

    public final boolean ignored() throws IOException {
        AbstractProbe probe = null;

        try {
            URL url = new URL(probeUrl);
            // The module instance supplies the context for the network context.
            NetworkSecurityModule module;
            // The shared module is read under the class lock, and ensureInitialized must run
            // before its context is used.
            synchronized (NetworkSecurityModule.class) {
                module = NetworkSecurityModule.INSTANCE;
            }
            module.ensureInitialized();
            Context context = module.context;
            probe = prober.create(
                    url,
                    null,
                    null,
                    new NetworkContextGenerator(context).getNetworkContext(),
                    new DefaultProbeOptions());

        } catch (MalformedURLException e) {
            LOG.warn("Malformed URL: " + probeUrl, e);
        } catch (SslSetupException e) {
            LOG.warn("Could not create probing connector for " + probeUrl, e);
        }

        // A malformed URL or an SSL setup failure leaves probe null, giving false instead of an
        // exception.
        if (probe == null) return false;

        ProbeConnectionResult connectionResult =  probe.probe(TIMEOUT_MS);

        checkForException(connectionResult);

        // True only when the subclass finds the response unlike its expected one and the
        // lowercased body lacks "burp suite". A matching response, or a body naming that tool,
        // gives false.
        return !isCaptivePortalResponse(connectionResult) &&
                !connectionResult.body.toLowerCase(Locale.US).contains("burp suite");
    }

    private void checkForException(ProbeConnectionResult connectionResult) throws IOException {
        // A response code of -1 means the host could not be reached.
        if (connectionResult.responseCode == -1) {
            // Only -1 with a non-empty exception name throws. -1 with an empty name is judged as
            // an ordinary response.
            boolean exceptionName = !connectionResult.exceptionName.isEmpty();
            if (exceptionName) {
                throw new IOException();
            }
        }
    }
}
