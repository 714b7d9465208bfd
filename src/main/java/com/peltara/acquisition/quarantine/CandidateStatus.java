package com.peltara.acquisition.quarantine;

/**
 * Converts candidate status codes to and from their names:
 * 1 = TO_COPY (marked for copy), 2 = COPIED (copied to intermediate destination),
 * 3 = TO_REMOVE (ready to be removed).
 */
public abstract class CandidateStatus {

    /**
     * Inverse of toName. A null name throws NullPointerException, and any unknown name throws
     * IllegalArgumentException.
     */
    public static int fromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("TO_COPY")) {
            return 1;
        }
        if (name.equals("COPIED")) {
            return 2;
        }
        if (!name.equals("TO_REMOVE")) {
            throw new IllegalArgumentException("No enum constant com.peltara.acquisition.quarantine.AcquisitionCandidate.Status."
                    .concat(name));
        }
        return 3;
    }

    public static String toName(int status) {
        if (status == 1) {
            return "TO_COPY";
        }
        if (status == 2) {
            return "COPIED";
        }
        if (status != 3) {
            throw null;
        }
        return "TO_REMOVE";
    }
}
