/*
 * Converts library profiles to and from the wrapped Library message's protobuf bytes; parse
 * failures become SerializationException, which @SneakyThrows lets escape without a throws clause.
 */
package com.peltara.newsroom.telemetry.reporter.libraries;

import com.peltara.bluffdale.messages.security.Library;
import com.peltara.newsroom.investigation.IProfileSerializer;

import java.io.IOException;

import lombok.SneakyThrows;

public final class LoadedLibraryProfileSerializer implements IProfileSerializer {
    @Override
    @SneakyThrows
    public final Object deserialize(byte[] serializedProfile) {
        try {
            return new LoadedLibraryProfile(LoadedLibraryProfile.wire.parseFrom(serializedProfile, Library.class));
        } catch (IOException ex) {
            throw new IProfileSerializer.SerializationException(ex);
        }
    }

    @Override
    public final byte[] serialize(Object aObj) {
        // Casting means any object other than a LoadedLibraryProfile throws ClassCastException.
        Library lib = ((LoadedLibraryProfile) aObj).library;
        return lib.toByteArray();
    }
}
