/*
 * An IOException subtype that carries only a message and no cause.
 */
package com.peltara.utils;

import java.io.IOException;

public final class StreamException extends IOException {
    public StreamException(String message) {
        super(message);
    }
}
