/*
 * Holds one id and name pair, which is the element type of the CustomerFinancialStatement lists,
 * filled by Gson and editable through getters, void setters and chaining fluent setters. Both
 * fields start null. equals and hashCode reflect over the two fields, toString prints them through
 * toIndentedString, and a static block registers the class with NativeBridge.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerFinancialStatementItem {

    /**
     * These constants are null and unused here. The annotations give the JSON keys.
     */
    public static final String SERIALIZED_NAME_ID = null;
    public static final String SERIALIZED_NAME_NAME = null;

    /**
     * The id is a boxed Integer, so an absent id stays null rather than 0, and unboxing getId()
     * into an int on such an item throws NullPointerException.
     */
    @SerializedName("id") 
    private Integer id;

    @SerializedName("name") 
    private String name;

    /**
     * Two items with id 3 and name null are equal to each other but not to an item with id 4, and
     * equal items hash alike.
     */
    @Override
    public boolean equals(final Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public Integer getId() {
        return (id);
    }

    public String getName() {
        return (name);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Returns this, so new CustomerFinancialStatementItem().id(3).name(n) builds an item in one
     * expression.
     */
    public CustomerFinancialStatementItem id(final Integer id) {
        this.id = id;
        return this;
    }

    public CustomerFinancialStatementItem name(final String name) {
        this.name = name;
        return this;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Prints id and then name, each between its label entry and a shared separator entry.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(37064)).append(StringTable.decode(37065)).append(toIndentedString(id)).append(StringTable.decode(37066)).append(StringTable.decode(37067)).append(toIndentedString(name)).append(StringTable.decode(37066)).append(StringTable.decode(37068));
        return sb.toString();
    }

    /**
     * Maps null to a fixed entry and otherwise replaces every occurrence of one entry with another
     * in the value's text.
     */
    private String toIndentedString(final Object o) {
        if (o == null) {
            return (StringTable.decode(37061));
        }
        return (o.toString().replace(StringTable.decode(37062), StringTable.decode(37063)));
    }

    static {
        // Runs once, on class initialization.
        NativeBridge.registerClass(CustomerFinancialStatementItem.class, 525);
    }
}
