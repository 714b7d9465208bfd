/*
 * Lists the error kinds that a safe-browsing record can report, each tied to a fixed protobuf enum
 * number that getValue returns for encoding. SB_ERROR_NONE is 0, and the others run from 1000
 * upward.
 */
package metrics;

import com.squareup.wire.ProtoEnum;

public enum SafeBrowsingErrorType implements ProtoEnum {
    SB_ERROR_NONE(0),
    SB_ERROR_VENDOR(1000),
    SB_ERROR_CONFIG_INVALID(1004),
    SB_ERROR_VPN_UNREACHABLE(1005),
    SB_ERROR_UNKNOWN(1006),
    SB_ERROR_HMAC_KEY_RETREIVAL(1007),
    SB_ERROR_DNS_OVER_TLS(1008),
    SB_ERROR_DOH_UNREACHABLE(1009),
    SB_ERROR_SESSION_RETRIEVAL(1010),
    SB_ERROR_DOH_TXN_FAILURE(1011),
    SB_ERROR_HTTP_TXN_FAILURE(1012),
    SB_ERROR_NETWORK_FAILURE(1013);

    public final int wireValue;

    private SafeBrowsingErrorType(int wireValue) {
        this.wireValue = wireValue;
    }

    public int getValue() {
        return this.wireValue;
    }
}
