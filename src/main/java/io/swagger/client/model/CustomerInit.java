/*
 * Wraps a single list of SelectItem entries bound to the JSON key sharedAccountCategories. The
 * list starts empty, so an omitted key still gives a usable list. Items are appended with
 * addSharedAccountCategoriesItem, or the whole list is swapped by the setter or the chaining
 * method.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerInit {
    public static final String SERIALIZED_NAME_SHARED_ACCOUNT_CATEGORIES = null;
    @SerializedName("sharedAccountCategories")
    private List<SelectItem> sharedAccountCategories = new ArrayList<>();

    static {
        NativeBridge.register(CustomerInit.class, 1366);
    }

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(47424);
        }
        return obj.toString().replace(StringTable.decode(47425), StringTable.decode(47426));
    }

    /**
     * Appends without a null check, so the list must be non-null; that holds unless the setter or
     * the chaining method stored null.
     */
    public CustomerInit addSharedAccountCategoriesItem(SelectItem selectItem) {
        sharedAccountCategories.add(selectItem);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public List<SelectItem> getSharedAccountCategories() {
        return sharedAccountCategories;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public void setSharedAccountCategories(List<SelectItem> list) {
        this.sharedAccountCategories = list;
    }

    /**
     * Keeps the passed list by reference, so later edits to it are visible through
     * getSharedAccountCategories.
     */
    public CustomerInit sharedAccountCategories(List<SelectItem> list) {
        this.sharedAccountCategories = list;
        return this;
    }

    @Override
    public String toString() {
        return StringTable.decode(47427) + StringTable.decode(47428) + toIndentedString(sharedAccountCategories)
                + StringTable.decode(47429) + StringTable.decode(47430);
    }
}
