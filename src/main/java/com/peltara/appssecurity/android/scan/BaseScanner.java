package com.peltara.appssecurity.android.scan;

import com.peltara.scan.IPolicy;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.IScanner;
import com.peltara.scan.ScannerException;

/**
 * Android specific Scanner.
 */
public abstract class BaseScanner implements IScanner {

    /** To scan a resource with provided resource and scan context.
     *
     * @param resource Scanner given resouce to start scan with.
     * @param ctx Scan context of this scanner.
     */
    public void scanResource(IScannableResource resource, IScanContext ctx)
            throws ScannerException {
        // With no policy the resource is skipped entirely and no listener callbacks fire.
        IPolicy policy = ctx.getPolicyFactory().forResource(resource);
        if (policy != null) {
            try {
                ctx.startingScanOf(resource, ctx);
                ctx.startingScanWith(this, resource, ctx);
                // Scanners sharing a context serialize policy execution on its lock.
                Object executionLock = ctx.getPolicyExecutionLock();
                synchronized (executionLock) {
                    policy.execute(resource, ctx);
                }
            } finally {
                // These run in finally, so listeners always see a finish, even when the policy
                // throws. Assertions are cleared only after finishedScanOf has let the reactor act
                // on them.
                ctx.finishedScanWith(this, resource, ctx);
                ctx.finishedScanOf(resource, ctx);
                ctx.resetAssertions();
            }
        }
    }
}
