package com.peltara.networksecurity.probing;

/**
 * Names for the trust status codes ProbingTrustManager records, for logs.
 */
public final class TrustManagerResults {

    private TrustManagerResults() {
    }

    public static String describe(int trustManagerResult) {
        switch (trustManagerResult) {
            case 1:
                return "TRUSTED";
            case 2:
                return "NOT_TRUSTED";
            case 3:
                return "NO_SYSTEM_TRUST_MANAGER";
            case 4:
                return "NOT_CHECKED";
            default:
                return "UNKNOWN(" + trustManagerResult + ")";
        }
    }
}
