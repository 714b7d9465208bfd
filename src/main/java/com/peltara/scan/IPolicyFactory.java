package com.peltara.scan;

/**
 * Picks the policy for a resource; null when the resource is not to be scanned.
 */
public interface IPolicyFactory {
    IPolicy forResource(IScannableResource resource);
}
