/*
 * Maps the integer threat state codes to the names stored in the state column.
 */
package com.peltara.threatcore.db;

public abstract class ThreatStateCodes {
    public static final int STATE_OPEN = 1;
    public static final int STATE_IGNORED = 2;
    public static final int STATE_RESOLVED = 3;

    /**
     * Accepts only the three codes; any other value reaches throw null, which raises a
     * NullPointerException.
     */
    public static final String getState(int threatState) {
        switch (threatState) {
            case STATE_IGNORED:
            case STATE_OPEN:
            case STATE_RESOLVED:
                break;
            default:
                throw null;
        }
        return getStateName(threatState);
    }

    public static String getStateName(int threatState) {
        switch (threatState) {
            case STATE_OPEN:
                return "open";
            case STATE_RESOLVED:
                return "resolved";
            case STATE_IGNORED:
                return "ignored";
            default:
                throw null;
        }
    }

    /**
     * Wraps the name in single quotes for direct use in SQL, so 1 gives 'open'.
     */
    public static final String getQuotedState(int state) {
        return "'" + getStateName(state) +"'";
    }
}
