package com.peltara.threatcore.db.validator;

import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.db.validator.internal.ValidationError;
import com.peltara.threatcore.db.validator.internal.ValidationResult;

import java.util.ArrayList;

/**
 * Accepts only the states L4eThreat knows: open, resolved or ignored.
 */
public final class ThreatStateValidator implements ThreatValidator {

    @Override
    public final ValidationResult validate(final L4eThreat threat) {
        final ArrayList<ValidationError> validationErrors = new ArrayList<>();
        final String state = threat.getState();

        if (state == null) {
            validationErrors.add(new ValidationError("state", "value is null"));
        } else if (!threat.isOpen() && !threat.isResolved() && !threat.isIgnored()) {
            validationErrors.add(new ValidationError("state",
                    "State field value is [" + state + "] which is invalid"));
        }

        return new ValidationResult(validationErrors);
    }
}
