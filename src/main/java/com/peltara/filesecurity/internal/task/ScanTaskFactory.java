package com.peltara.filesecurity.internal.task;

import com.peltara.filesecurity.internal.FileScanner;


/** Makes the periodic directory scans, each handing what it finds to the file scanner. */
public final class ScanTaskFactory {
    public final FileScanner fileScanner;

    public ScanTaskFactory(FileScanner fileScanner) {
        this.fileScanner = fileScanner;
    }

    public ScanTask create() {
        return new DirectoryScanTask(fileScanner);
    }
}
