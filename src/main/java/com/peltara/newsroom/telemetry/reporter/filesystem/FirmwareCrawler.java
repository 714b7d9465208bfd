package com.peltara.newsroom.telemetry.reporter.filesystem;

import com.peltara.fsm.crawl.Crawler;
import com.peltara.fsm.crawl.IFileSystemVisitor;

/**
 * Crawls a firmware directory breadth first, with no monitor rules, handing each directory and file
 * to the visitor.
 */
public class FirmwareCrawler extends Crawler {

    public FirmwareCrawler(IFileSystemVisitor visitor) {
        super(visitor);
    }
}
