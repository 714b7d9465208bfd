package app.support;

import java.util.Date;

/**
 * A certificate status.
 */
public class CertificateStatus {

    /**
     * The current status of the certificate.
     */
    public enum Status {
        /**
         * The certificate is currently valid.
         */
        VALID,

        /**
         * The certificate has been revoked.
         */
        REVOKED,

        /**
         * The certificate is in an unknown state.
         */
        UNKNOWN
    }

    /**
     * The date when this status was queried.
     */
    private final Date thisUpdate;

    /**
     * The status of the certificate.
     */
    private final Status status;

    /**
     * The next date when this status should be refreshed.
     */
    private final Date nextUpdate;

    /**
     * Create a new instance.
     *
     * @param status     the status of the presented certificate
     * @param thisUpdate the date when this status is known to be true
     * @param nextUpdate the date when the status is likely to change next
     */
    public CertificateStatus(Status status, Date thisUpdate, Date nextUpdate) {
        // Each argument goes through Preconditions2.checkNotNull before it is stored, starting
        // with status.
        this.status = Preconditions2.checkNotNull(status, StringTable.decode(8830));
        this.thisUpdate = Preconditions2.checkNotNull(thisUpdate, StringTable.decode(8831));
        this.nextUpdate = Preconditions2.checkNotNull(nextUpdate, StringTable.decode(8832));
    }

    /**
     * Returns the date when this status was queried.
     *
     * @return the date of the status query
     */
    public Date getThisUpdate() {
        // The stored Date object itself is returned. Date is mutable, so a caller's change is seen
        // by this instance.
        return thisUpdate;
    }

    /**
     * Returns the status of the certificate.
     *
     * @return the certificate status
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Returns the date when this status is likely to change.
     *
     * @return the date of the status change
     */
    public Date getNextUpdate() {
        // Like getThisUpdate, this returns the stored mutable Date rather than a separate one.
        return nextUpdate;
    }

    @Override
    public String toString() {
        // Dates are rendered with Date.toString, so the text depends on the default time zone.
        return StringTable.decode(8833) + status +
               StringTable.decode(8834) + thisUpdate +
               StringTable.decode(8835) + nextUpdate +
               "}";
    }
}
