package com.peltara.persistentqueue.internal.serialize;

/**
 * Deserialization failures are wrapped in the nested exception below, so callers can catch one
 * checked type.
 */
public interface RestRequestSerializer {

    /**
     * A simple wrapper exception to hold all the errors in which we deserialize fails.
     */
    final class DeserializeException extends Exception {
        public DeserializeException(Exception e) {
            // The message is fixed; the specific failure is kept only as the cause.
            super("Unable to deserialize lookout rest request", e);
        }
    }
}
