/*
 * Checks that a threat's l4e classification string is one of a fixed set of accepted names, and
 * wraps any problem in a ValidationResult keyed by the field name l4e_classification. A null value
 * and an unrecognised value each add one error, so the result holds at most one error.
 */
package com.peltara.threatcore.db.validator;

import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.db.validator.internal.ValidationError;
import com.peltara.threatcore.db.validator.internal.ValidationResult;

import java.util.ArrayList;

public final class ClassificationValidator implements ThreatValidator {

    @Override
    public final ValidationResult validate(final L4eThreat threat) {
        final ArrayList<ValidationError> validationErrors = new ArrayList<>();
        final String classification = threat.getLesClassification();

        if (null == classification) {
            validationErrors.add(new ValidationError("l4e_classification", "value is null"));
        } else {
            // A string switch compares with equals, so matching is exact and case-sensitive:
            // "root_jailbreak" passes, while "Root_Jailbreak" or a value with trailing spaces
            // falls to default and is reported.
            switch (classification) {
                case "usb_debugging_enabled":
                case "out_of_date_os":
                case "root_jailbreak":
                case "storage_permission_not_accepted":
                case "vpn_not_enabled":
                case "unknown_sources_enabled":
                case "pcp_disabled":
                case "no_device_lock":
                case "out_of_date_aspl":
                case "pcp_paused":
                case "sideloaded_app":
                case "notification_permission_not_accepted":
                case "access_control_violation":
                case "agent_outdated":
                case "unencrypted":
                case "device_admin_not_activated":
                case "smishing_permissions_not_accepted":
                case "blacklisted_app":
                case "developer_mode_enabled":
                    break;
                default: {
                    validationErrors.add(new ValidationError("l4e_classification",
                            " LesClassification field value is [" + classification + "] which is an invalid value."));
                }
            }

        }
        // An empty error list means the classification was accepted.
        return new ValidationResult(validationErrors);
    }
}
