/*
 * Reports each required field that is null, the threat id and the detection time. Both checks
 * always run, so a threat missing both yields two errors, in that order.
 */
package com.peltara.threatcore.db.validator;

import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.db.validator.internal.ValidationError;
import com.peltara.threatcore.db.validator.internal.ValidationResult;

import java.util.LinkedList;

public final class RequiredFieldsValidator implements ThreatValidator {

    @Override
    public final ValidationResult validate(final L4eThreat threat) {
        final LinkedList<ValidationError> validationErrors = new LinkedList<>();

        if (threat.getThreatId() == null) {
            validationErrors.add(new ValidationError("threat_id", "cannot be null"));
        }

        if (threat.getDetectedAt() == null) {
            validationErrors.add(new ValidationError("detected_at", "cannot be null"));
        }

        // A LinkedList works here because the result constructor accepts any AbstractList and
        // copies its elements into its own list.
        return new ValidationResult(validationErrors);
    }
}
