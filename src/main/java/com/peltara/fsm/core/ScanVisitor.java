package com.peltara.fsm.core;

import com.peltara.fsm.FilesystemMonitorResponseListener;

import java.io.File;
import java.util.Set;

/** Visitor that watches paths found while crawling and reports newly found files. */
public final class ScanVisitor extends FileSystemVisitorBase {

    public final FsmCore fsmCore;

    public ScanVisitor(FsmCore c, FsmCore fsmCore) {
        super(c);

        this.fsmCore = fsmCore;
    }

    /** Indirectly create inotify watch and scan the directory.
     * @param f The directory to scan.
     */
    @Override
    public void directory(File f, Set rules) {
        // Unreadable directories are neither watched nor reported.
        if (f.canRead()) {
            this.watchPath(f.getAbsolutePath(), rules);
        }
    }

    /** Watch the file if access events are wanted, then report it as newly found.
     * @param f The file found.
     */
    @Override
    public void file(File f, Set rules) {
        if (f.canRead()) {
            // A file gets its own watch only when some rule wants access events. Every readable
            // file is still reported as found, first to the core listener and then to each rule
            // listener.
            if (FilePathMonitorRule.combineNotifyPathLevels(rules).includesAllFlags(InotifyEvent.IN_ACCESS)){
                this.watchPath(f.getAbsolutePath(), rules);
            }
            String filePath = f.getPath();
            fsmCore.listener.onNewFileFound(filePath);
            for (FilePathMonitorRule rule : (Set<FilePathMonitorRule>) rules) {
                FilesystemMonitorResponseListener listener = rule.getListener();
                if(listener != null) {
                    listener.onNewFileFound(filePath);
                }
            }
        }
    }
}
