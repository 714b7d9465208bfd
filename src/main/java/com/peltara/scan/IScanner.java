package com.peltara.scan;

/**
 * Scans the resources it was given within a scan context.
 */
public interface IScanner {
    void scan(IScanContext ctx) throws ScannerException;
}
