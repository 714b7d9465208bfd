package com.peltara.scan;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Picks the policy registered for a resource's class, or for the nearest superclass or interface
 * that has one; null when none is registered.
 */
public class BasicPolicyFactory implements IPolicyFactory {
    public final Map<Class<?>, IPolicy> policies = new ConcurrentHashMap<>();

    public void setPolicy(Class<?> type, IPolicy policy) {
        policies.put(type, policy);
    }

    @Override
    public IPolicy forResource(IScannableResource resource) {
        if (resource == null) {
            return null;
        }
        for (Class<?> type = resource.getClass(); type != null; type = type.getSuperclass()) {
            IPolicy policy = policies.get(type);
            if (policy != null) {
                return policy;
            }
            for (Class<?> iface : type.getInterfaces()) {
                policy = policies.get(iface);
                if (policy != null) {
                    return policy;
                }
            }
        }
        return null;
    }
}
