/*
 * Chains four ProbeSteps in a fixed order (endpoint setup, probing, analysis and result
 * collection), all sharing one ProbeRunner and MitmConfig, and stops at the first step that
 * returns false. The nested Factory builds one pipeline per endpoint. It parses the endpoint URL,
 * creates the probe with a network context taken from the module's Context, and creates the
 * analysis from its own Context. It returns null when the pipeline cannot be built.
 */
package com.peltara.networksecurity.internal;

import android.content.Context;

import com.peltara.networksecurity.SslSetupException;
import com.peltara.networksecurity.analysis.AnalysisRunner;
import com.peltara.networksecurity.analysis.DetectorFactory;
import com.peltara.networksecurity.deviceconfig.MitmConfig;
import com.peltara.networksecurity.deviceconfig.MitmEndpoint;
import com.peltara.networksecurity.network.DefaultProbeOptions;
import com.peltara.networksecurity.network.NetworkContextGenerator;
import com.peltara.networksecurity.probing.AbstractProbe;
import com.peltara.networksecurity.probing.ProbeFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Runs the steps of a detection run in order, stopping at the first one that fails.
 */
public final class ProbePipeline implements ProbeStep {
    public static final Logger logger = LoggerFactory.getLogger(ProbePipeline.class);

    public final List<ProbeStep> steps;

    public ProbePipeline(
            final EndpointProbeStep prev,
            final AbstractProbe probe,
            final AnalysisRunner detection,
            final ProbingResultCollector result) {
        // EndpointProbeStep runs first, so each run starts from cleared results and the new
        // endpoint. The list is wrapped read-only, so this order is fixed after construction.
        final List<ProbeStep> _steps = new LinkedList<>();
        _steps.add(prev);
        _steps.add(probe);
        _steps.add(detection);
        _steps.add(result);
        steps = Collections.unmodifiableList(_steps);
    }

    @Override
    public final boolean run(ProbeRunner context, MitmConfig config) {
        // Short-circuits: if the probe step returns false, analysis and collection are skipped and
        // the whole run returns false. A null step would throw here.
        for (final ProbeStep step : steps) {
            if (!step.run(context, config)) {
                return false;
            }
        }
        return true;
    }

    public static final class Factory {
        public final DetectorFactory analysisFactory;
        public final ProbeFactory probeBuilder;
        public final Context context;

        public Factory(final Context context) {
            this(context, new ProbeFactory(), new DetectorFactory());
        }

        public Factory(final Context context, final ProbeFactory probeBuilder, final DetectorFactory analysisFactory) {
            this.context = context;
            this.probeBuilder = probeBuilder;
            this.analysisFactory = analysisFactory;
        }

        /**
         * Builds the pipeline for the given endpoint.
         *
         * @param endpoint to wrap
         * @return the pipeline, or null if it could not be created
         */
        public final ProbePipeline createPipeline(final MitmEndpoint endpoint,
                                           final ProbingResultCollector collector) {

            // Only MalformedURLException and SslSetupException become a null result, which callers
            // must check. getContext throws IllegalStateException if the module is not
            // initialized, and that exception is not caught here.
            try {
                final String address = endpoint.getUrl();
                final URL url = new URL(address);
                final AbstractProbe probe =
                        ProbeFactory.create(
                                url,
                                null,
                                null,
                                new NetworkContextGenerator(NetworkSecurityModule.getInstance().getContext()).getNetworkContext(),
                                new DefaultProbeOptions());
                final AnalysisRunner analysis = DetectorFactory.create(context);
                final EndpointProbeStep start = new EndpointProbeStep(endpoint);
                // The collector is placed in the pipeline exactly as given, so several pipelines
                // built with one collector share it.
                return new ProbePipeline(start, probe, analysis, collector);
            } catch (final MalformedURLException | SslSetupException ex) {
                logger.error("Network Security Failed to create detection pipeline", ex);
                return null;
            }
        }
    }
}
