/*
 * Writes each log file found directly in a log directory into a zip stream, optionally encrypting
 * it. zipLogs starts the walk, and the wildcard filter plus filterDirectoryContents pass only
 * matching names ending in .log to handleFile. For each file, handleFile first checks for the
 * encrypted-log magic number. If that number is absent, it rewrites the file with a header built
 * from headerInformation and title. It then adds one zip entry holding either the decryptor's
 * encrypted output or the raw bytes. The zip stream is left open for the caller.
 */
package com.peltara.logmanagercore.internal;

import com.peltara.androidcommons.util.FileUtils;
import com.peltara.androidcommons.util.IOUtils;
import com.peltara.logmanagercore.LogHeaderInformation;
import com.peltara.logmanagercore.internal.encryption.EncryptorFactory;
import com.peltara.logmanagercore.internal.encryption.LogFileEncryptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.DirectoryWalker;
import org.apache.commons.io.filefilter.WildcardFileFilter;

/**
 * Collects log data from {@link File}s in the log directory and makes compressed archives for them.
 */
public final class LogZipper extends DirectoryWalker {

    public final LogFileEncryptor decryptor;
    public final File logDirectory;
    public final ZipOutputStream zipOutput;
    public final boolean encrypted;
    public final String title;
    public final static Logger logger = LoggerFactory.getLogger(LogZipper.class);
    public final LogHeaderInformation headerInformation;

    public LogZipper(File logDirectory, ZipOutputStream zipOutput, boolean encrypted, LogHeaderInformation headerInformation, String title) {
        // Uses the encryptor from EncryptorFactory.create() and otherwise matches the six-argument
        // constructor.
        this(logDirectory, zipOutput, encrypted, EncryptorFactory.create(), headerInformation, title);
    }

    public LogZipper(
        File logDirectory,
        ZipOutputStream zipOutput,
        boolean encrypted,
        LogFileEncryptor decryptor,
        LogHeaderInformation headerInformation, String title) {
        //noinspection deprecation
        super(new WildcardFileFilter("LookoutLogFile*"), /* depth */ 1);
        this.logDirectory = logDirectory;
        this.zipOutput = zipOutput;
        this.encrypted = encrypted;
        this.decryptor = decryptor;
        this.headerInformation = headerInformation;
        this.title = title;
    }

    public void zipLogs() throws IOException {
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
        // A header never makes a file encrypted, so one read of the magic number serves both steps.
        final boolean alreadyEncrypted = isLogEncrypted(file);
        //Set the header before overwriting old one in the log file, unless the file is encrypted
        if (headerInformation != null && !alreadyEncrypted) {
            final String logFilePath = file.getAbsolutePath();

            String headerContent = "";
            if (headerInformation != null) {
                // The header is the header text, the title, then a line of 25 '=' signs, each
                // ending in a newline.
                headerContent = String.format("%s\n%s\n=========================\n", headerInformation.getHeader(), title);
            }

            try {
                String originalContent = FileUtils.readFullyAsString(file);
                // A file already containing the App Information: marker is written back as it is;
                // any other file gets the header in front of its original text.
                if (!originalContent.contains("App Information:")) {
                    headerContent = headerContent + originalContent;
                } else {
                    headerContent = originalContent;
                }
            } catch (IOException e) {
                logger.error("Unable to read the file. " + e.getMessage());
            }

            // deleteOnExit is tied to the path, so the file rewritten below at the same path is
            // removed when the JVM exits normally.
            file.deleteOnExit();

            final File newFileWithHeader = new File(logFilePath);

            FileOutputStream outputStream = null;
            try {
                // Opening the stream truncates the file, so headerContent must carry the original
                // text as well as the header.
                outputStream = new FileOutputStream(newFileWithHeader);
                outputStream.write(headerContent.getBytes());
                IOUtils.closeQuietly(outputStream);
            } catch (FileNotFoundException e) {
                logger.error("Unable to find the file. " + e.getMessage());
            } catch (IOException e) {
                logger.error("Unable to write the file. " + e.getMessage());
            }

        }

        // Files that already carry the magic number are copied as they are, so they are never
        // encrypted twice; others are encrypted only when encrypted is true.
        if (encrypted && !alreadyEncrypted) {
            // Encrypt the file if logging is encrypted, else skip the step and zip
            FileInputStream unencrypted = null;
            try {
                unencrypted = new FileInputStream(file);
                ZipEntry zipEntry = new ZipEntry(file.getName());

                zipOutput.putNextEntry(zipEntry);
                // Each file gets its own entry named by its file name, and encryptToZip writes the
                // encrypted bytes into that open entry.
                decryptor.encryptToZip(unencrypted, zipOutput);
                zipOutput.closeEntry();
            } finally {
                IOUtils.closeQuietly(unencrypted);
            }
        } else {
            FileInputStream fin = null;
            try {
                fin = new FileInputStream(file);
                ZipEntry zipEntry = new ZipEntry(file.getName());

                zipOutput.putNextEntry(zipEntry);
                byte[] buffer = new byte[1024];
                int read = 0;
                while ((read = fin.read(buffer)) >= 0) {
                    zipOutput.write(buffer, 0, read);
                }
                zipOutput.closeEntry();
            } finally {
                IOUtils.closeQuietly(fin);
            }
        }
    }

    private boolean isLogEncrypted(File file) throws IOException {
        //Get encrypted logs magic number
        FileInputStream inputStream = new FileInputStream(file);
        byte[] magicNumberBytes = new byte[4];
        inputStream.read(magicNumberBytes);
        inputStream.close();

        // The first four bytes are read big-endian, ByteBuffer's default, and compared with the
        // magic number; a shorter file leaves the rest of the array zero, and an empty file reads
        // as 0 and counts as not encrypted.
        return ByteBuffer.wrap(magicNumberBytes).getInt() == -5517825;
    }
}
