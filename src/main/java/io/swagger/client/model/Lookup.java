/*
 * Holds an identifier and a name as untyped values that Gson reads from and writes to the JSON
 * keys "Id" and "Name". Values come in through chained setters that return this, or through void
 * setters. equals and hashCode read both fields by reflection and toString reads them directly, so
 * all three stay in step with whatever is stored.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Lookup {
    public static final String SERIALIZED_NAME_ID = null;
    public static final String SERIALIZED_NAME_NAME = null;
    /**
     * Declared as Object, so Gson chooses the runtime type from the JSON token. A number such as 5
     * arrives as Double 5.0, which is not equal to an Integer 5 set through setId.
     */
    @SerializedName("Id")
    private Object id;

    @SerializedName("Name")
    private Object name;

    static {
        NativeBridge.register(Lookup.class, 1223);
    }

    public Lookup() {
        this.id = null;
        this.name = null;
    }

    /**
     * Null becomes a fixed StringTable entry. Any other value is printed through its own toString,
     * with every occurrence of one table entry replaced by another.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(35140);
        }
        return obj.toString().replace(StringTable.decode(35141), StringTable.decode(35142));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public Object getId() {
        return this.id;
    }

    public Object getName() {
        return this.name;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Lookup id(Object id) {
        this.id = id;
        return this;
    }

    public Lookup name(Object name) {
        this.name = name;
        return this;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setName(Object name) {
        this.name = name;
    }

    @Override // java.lang.Object
    public String toString() {
        String header = StringTable.decode(35143);
        String firstLabel = StringTable.decode(35144);
        String firstValue = toIndentedString(this.id);
        String separator = StringTable.decode(35145);
        return header + firstLabel + firstValue + separator + StringTable.decode(35146) + toIndentedString(this.name) + separator + StringTable.decode(35147);
    }
}
