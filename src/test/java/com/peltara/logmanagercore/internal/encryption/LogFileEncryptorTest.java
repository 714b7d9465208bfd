package com.peltara.logmanagercore.internal.encryption;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.peltara.logmanagercore.internal.LogZipper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * J114: an SDK log file leaves the device encrypted: the encryptor writes its header and no plain log text.
 * A log the periodic walker has encrypted goes into the zip of logs as it is, and stays so on disk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogFileEncryptorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void logFileIsWrittenEncrypted() throws Exception {
        File log = folder.newFile("sdk.log");
        Files.write(log.toPath(), "enrolment finished for device 42\n".getBytes(StandardCharsets.UTF_8));
        File encrypted = folder.newFile("sdk.log.enc");
        LogFileEncryptor encryptor = EncryptorFactory.create();
        assertFalse(encryptor.isEncryptedLogFile(log));

        try (FileInputStream in = new FileInputStream(log); FileOutputStream out = new FileOutputStream(encrypted)) {
            encryptor.encryptFile(in, out);
        }

        assertTrue(encryptor.isEncryptedLogFile(encrypted));
        String written = new String(Files.readAllBytes(encrypted.toPath()), StandardCharsets.ISO_8859_1);
        assertFalse(written.contains("enrolment finished"));
    }

    @Test
    public void logEncryptedByTheWalkerIsZippedUnchanged() throws Exception {
        File log = folder.newFile("sdk.log");
        Files.write(log.toPath(), "enrolment finished for device 42\n".getBytes(StandardCharsets.UTF_8));
        LogFileEncryptor encryptor = EncryptorFactory.create();
        new LogDirectoryWalker(folder.getRoot().getPath(), encryptor).encryptLogs();
        byte[] encrypted = Files.readAllBytes(log.toPath());
        assertTrue(encryptor.isEncryptedLogFile(log));

        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            new LogZipper(folder.getRoot(), out, true, encryptor, () -> "App Information: 1.0", "Logs")
                    .handleFile(log, 1, null);
        }

        assertArrayEquals(encrypted, Files.readAllBytes(log.toPath()));
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip.toByteArray()))) {
            in.getNextEntry();
            assertArrayEquals(encrypted, in.readAllBytes());
        }
    }
}
