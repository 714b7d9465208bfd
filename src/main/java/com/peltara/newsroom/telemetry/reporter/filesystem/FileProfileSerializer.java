/*
 * Converts FileProfile objects to and from the wire bytes of their File protobuf message.
 * deserialize parses the bytes with FileProfile.PARSER and wraps the parsed message, while
 * serialize writes out the profile's message field.
 */
package com.peltara.newsroom.telemetry.reporter.filesystem;

import com.peltara.bluffdale.messages.security.File;
import com.peltara.newsroom.investigation.IProfileSerializer;

import java.io.IOException;

import lombok.SneakyThrows;

/**
 * Knows how to serialize/deserialize a {@link FileProfile}
 */
public final class FileProfileSerializer implements IProfileSerializer {
    @Override
    @SneakyThrows
    public Object deserialize(byte[] bytes) {
        try {
            // A parse IOException is rethrown as SerializationException; SneakyThrows lets the
            // method throw checked exceptions without declaring them.
            return new FileProfile(FileProfile.PARSER.parseFrom(bytes, File.class));
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public byte[] serialize(Object object) {
        // The argument must be a FileProfile, otherwise the cast throws ClassCastException.
        return ((FileProfile) object).message.toByteArray();
    }
}
