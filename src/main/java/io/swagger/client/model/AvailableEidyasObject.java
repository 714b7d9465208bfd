/*
 * Holds the list of AllowedEidya entries that Gson reads from and writes to the JSON key
 * availableEidyas. The list starts empty. It can be replaced whole through the fluent or plain
 * setter, or grown one item at a time, and equality, hashing and the text form all derive from
 * that single list.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class AvailableEidyasObject {

    public static final String SERIALIZED_NAME_AVAILABLE_EIDYAS = null;
    /**
     * Gson keeps this initial empty list when the key is absent, because the implicit no-arg
     * constructor runs the initializer. An explicit JSON null replaces it with null.
     */
    @SerializedName("availableEidyas")
    private List<AllowedEidya> availableEidyas = new ArrayList<AllowedEidya>();

    static {
        NativeBridge.register(AvailableEidyasObject.class, 330);
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * here.
     */
    public AvailableEidyasObject availableEidyas(List<AllowedEidya> availableEidyas) {
        
        this.availableEidyas = availableEidyas;
        return this;
    }

    /**
     * Recreates the list when a setter left it null. If the stored list is unmodifiable, add
     * throws UnsupportedOperationException.
     */
    public AvailableEidyasObject addAvailableEidyasItem(AllowedEidya availableEidyasItem) {
        if (this.availableEidyas == null) {
            this.availableEidyas = new ArrayList<AllowedEidya>();
        }
        this.availableEidyas.add(availableEidyasItem);
        return this;
    }

    public List<AllowedEidya> getAvailableEidyas() {
        return availableEidyas;
    }

    public void setAvailableEidyas(List<AllowedEidya> availableEidyas) {
        this.availableEidyas = availableEidyas;
    }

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

        return StringTable.decode(81525) + StringTable.decode(81526) +
            toIndentedString(availableEidyas) + StringTable.decode(81527) + StringTable.decode(81528);
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(81522);
        }
        return o.toString().replace(StringTable.decode(81523), StringTable.decode(81524));
    }

}
