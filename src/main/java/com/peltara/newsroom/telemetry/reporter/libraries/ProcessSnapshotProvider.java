/*
 * Snapshots the running process by locating its /proc/<pid> directory and handing it to
 * ProcessSnapshot. The no-argument constructor wires default collaborators, while the
 * four-argument one lets file access, pid lookup and stat reading be substituted. A missing /proc
 * or pid directory raises an unchecked RuntimeException, whereas read and parse failures arrive as
 * ProcessSnapshotException.
 */
package com.peltara.newsroom.telemetry.reporter.libraries;

import com.peltara.androidcommons.util.FileFactory;
import com.peltara.newsroom.util.FileStatReader;
import com.peltara.newsroom.util.ProcessInfoHelper;
import com.peltara.os.input.FileInputFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;

public final class ProcessSnapshotProvider {

    public static final Logger LOG = LoggerFactory.getLogger(ProcessSnapshotProvider.class);

    public final FileFactory fileFactory;
    public final FileInputFactory fileInputFactory;
    public final ProcessInfoHelper processInfo;
    public final FileStatReader fileStatReader;

    public ProcessSnapshotProvider() {
        this(new FileFactory(), new FileInputFactory(), new ProcessInfoHelper(), new FileStatReader());
    }


    public ProcessSnapshotProvider(FileFactory fileFactory, FileInputFactory fileInputFactory,
                            ProcessInfoHelper processInfo, FileStatReader fileStatReader) {
        this.fileFactory = fileFactory;
        this.fileInputFactory = fileInputFactory;
        this.processInfo = processInfo;
        this.fileStatReader = fileStatReader;
    }

    public final ProcessSnapshot snapshotCurrentProcess() throws ProcessSnapshotException {
        File proc = fileFactory.newFile("/proc");
        if (!proc.exists()) {
            throw new RuntimeException("/proc not found");
        }

        // The pid comes from ProcessInfoHelper, so a pid of 1234 gives /proc/1234.
        File procDir = new File(fileFactory.newFile("/proc"), Integer.toString(processInfo.getPid()));
        if (!procDir.exists()) {
            throw new RuntimeException(procDir.getAbsolutePath() + " not found");
        }

        LOG.trace("Snapshotting PID dir: {}", procDir.getAbsoluteFile());

        final ProcessSnapshot ps = new ProcessSnapshot(procDir, fileStatReader, fileInputFactory);

        // SLF4J formats the placeholder only when trace is enabled, so the snapshot's long
        // toString is not built otherwise.
        LOG.trace("snapshot: {}", ps);

        return ps;
    }
}
