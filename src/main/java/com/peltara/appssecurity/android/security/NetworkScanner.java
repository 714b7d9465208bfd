/*
 * Runs the base policy scan on a single resource, which is either set directly or passed to
 * scan(ctx, resource); a null resource makes scan log a warning and return.
 */
package com.peltara.appssecurity.android.security;

import com.peltara.appssecurity.android.scan.BaseScanner;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.ScannerException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Short lived, single use object
 * For finding the threats represented by a
 * single ScannableResource.
 */
public class NetworkScanner extends BaseScanner {
    public static final Logger LOG = LoggerFactory.getLogger(NetworkScanner.class);

    public IScannableResource resource = null;

    @Override
    public void scan(IScanContext ctx) throws ScannerException {
        if (resource == null) {
            LOG.warn("Scan with no resource");
            return;
        }
        scanResource(resource, ctx);
    }

    public void scan(IScanContext ctx, IScannableResource resource) throws ScannerException {
        // Stores the resource on the field, so it stays set for later calls to scan(ctx).
        this.resource = resource;
        scan(ctx);
    }
}
