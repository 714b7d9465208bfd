/*
 * Base class for fetching the priorities assigned to a binary manifest. Subclasses implement
 * fetchPriorities using the stored RestClientFactory, and they can decode replies with the shared
 * static Wire instance.
 */
package com.peltara.acquisition;

import com.peltara.binacq_priority.Priorities;
import com.peltara.bluffdale.messages.types.BinaryManifest;
import com.peltara.restclient.RestClientFactory;
import com.peltara.restclient.RestException;
import com.peltara.restclient.rate.RateLimitException;
import com.squareup.wire.Wire;

import java.io.IOException;

public abstract class PriorityFetcher {

    public static final Wire wire = new Wire();

    public final RestClientFactory factory;

    public PriorityFetcher(RestClientFactory factory) {
        this.factory = factory;
    }

    public abstract Priorities fetchPriorities(BinaryManifest mfst)
            throws RestException, RateLimitException, IOException;
}
