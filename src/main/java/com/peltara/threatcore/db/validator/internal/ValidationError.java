package com.peltara.threatcore.db.validator.internal;

/**
 * fieldName is the snake_case field key. For example, toString gives "threat_id : [cannot be
 * null]".
 */
public final class ValidationError {
    /**
     * represents field name at which some error occurred
     */
    public final String fieldName;

    /**
     * describes the error at that field
     */
    public final String message;

    public ValidationError(final String fieldName, final String message) {
        this.fieldName = fieldName;
        this.message = message;
    }

    @Override
    public final String toString() {
        return fieldName + " : [" + message + "]";
    }
}
