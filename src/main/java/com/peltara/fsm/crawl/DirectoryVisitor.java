package com.peltara.fsm.crawl;

/**
 * Type of the listener held by MountScanner
 */
public interface DirectoryVisitor {
}
