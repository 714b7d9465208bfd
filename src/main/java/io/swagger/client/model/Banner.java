/*
 * Describes a banner with an image, a type, a detail id, an Integer interval and a
 * PaymentInboxChannel, all mapped to JSON by Gson. Four of the fields have fluent, get and set
 * accessors. interval has only a getter, so within this class only Gson's reflective parsing fills
 * it. equals and hashCode cover all five fields by reflection, and toString lists each one.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Banner {

    public static final String SERIALIZED_NAME_IMAGE = null;
    @SerializedName("image")
    private String image;

    public static final String SERIALIZED_NAME_TYPE = null;
    @SerializedName("type")
    private String type;

    public static final String SERIALIZED_NAME_DETAIL_ID = null;
    @SerializedName("detailId")
    private String detailId;

    public static final String SERIALIZED_NAME_INTERVAL = null;
    /**
     * No setter or fluent method writes this field. Gson assigns it when parsing, and a missing
     * key leaves it null.
     */
    @SerializedName("interval")
    private Integer interval;

    public static final String SERIALIZED_NAME_CHANNEL = null;
    /**
     * The explicit null is the same as the default. The channel's own toString feeds into
     * toIndentedString.
     */
    @SerializedName("channel")
    private PaymentInboxChannel channel = null;

    static {
        // Runs once at class initialization and passes this class and a fixed number to
        // NativeBridge.register.
        NativeBridge.register(Banner.class, 612);
    }

    public Banner image(String image) {
        
        this.image = image;
        return this;
    }

    public String getImage() {
        return image;
    }


    public void setImage(String image) {
        this.image = image;
    }


    public Banner type(String type) {
        
        this.type = type;
        return this;
    }

    public String getType() {
        return type;
    }


    public void setType(String type) {
        this.type = type;
    }


    public Banner detailId(String detailId) {
        
        this.detailId = detailId;
        return this;
    }

    public String getDetailId() {
        return detailId;
    }


    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }


    public Banner channel(PaymentInboxChannel channel) {
        
        this.channel = channel;
        return this;
    }

    public PaymentInboxChannel getChannel() {
        return channel;
    }


    public void setChannel(PaymentInboxChannel channel) {
        this.channel = channel;
    }


    /**
     * Reflection includes interval, so two banners built with the same fluent calls can still
     * differ if Gson filled interval in one of them.
     */
    @Override
    public boolean equals(Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }


    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    @Override
    public String toString() {

        // Lists image, type, detailId, interval and channel, in that order, between pieces fetched
        // from StringTable. The piece with id 69709 follows each field.
        return StringTable.decode(69707) + StringTable.decode(69708) +
            toIndentedString(image) + StringTable.decode(69709) +
            StringTable.decode(69710) + toIndentedString(type) + StringTable.decode(69709) +
            StringTable.decode(69711) + toIndentedString(detailId) + StringTable.decode(69709) +
            StringTable.decode(69712) + toIndentedString(interval) + StringTable.decode(69709) +
            StringTable.decode(69713) + toIndentedString(channel) + StringTable.decode(69709) +
            StringTable.decode(69714);
    }

    /**
     * Returns a fixed piece for null. Otherwise it replaces every literal occurrence of one piece
     * with another in the value's toString.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(69704);
        }
        return o.toString().replace(StringTable.decode(69705), StringTable.decode(69706));
    }


    /**
     * Returns the boxed value. Unboxing it to int throws NullPointerException when the JSON had no
     * interval.
     */
    public Integer getInterval() {
        return interval;
    }


}
