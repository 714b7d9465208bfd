package com.peltara.scan;

/**
 * The checks to run on one kind of resource.
 */
public interface IPolicy {
    void execute(IScannableResource resource, IScanContext ctx) throws ScannerException;
}
