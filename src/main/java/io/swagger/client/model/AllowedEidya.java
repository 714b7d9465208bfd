/*
 * Carries four display fields for Gson: a title, a description, an image URL and a "new" flag.
 * Each has a getter, a plain setter and a fluent setter returning this. equals and hashCode use
 * reflection, and toString joins StringTable texts with each field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class AllowedEidya {

    @SerializedName("eidyaDescription")
    private String eidyaDescription;

    @SerializedName("eidyaTitle")
    private String eidyaTitle;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * A wrapper Boolean, so it stays null when the JSON omits "isNew" rather than defaulting to
     * false.
     */
    @SerializedName("isNew")
    private Boolean isNew;

    static {
        // Runs once, at class initialization, passing this class and a fixed number to
        // NativeBridge.
        NativeBridge.register(AllowedEidya.class, 1008);
    }
    public static final String SERIALIZED_NAME_IMAGE_URL = null;
    public static final String SERIALIZED_NAME_IS_NEW = null;
    public static final String SERIALIZED_NAME_EIDYA_DESCRIPTION = null;
    public static final String SERIALIZED_NAME_EIDYA_TITLE = null;

    public AllowedEidya eidyaDescription(String eidyaDescription) {
        this.eidyaDescription = eidyaDescription;
        return this;
    }

    public AllowedEidya eidyaTitle(String eidyaTitle) {
        this.eidyaTitle = eidyaTitle;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        return EqualsBuilder.reflectionEquals(this, object);
    }

    public String getEidyaDescription() {
        return this.eidyaDescription;
    }

    public String getEidyaTitle() {
        return this.eidyaTitle;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public AllowedEidya imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * The getter gets a doubled prefix because the field itself starts with "is". It may return
     * null.
     */
    public Boolean isIsNew() {
        return this.isNew;
    }

    /**
     * The fluent setter shares the field's name and returns this for chaining.
     */
    public AllowedEidya isNew(Boolean isNew) {
        this.isNew = isNew;
        return this;
    }

    public void setEidyaDescription(String eidyaDescription) {
        this.eidyaDescription = eidyaDescription;
    }

    public void setEidyaTitle(String eidyaTitle) {
        this.eidyaTitle = eidyaTitle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * A null argument yields a fixed StringTable text. Otherwise the object's toString has one
     * StringTable text replaced by another.
     */
    private String toIndentedString(Object o) {
        return o == null
                ? StringTable.decodeClinit(17160)
                : o.toString().replace(StringTable.decodeClinit(17161),
                StringTable.decodeClinit(17162)
        );
    }

    @Override
    public String toString() {
        // Fields print in the order title, description, image URL, isNew.
        return StringTable.decodeClinit(17163)
                + StringTable.decodeClinit(17164) + toIndentedString(this.eidyaTitle) + StringTable.decodeClinit(17165)
                + StringTable.decodeClinit(17166) + toIndentedString(this.eidyaDescription) + StringTable.decodeClinit(17165)
                + StringTable.decodeClinit(17167) + toIndentedString(this.imageUrl) + StringTable.decodeClinit(17165)
                + StringTable.decodeClinit(17168) + toIndentedString(this.isNew) + StringTable.decodeClinit(17165)
                + StringTable.decodeClinit(17169);
    }
}
