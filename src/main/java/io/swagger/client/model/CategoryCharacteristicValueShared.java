/*
 * Carries one characteristic value, made of an id, a title and a photo URL string, mapped to JSON
 * by Gson. CategoryCharacteristicShared embeds it, so this toString output appears nested inside
 * that class's text.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CategoryCharacteristicValueShared {

    public static final String SERIALIZED_NAME_ID = null;
    public static final String SERIALIZED_NAME_PHOTO_URL = null;
    public static final String SERIALIZED_NAME_TITLE = null;

    @SerializedName("id")
    private Long id;

    @SerializedName("title")
    private String title;

    /**
     * Kept as a plain string, and nothing here checks its form.
     */
    @SerializedName("photoUrl")
    private String photoUrl;

    static {
        // registers this class with the native bridge
        NativeBridge.registerClass(CategoryCharacteristicValueShared.class, 978);
    }

    public CategoryCharacteristicValueShared id(final Long id) {
        this.id = id;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        // All three fields take part, so two instances with the same id but different titles are
        // unequal.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public Long getId() {
        return this.id;
    }

    public String getPhotoUrl() {
        return this.photoUrl;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals because both reflect over the same fields, and a changed
        // instance gets a new hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public CategoryCharacteristicValueShared photoUrl(final String photoUrl) {
        this.photoUrl = photoUrl;
        return this;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setPhotoUrl(final String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public CategoryCharacteristicValueShared title(final String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        String header = StringTable.get(14290);
        String firstLabel = StringTable.get(14291);
        String firstValue = toIndentedString(this.id);
        String separator = StringTable.get(14292);
        // Order is id, title, photoUrl, each followed by the same separator, then a closing entry.
        return header + firstLabel + firstValue + separator + StringTable.get(14293) + toIndentedString(this.title)
                + separator + StringTable.get(14294) + toIndentedString(this.photoUrl) + separator
                + StringTable.get(14295);
    }

    private String toIndentedString(final Object o) {
        // A null field renders as one fixed table entry.
        if (o == null) {
            return StringTable.get(14287);
        }
        return o.toString().replace(StringTable.get(14288), StringTable.get(14289));
    }
}
