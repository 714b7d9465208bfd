package com.peltara.acquisition.quarantine.camouflage;

import com.peltara.newsroom.acquisition.quarantine.camouflage.Camouflage;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

/**
 * An input stream for reading bytes which have been camouflaged.
 *
 * <p>Camouflaged bytes get 'un-camouflaged' as they are read by the client code.
 *
 */
public final class CamouflageInputStream extends FilterInputStream {

    public final Camouflage camouflage;

    public CamouflageInputStream(BufferedInputStream in, Camouflage camouflage) {
        super(in);

        this.camouflage = camouflage;
    }

    @Override
    public int read() throws IOException {

        byte[] buffer = new byte[1];
        // Single-byte reads go through the array read, so every byte is un-camouflaged by the same
        // path as bulk reads.
        int count = read(buffer, 0, 1);

        // Masking with 0xFF maps the signed byte to 0..255, so a data byte of 0xFF is returned as
        // 255 and is not confused with end of stream (-1).
        return count > 0 ? buffer[0] & 0xFF : count;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {

        int count = in.read(buffer, offset, length);

        // Nothing is inverted at end of stream (-1) or when zero bytes were read.
        if (count > 0) {
            camouflage.invert(buffer, offset, length);
        }

        return count;
    }

}
