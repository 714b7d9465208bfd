/*
 * Holds one image string that Gson reads and writes under the JSON key image. The getter, setter
 * and chaining image method all share that one field, and equals, hashCode and toString are
 * derived from it.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerImage {
    public static final String SERIALIZED_NAME_IMAGE = null;
    @SerializedName("image")
    private String image;

    static {
        // Runs once when the class is first initialized, before any instance exists, and hands
        // this class and its fixed number to NativeBridge.
        NativeBridge.register(CustomerImage.class, 1411);
    }

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(2677);
        }
        return obj.toString().replace(StringTable.decode(2678), StringTable.decode(2679));
    }

    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public String getImage() {
        return image;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public CustomerImage image(String image) {
        this.image = image;
        return this;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return StringTable.decode(2680) + StringTable.decode(2681) + toIndentedString(image)
                + StringTable.decode(2682) + StringTable.decode(2683);
    }
}
