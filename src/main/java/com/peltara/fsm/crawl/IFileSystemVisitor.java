package com.peltara.fsm.crawl;

import java.io.File;
import java.io.IOException;
import java.util.Set;

/**
 * Receives what a crawl walks over: each directory and each file, with the set the crawl hands
 * along for it (its monitor rules, or the paths it could not access).
 */
public interface IFileSystemVisitor {

    void directory(File directory, Set set);

    void file(File file, Set set) throws IOException;
}
