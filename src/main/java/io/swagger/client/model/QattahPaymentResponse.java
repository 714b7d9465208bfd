/*
 * Pairs a reference string with a ParticipantStatus value as a Gson-mapped object that is filled
 * from the JSON keys named by @SerializedName. Both fields start null and are set by Gson, by the
 * fluent methods that return this, or by the void setters.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class QattahPaymentResponse {

        static { NativeBridge.register(QattahPaymentResponse.class, 1260); }

    public static final String SERIALIZED_NAME_PAYMENT_REFERENCE = null
        ;

    @SerializedName("paymentReference")
    private String paymentReference;

    public static final String SERIALIZED_NAME_PARTICIPANT_STATUS = null
        ;

    @SerializedName("participantStatus")
    private ParticipantStatus participantStatus;

    /**
     * Reflection-based equality over both fields. It returns false for null, so two responses
     * match only when the reference and the status both match.
     */
    @Override
    public boolean equals(Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public ParticipantStatus getParticipantStatus() {
        return participantStatus;
    }
    public String getPaymentReference() {
        return paymentReference;
    }

    /**
     * Hash built from the same two fields as equals, which keeps equal responses in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public QattahPaymentResponse participantStatus(ParticipantStatus participantStatus) {
        this.participantStatus = participantStatus;
        return this;
    }

    public QattahPaymentResponse paymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
        return this;
    }

    public void setParticipantStatus(ParticipantStatus participantStatus) {
        this.participantStatus = participantStatus;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    @Override
    public String toString()  {
        // Builds the text from a header piece, then a label, the value and a separator for each of
        // the two fields, then a closing piece, all taken from StringTable by constant index.
        return StringTable.decode(43690)
            + StringTable.decode(43691) + toIndentedString(paymentReference) + StringTable.decode(43692)
            + StringTable.decode(43693) + toIndentedString(participantStatus) + StringTable.decode(43692)
            + StringTable.decode(43694);
    }

    /**
     * Null yields a fixed piece; otherwise every occurrence of one fixed piece in the value's
     * toString is replaced by another.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(43687);
        }
        return o.toString().replace(StringTable.decode(43688), StringTable.decode(43689));
    }
}
