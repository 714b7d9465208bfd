package com.peltara.acquisition.quarantine.camouflage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import com.peltara.newsroom.acquisition.quarantine.camouflage.XorCamouflage;

import org.junit.Test;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * J111: a quarantined sample is kept camouflaged on disk and comes back byte for byte when read for upload.
 */
public class CamouflageInputStreamTest {

    @Test
    public void camouflagedSampleReadsBackPlain() throws Exception {
        byte[] sample = "PK\u0003\u0004 classes.dex suspicious payload".getBytes(StandardCharsets.ISO_8859_1);
        byte[] stored = sample.clone();
        XorCamouflage camouflage = new XorCamouflage();
        camouflage.apply(stored, 0, stored.length);
        assertFalse(Arrays.equals(sample, stored));

        ByteArrayOutputStream read = new ByteArrayOutputStream();
        try (CamouflageInputStream in = new CamouflageInputStream(
                new BufferedInputStream(new ByteArrayInputStream(stored)), camouflage)) {
            read.write(in.read());
            byte[] buffer = new byte[8];
            int count;
            while ((count = in.read(buffer, 0, buffer.length)) > 0) {
                read.write(buffer, 0, count);
            }
        }
        assertArrayEquals(sample, read.toByteArray());
    }
}
