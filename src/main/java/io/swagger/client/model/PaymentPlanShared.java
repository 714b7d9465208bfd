/*
 * Models a payment plan for Gson: an id, a title, a description, creation and update timestamps as
 * threetenbp OffsetDateTime values, and an ordered list of PaymentPlanPartShared parts in data.
 * Parts can be added one at a time through addDataItem, which re-creates the list if it was
 * cleared, or replaced all at once through data or setData. equals and hashCode compare every
 * field by reflection, including each part and both timestamps. toString combines StringTable
 * entries with the toIndentedString output of each field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.threeten.bp.OffsetDateTime;

/**
 * PaymentPlanShared.
 */

public class PaymentPlanShared {

    public static final String SERIALIZED_NAME_CREATED_AT = null;
    public static final String SERIALIZED_NAME_DATA = null;
    public static final String SERIALIZED_NAME_DESCRIPTION = null;
    public static final String SERIALIZED_NAME_ID = null;
    public static final String SERIALIZED_NAME_TITLE = null;
    public static final String SERIALIZED_NAME_UPDATED_AT = null;

    static {
        // Runs once on class initialization and passes the class and a fixed integer to
        // NativeBridge.registerClass.
        NativeBridge.registerClass(PaymentPlanShared.class, 721);
    }

    @SerializedName("createdAt")
    private OffsetDateTime createdAt;

    @SerializedName("data")
    private List<PaymentPlanPartShared> data = new ArrayList<PaymentPlanPartShared>();

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private Long id;

    @SerializedName("title")
    private String title;

    @SerializedName("updatedAt")
    private OffsetDateTime updatedAt;

    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(28397);
        }
        return o.toString().replace(StringTable.decode(28398), StringTable.decode(28399));
    }

    public PaymentPlanShared addDataItem(PaymentPlanPartShared dataItem) {
        // Re-creates the list after data(null) or setData(null), so appending a part never writes
        // into a null list.
        if (this.data == null) {
            this.data = new ArrayList<PaymentPlanPartShared>();
        }
        this.data.add(dataItem);
        return this;
    }

    public PaymentPlanShared createdAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public PaymentPlanShared data(List<PaymentPlanPartShared> data) {
        // Stores the caller's list by reference, so later addDataItem calls also append to that
        // list.
        this.data = data;
        return this;
    }

    public PaymentPlanShared description(String description) {
        this.description = description;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Compares all six fields reflectively; the data lists must hold equal parts in the same
        // order, and each part is compared with PaymentPlanPartShared.equals.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    /**
     * Get createdAt
     * @return createdAt
     */
    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    /**
     * Get data
     * @return data
     */
    public List<PaymentPlanPartShared> getData() {
        return data;
    }

    /**
     * Get description
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Get id
     * @return id
     */
    public Long getId() {
        return id;
    }

    /**
     * Get title
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Get updatedAt
     * @return updatedAt
     */
    public OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so a plan changed through the live data
        // list gets a new hash and can no longer be found in a hash-based collection it was stored
        // in.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public PaymentPlanShared id(Long id) {
        this.id = id;
        return this;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setData(List<PaymentPlanPartShared> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public PaymentPlanShared title(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        String prefix = StringTable.decode(28400);
        String label = StringTable.decode(28401);
        String value = toIndentedString(id);
        String delimiter = StringTable.decode(28402);
        // Prints id, title, description, createdAt, updatedAt and data in that order, each
        // followed by the shared delimiter; the timestamps use OffsetDateTime.toString and the
        // parts use their own toString.
        return prefix + label + value + delimiter + StringTable.decode(28403) + toIndentedString(title) + delimiter
                + StringTable.decode(28404) + toIndentedString(description) + delimiter + StringTable.decode(28405)
                + toIndentedString(createdAt) + delimiter + StringTable.decode(28406) + toIndentedString(updatedAt)
                + delimiter + StringTable.decode(28407) + toIndentedString(data) + delimiter
                + StringTable.decode(28408);
    }

    public PaymentPlanShared updatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
}
