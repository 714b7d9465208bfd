package com.peltara.threatcore.db.validator;

import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.db.validator.internal.ValidationResult;

/**
 * The implementations shown collect every failing field into the result. An empty error list means
 * the threat passed.
 */
public interface ThreatValidator {

    /**
     * Apply the validation rules on a threat object and check the validity of it
     * @param threat threat object
     * @return Validation result
     */
    ValidationResult validate(L4eThreat threat);

}
