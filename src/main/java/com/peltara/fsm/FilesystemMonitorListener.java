package com.peltara.fsm;

import java.util.Collection;
import java.util.List;

public interface FilesystemMonitorListener {
    /**
     * Called after the inotify thread starts. The list is null when mount points are monitored
     * instead of rules.
     */
    void onMonitorCrawlStarted(List rules);
    void onMonitorCrawlFinished();

    /**
     * Will be called whenever a new initial watch is placed on a directory, or a rule is being
     * added to an existing directory.
     *
     * @param directory absolute path of the directory being watched.
     */
    void onDirectoryCreated(String directory);

    void onFileQuiesced(String absFileName);
    void onAttributeChange(String absFileName);
    void onFileDeleted(String absFileName);
    
    /**
     * Will be called whenever a file is observed by the file system monitor.
     */
    void onNewFileFound(String absFileName);
    void onFileMoved(String fromName, String toName);
    void onErrorExit();

    void reportUnknownFilesystem(String rootMount);

    /**
     * Receives the paths that could not be watched.
     */
    void onFailedToWatch(Collection set);
}
