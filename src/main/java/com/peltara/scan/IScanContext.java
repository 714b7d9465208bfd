package com.peltara.scan;

import java.util.List;

/**
 * What scanners share during one scan: the policies per resource, the lock their execution runs
 * under, named properties (such as "scan_scope"), and the listeners it passes the course of the
 * scan on to.
 */
public interface IScanContext extends IScanListener {
    IPolicyFactory getPolicyFactory();
    /** The reactors that act on a top-level resource's assertions; null when none are set. */
    IAssertionReactorFactory getAssertionReactorFactory();

    Object getPolicyExecutionLock();

    Object getProperty(String name);

    /** Records what a heuristic found about the resource. */
    void assertThat(IScannableResource resource, Assertion assertion);

    /** The assertions made about the resource so far, in the order they were made. */
    List<Assertion> getAssertions(IScannableResource resource);

    /** Drops the assertions made about the resource just scanned. */
    void resetAssertions();
}
