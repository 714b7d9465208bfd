/*
 * Holds the errors produced by one validator; an empty list means valid. toString reports validity
 * and joins the errors with "; ".
 */
package com.peltara.threatcore.db.validator.internal;

import java.util.AbstractList;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public final class ValidationResult {

    /**
     * List of all validation errors, will be empty if not errors
     */
    public final ArrayList<ValidationError> errors;

    public ValidationResult(final AbstractList<ValidationError> errors) {
        // Copying into a new ArrayList means later adds or removals on the caller's list do not
        // change this result.
        this.errors = new ArrayList<>(errors);
    }

    @Override
    public final String toString() {
        if (errors.isEmpty()) {
            return "valid " + ValidationResult.class.getSimpleName();
        } else {
            return "invalid " + ValidationResult.class.getSimpleName() + ": [" +
                    StringUtils.join(errors, "; ") + "]";
        }
    }
}
