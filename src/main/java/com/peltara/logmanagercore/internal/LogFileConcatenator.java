/*
 * Appends every log file found directly in a log directory to one output stream, each preceded by
 * a banner naming it. collect starts the walk. The wildcard filter given to the DirectoryWalker
 * base and filterDirectoryContents together let only names matching the pattern and ending in .log
 * reach handleFile, which copies each one. Files are visited in directory-listing order.
 */
package com.peltara.logmanagercore.internal;

import com.peltara.androidcommons.util.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.DirectoryWalker;
import org.apache.commons.io.filefilter.WildcardFileFilter;

/**
 * Collects log data from {@link File}s in the log directory and makes a concatenate stream with it.
 */
public final class LogFileConcatenator extends DirectoryWalker {

    public final FileOutputStream concatenatedFile;
    public final File logDirectory;

    public LogFileConcatenator(File logDirectory, FileOutputStream file) {
        //noinspection deprecation
        super(new WildcardFileFilter("LookoutLogFile*"), /* depth */ 1);
        this.logDirectory = logDirectory;
        this.concatenatedFile = file;
    }

    public void collect() throws IOException {
        walk(logDirectory, null);
    }

    @Override
    public File[] filterDirectoryContents(File directory, int i, File... files) {

        final List<File> archives = new ArrayList<>();

        for (File file : files) {
            final String fileName = file.getName();
            if (fileName.endsWith(".log")) {
                archives.add(file);
            }
        }

        return archives.toArray(new File[archives.size()]);
    }

    @Override
    public void handleFile(File file, int depth, Collection results) throws IOException {
        FileInputStream fin = null;
        try {
            // For a.log the banner is a newline, sixteen '=' signs, a newline, FileName: a.log,
            // then the same separator again, written before the file's raw bytes.
            String fileSeparator = "\n================\n";
            String fileName = "FileName: " + file.getName();
            String fileHeader = fileSeparator + fileName + fileSeparator;
            concatenatedFile.write(fileHeader.getBytes());

            fin = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int read;
            // Copies 1024 bytes at a time until read returns -1; concatenatedFile is left open
            // because the caller owns it.
            while ((read = fin.read(buffer)) >= 0) {
                concatenatedFile.write(buffer, 0, read);
            }
        } finally {
            IOUtils.closeQuietly(fin);
        }
    }
}
