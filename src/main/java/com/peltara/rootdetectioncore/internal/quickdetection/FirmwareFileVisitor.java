package com.peltara.rootdetectioncore.internal.quickdetection;

import com.peltara.fsm.crawl.IFileSystemVisitor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Visitor that collects the path hashes of crawled files and directories that are known to the cache.
 */
public final class FirmwareFileVisitor implements IFileSystemVisitor {
    public final QuickDetectionScanner.ScanTask scanTask;
    public final List<String> results;

    /**
     * The results list is the one ScanTask.run inspects after each crawled path, so a match added
     * here ends its crawl loop.
     */
    public FirmwareFileVisitor(QuickDetectionScanner.ScanTask scanTask, ArrayList<String> results) {
        this.scanTask = scanTask;
        this.results = results;
    }

    @Override
    public void directory(File dir, Set fragile) {
        scanTask.collectFile(dir, results);
    }

    @Override
    public void file(File file, Set fragile) {
        scanTask.collectFile(file, results);
    }
}
