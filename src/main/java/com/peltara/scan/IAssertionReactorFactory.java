package com.peltara.scan;

/**
 * Picks the reactor for a scanned resource; null when nothing is to react to it.
 */
public interface IAssertionReactorFactory {
    IAssertionReactor forResource(IScannableResource resource);
}
