package com.peltara.restclient.rate;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the load-shed policy of each service that refused requests, built from its Retry-After
 * header (seconds; DEFAULT_WAIT_MILLIS where the header is missing or unreadable).
 */
public class RateLimiter {
    public static final long DEFAULT_WAIT_MILLIS = 60_000L;

    private final Map<String, LoadShedPolicy> policies = new HashMap<>();

    public LoadShedPolicy parseRateLimitResponse(String serviceName, Map<String, String> headers, String reason) {
        long duration = DEFAULT_WAIT_MILLIS;
        String retryAfter = null;
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if ("Retry-After".equalsIgnoreCase(header.getKey())) {
                    retryAfter = header.getValue();
                }
            }
        }
        if (retryAfter != null) {
            try {
                duration = Long.parseLong(retryAfter.trim()) * 1000L;
            } catch (NumberFormatException e) {
                duration = DEFAULT_WAIT_MILLIS;
            }
        }
        return new LoadShedPolicy(serviceName, duration, reason);
    }

    /** Stores the policy unless an equal one is already in force for its service. */
    public synchronized void addPolicyIfNeeded(LoadShedPolicy policy) {
        LoadShedPolicy current = policies.get(policy.getServiceName());
        if (current == null || current.getWaitTime() == 0 || !current.equals(policy)) {
            policies.put(policy.getServiceName(), policy);
        }
    }

    /** The policy of the service while it is in force, else null. */
    public synchronized LoadShedPolicy getPolicy(String serviceName) {
        LoadShedPolicy policy = policies.get(serviceName);
        if (policy != null && policy.getWaitTime() == 0) {
            policies.remove(serviceName);
            return null;
        }
        return policy;
    }
}
