package com.peltara.logmanagercore.internal.encryption;

import com.peltara.androidcommons.util.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.DirectoryWalker;

public final class LogDirectoryWalker extends DirectoryWalker {

    public static final Logger logger = LoggerFactory.getLogger(LogFileEncryptor.class);

    public final String directory;
    public final String logExtension;
    public final LogFileEncryptor encryptor;


    public LogDirectoryWalker(String directory) {
        this(directory, EncryptorFactory.create());
    }

    public LogDirectoryWalker(String directory, LogFileEncryptor encryptor) {
        super();
        this.directory = directory;
        this.logExtension = ".log";
        this.encryptor = encryptor;
    }

    public void encryptLogs() {
        try {
            // The walk has no results collection. An IOException thrown out of handleFile ends the
            // walk for the remaining files and is logged here.
            walk(new File(directory), null);
        }
        catch (IOException e) {
            logger.error("Periodic encryption of log files failed", e);
        }
    }

    @Override
    public File[] filterDirectoryContents(final File parentDirectory, final int currentDepth, final File... files) {
        final List<File> logFiles = new ArrayList<>();
        for (File file : files) {
            if (file.getName().endsWith(logExtension))
                logFiles.add(file);
        }

        return logFiles.toArray(new File[logFiles.size()]);
    }

    @Override
    public void handleFile(final File logFile, final int depth, final Collection results)
            throws IOException {

        // Check if the current file is being written too and we should not encrypt it.
        File lockFile = new File(logFile.getParent() + File.separator + logFile.getName() + ".lck");
        // A matching ".lck" file marks the log as still being written, so it is left for a later
        // run.
        if (lockFile.exists()) {
            return;
        }

        // First check if the file has already been encrypted, and if so, lets not encrypt it.
        // A encrypted file can be detected if the first four bytes of the file are equal to the
        // protocol magic number 0xFFABCDFF.
        if(encryptor.isEncryptedLogFile(logFile)) {
            return;
        }

        // To prevent concurrency issues, encrypt the log file to a temporary file that does
        // not have the log extension. Delete the original and rename it to have the same name as
        // the original log file.
        FileInputStream logFileInputStream = null;
        FileOutputStream encryptedLogOutputStream = null;
        try {
            logFileInputStream  = new FileInputStream(logFile);

            File tempEncryptedFile = TempFileUtils.tempFileFor(logFile);
            encryptedLogOutputStream = new FileOutputStream(tempEncryptedFile);

            // The temp name has no ".log" extension, so a concurrent walk does not pick up the
            // half-written output.
            encryptor.encryptFile(logFileInputStream, encryptedLogOutputStream);

            // Close output stream so we can rename the temp file and delete the log file.
            encryptedLogOutputStream.close();

            // The original is deleted first, then the encrypted temp file takes over its name.
            // Only the input stream is closed in finally.
            logFile.delete();
            tempEncryptedFile.renameTo(logFile);
        }
        catch (IOException e) {
            logger.error("Periodic encryption of log files failed", e);
        }
        finally {
            IOUtils.closeQuietly(logFileInputStream);
        }
    }
}
