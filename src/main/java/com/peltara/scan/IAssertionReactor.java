package com.peltara.scan;

/**
 * Acts on the assertions the scan made about a top-level resource once its scan is finished.
 */
public interface IAssertionReactor {
    void execute(IScannableResource resource, IScanContext ctx);
}
