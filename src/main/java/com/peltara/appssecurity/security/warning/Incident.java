package com.peltara.appssecurity.security.warning;

import com.peltara.scan.IScannableResource;

/**
 * A threat found on a scanned resource, as handed to the event provider when it is to be warned
 * about or monitored.
 */
public final class Incident {
    public final IScannableResource resource;

    public Incident(IScannableResource resource) {
        this.resource = resource;
    }

    public IScannableResource getResource() {
        return resource;
    }
}
