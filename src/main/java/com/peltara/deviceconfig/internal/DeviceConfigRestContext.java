/*
 * Bundles the REST client factory, thread utilities and Jackson ObjectMapper used by the device
 * config fetch. The no-argument constructor takes the factory from RestClientComponent and creates
 * new utilities.
 */
package com.peltara.deviceconfig.internal;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.peltara.androidcommons.util.ThreadUtils;
import com.peltara.commonplatform.Components;
import com.peltara.restclient.RestClientComponent;
import com.peltara.restclient.RestClientFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DeviceConfigRestContext {
    public final RestClientFactory restClientFactory;
    public final ThreadUtils threadUtils;
    public final ObjectMapper objectMapper;

    /**
     * Shared static logger; the updater reports request and parsing problems through it.
     */
    public static final Logger LOG = LoggerFactory.getLogger(DeviceConfigRestContext.class);

    public DeviceConfigRestContext(
        RestClientFactory restClientFactory, ThreadUtils threadUtils, ObjectMapper objectMapper) {
        this.restClientFactory = restClientFactory;
        this.threadUtils = threadUtils;
        this.objectMapper = objectMapper;
    }

    public DeviceConfigRestContext() {
        this(
            Components.from(RestClientComponent.class).restClientFactory(),
            new ThreadUtils(),
            new ObjectMapper());
    }
}
