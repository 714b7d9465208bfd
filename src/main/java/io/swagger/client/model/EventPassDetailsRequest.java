/*
 * Carries the pass id for a pass-details request as a Gson-mapped model with one boxed integer
 * field. The id is set fluently or by setter, and the class has reflection-based equals and
 * hashCode and a labelled toString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class EventPassDetailsRequest {
    /**
     * Boxed, so a request built without passId holds null rather than 0.
     */
    @SerializedName("passId")
    private Integer passId = null;

    static {
        NativeBridge.registerClass(EventPassDetailsRequest.class, 1389);
    }

    public EventPassDetailsRequest() { }

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.get(13387);
        }
        return obj.toString().replace(StringTable.get(13388), StringTable.get(13389));
    }

    /**
     * Compares passId by value, so two separate requests with passId 7 are equal.
     */
    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public Integer getPassId() {
        return passId;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public EventPassDetailsRequest passId(Integer passId) {
        this.passId = passId;
        return this;
    }

    public void setPassId(Integer passId) {
        this.passId = passId;
    }

    @Override
    public String toString() {
        // Header, label, the id or the table's null text, then two closing table strings.
        return StringTable.get(13390) + StringTable.get(13391) + toIndentedString(passId)
                + StringTable.get(13392) + StringTable.get(13393);
    }

    public static final String SERIALIZED_NAME_PASS_ID = null;
}
