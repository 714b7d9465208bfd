/*
 * Converts profiles to bytes and back; serialization failures surface as a checked IOException
 * subtype that wraps the cause.
 */
package com.peltara.newsroom.investigation;

import java.io.IOException;

/**
 * ProfileSerializer
 */
public interface IProfileSerializer {

    final static class SerializationException extends IOException {

        public SerializationException(Exception cause) {
            super(cause);
        }

        public SerializationException(String message, RuntimeException e) {
            super(message, e);
        }

    }

    /**
     * Unlike serialize, this declares no checked exception.
     */
    Object deserialize(byte[] serializedProfile);

    byte[] serialize(Object profile) throws SerializationException;
    
}
