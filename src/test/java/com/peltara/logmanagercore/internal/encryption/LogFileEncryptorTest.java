package com.peltara.logmanagercore.internal.encryption;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * J114: an SDK log file leaves the device encrypted: the encryptor writes its header and no plain log text.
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
}
