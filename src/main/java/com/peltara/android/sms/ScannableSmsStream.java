package com.peltara.android.sms;

import com.peltara.scan.ScannableInputStream;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.apache.tika.mime.MediaType;

/**
 * A message body as a plain-text stream (UTF-8) for the content policy to scan.
 */
public class ScannableSmsStream extends ScannableInputStream {

    public ScannableSmsStream(String body) {
        this(body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8));
    }

    private ScannableSmsStream(byte[] bytes) {
        super("sms", new ByteArrayInputStream(bytes), bytes.length, MediaType.TEXT_PLAIN);
    }
}
