/*
 * Accepts a threat only when its type is exactly "os", "application" or "configuration". A null
 * type and any other value each add a single error on the field type, so the result never holds
 * more than one error.
 */
package com.peltara.threatcore.db.validator;

import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.db.validator.internal.ValidationError;
import com.peltara.threatcore.db.validator.internal.ValidationResult;

import java.util.ArrayList;

public final class TypeValidator implements ThreatValidator {

    @Override
    public final ValidationResult validate(final L4eThreat threat) {
        final ArrayList<ValidationError> validationErrors = new ArrayList<>();
        final String threatType = threat.getType();

        if (threatType == null) {
            validationErrors.add(new ValidationError("type", "value is null"));
        } else {
            // Matching is exact and case-sensitive, so "OS" or "Application" reaches default and
            // is reported as invalid.
            switch (threatType) {
                case "os":
                case "application":
                case "configuration":
                    break;
                default:
                    validationErrors.add(new ValidationError("type",
                            "Type field value is [" + threatType + "] which is invalid"));
            }
        }

        return new ValidationResult(validationErrors);
    }
}
