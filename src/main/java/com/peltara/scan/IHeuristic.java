package com.peltara.scan;

/**
 * One check a policy runs on a resource; what it finds it asserts through the scan context.
 */
public interface IHeuristic {
    void evaluate(IScannableResource resource, IScanContext scanContext) throws ScannerException;

    int getPriority();

    boolean isOverridable();
}
