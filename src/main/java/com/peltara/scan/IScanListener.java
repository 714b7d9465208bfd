package com.peltara.scan;

/**
 * Hears the course of a scan: the whole scan, each resource, each scanner on a resource, and
 * progress through a list of resources.
 */
public interface IScanListener {
    void startingScan(IScanContext ctx);

    void finishedScan(IScanContext ctx);

    void startingScanOf(IScannableResource resource, IScanContext ctx);

    void finishedScanOf(IScannableResource resource, IScanContext ctx);

    void startingScanWith(IScanner scanner, IScannableResource resource, IScanContext ctx);

    void finishedScanWith(IScanner scanner, IScannableResource resource, IScanContext ctx);

    void progress(IScanner scanner, IScanContext ctx, IScannableResource resource, int index, int total);
}
