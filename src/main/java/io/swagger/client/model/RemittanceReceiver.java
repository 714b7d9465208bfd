/*
 * Holds one remittance receiver record that Gson maps to and from JSON through the @SerializedName
 * keys on its fields. Callers fill it either through void setters or through same-named fluent
 * methods that return this, so calls can be chained, and read it back through getters. Equality
 * and hash codes are computed by reflection over every instance field, and toString lists the
 * fields in a fixed order, each value passed through toIndentedString. The static block hands the
 * class to NativeBridge when the JVM first initialises it.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RemittanceReceiver {
    /**
     * Being static, these constants are skipped by Gson's default field mapping and by the
     * reflective equals and hashCode, so they never affect the JSON or equality.
     */
    public static final String SERIALIZED_NAME_AGE = null;
    public static final String SERIALIZED_NAME_COUNTRY = null;
    public static final String SERIALIZED_NAME_CURRENCY = null;
    public static final String SERIALIZED_NAME_DAY = null;
    public static final String SERIALIZED_NAME_DELIVERY_OPTION = null;
    public static final String SERIALIZED_NAME_FULL_NAME = null;
    public static final String SERIALIZED_NAME_ID = null;
    public static final String SERIALIZED_NAME_MONTH = null;
    public static final String SERIALIZED_NAME_NATIONALITY = null;
    public static final String SERIALIZED_NAME_RELATIONSHIP = null;
    public static final String SERIALIZED_NAME_SAVE_TO_RECEIVER = null;
    public static final String SERIALIZED_NAME_STATUS = null;
    public static final String SERIALIZED_NAME_STATUS_TEXT = null;
    public static final String SERIALIZED_NAME_VALUES = null;
    public static final String SERIALIZED_NAME_YEAR = null;

    /**
     * Boxed and unset, so each of these fields stays null until a setter, a fluent method or a
     * JSON key fills it.
     */
    @SerializedName("age")
    private Integer age;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("id")
    private String id;

    @SerializedName("statusText")
    private String statusText;

    /**
     * Gson creates instances through the implicit no-argument constructor, so field initialisers
     * run first and any key absent from the JSON leaves that field at its initial value.
     */
    @SerializedName("day")
    private String day = null;

    @SerializedName("month")
    private String month = null;

    @SerializedName("year")
    private String year = null;

    @SerializedName("relationship")
    private SelectItem relationship = null;

    @SerializedName("nationality")
    private SelectItem nationality = null;

    @SerializedName("country")
    private SelectItem country = null;

    @SerializedName("deliveryOption")
    private SelectItem deliveryOption = null;

    @SerializedName("currency")
    private SelectItem currency = null;

    /**
     * Starts as a fixed StringTable text rather than null, so a new object, or one read from JSON
     * without a status key, reports that default; among this class's methods only getStatus
     * touches it.
     */
    @SerializedName("status")
    private String status = StringTable.decode(11579);

    /**
     * Starts as an empty mutable list so addValuesItem works on a fresh object; values() and
     * setValues replace the reference itself, and once either is given null, addValuesItem throws
     * NullPointerException.
     */
    @SerializedName("values")
    private List<SelectItem> values = new ArrayList<>();

    /**
     * Defaults to false, but as a Boolean it can be set to null, in which case isSaveToReceiver
     * returns null and unboxing that result in a condition throws NullPointerException.
     */
    @SerializedName("saveToReceiver")
    private Boolean saveToReceiver = false;

    // Registers this class with the native support layer.
    static {
        // Runs once, before the first instance is created or any static member is used.
        NativeBridge.register(RemittanceReceiver.class, 132);
    }

    /**
     * Null-safe conversion applied to every field in toString: null yields a fixed StringTable
     * text instead of throwing, and any other value has every literal occurrence of one
     * StringTable text replaced by another, since String.replace does not use regular expressions.
     * Nested SelectItem values and the values list go through it too, so their own toString output
     * is rewritten the same way.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(11580);
        }
        return o.toString().replace(StringTable.decode(11581), StringTable.decode(11582));
    }
    /**
     * Appends to whatever list values currently refers to, so a list passed in through values() or
     * setValues receives the item. For example, new
     * RemittanceReceiver().addValuesItem(a).addValuesItem(b) leaves values as [a, b]; the default
     * ArrayList accepts duplicates and null items.
     */
    public RemittanceReceiver addValuesItem(SelectItem item) {
        this.values.add(item);
        return this;
    }

    /**
     * Like the other fluent methods, it assigns the field exactly as the matching setter does and
     * returns this, so new RemittanceReceiver().age(30).fullName(n) builds the object in one
     * expression.
     */
    public RemittanceReceiver age(Integer age) {
        this.age = age;
        return this;
    }

    public RemittanceReceiver country(SelectItem country) {
        this.country = country;
        return this;
    }

    public RemittanceReceiver currency(SelectItem currency) {
        this.currency = currency;
        return this;
    }

    public RemittanceReceiver day(String day) {
        this.day = day;
        return this;
    }

    public RemittanceReceiver deliveryOption(SelectItem deliveryOption) {
        this.deliveryOption = deliveryOption;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // EqualsBuilder.reflectionEquals compares every non-static, non-transient field,
        // delegating to each field's equals, so two receivers whose values lists hold equal items
        // in the same order compare equal; it returns false for null or for an object of an
        // unrelated class.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public RemittanceReceiver fullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    public Integer getAge() {
        return this.age;
    }

    public SelectItem getCountry() {
        return this.country;
    }

    public SelectItem getCurrency() {
        return this.currency;
    }

    public String getDay() {
        return this.day;
    }

    public SelectItem getDeliveryOption() {
        return this.deliveryOption;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getId() {
        return this.id;
    }

    public String getMonth() {
        return this.month;
    }

    public SelectItem getNationality() {
        return this.nationality;
    }

    public SelectItem getRelationship() {
        return this.relationship;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusText() {
        return this.statusText;
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes to it change this
     * object, including its equals and hashCode results.
     */
    public List<SelectItem> getValues() {
        return this.values;
    }

    public String getYear() {
        return this.year;
    }

    @Override
    public int hashCode() {
        // Reflects over the same fields as equals, which keeps the two consistent; because every
        // field is mutable, changing one after storing the object in a HashSet or using it as a
        // HashMap key makes it unfindable there.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public RemittanceReceiver id(String id) {
        this.id = id;
        return this;
    }

    public Boolean isSaveToReceiver() {
        return this.saveToReceiver;
    }

    public RemittanceReceiver month(String month) {
        this.month = month;
        return this;
    }

    public RemittanceReceiver nationality(SelectItem nationality) {
        this.nationality = nationality;
        return this;
    }

    public RemittanceReceiver relationship(SelectItem relationship) {
        this.relationship = relationship;
        return this;
    }

    public RemittanceReceiver saveToReceiver(Boolean saveToReceiver) {
        this.saveToReceiver = saveToReceiver;
        return this;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setCountry(SelectItem country) {
        this.country = country;
    }

    public void setCurrency(SelectItem currency) {
        this.currency = currency;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDeliveryOption(SelectItem deliveryOption) {
        this.deliveryOption = deliveryOption;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setNationality(SelectItem nationality) {
        this.nationality = nationality;
    }

    public void setRelationship(SelectItem relationship) {
        this.relationship = relationship;
    }

    public void setSaveToReceiver(Boolean saveToReceiver) {
        this.saveToReceiver = saveToReceiver;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setValues(List<SelectItem> values) {
        this.values = values;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public RemittanceReceiver statusText(String statusText) {
        this.statusText = statusText;
        return this;
    }

    @Override
    public String toString() {
        // Writes an opening StringTable text, then id, fullName, day, month, year, relationship,
        // nationality, age, country, deliveryOption, currency, status, statusText, values and
        // saveToReceiver, each after its own StringTable prefix and followed by the separator,
        // then a closing text. The order differs from the field declarations, and the separator
        // also follows the last field.
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(11583));
        sb.append(StringTable.decode(11584));
        sb.append(this.toIndentedString(this.id));
        // Decoded once and appended after each of the fifteen values.
        String separator = StringTable.decode(11585);
        sb.append(separator);
        sb.append(StringTable.decode(11586)).append(this.toIndentedString(this.fullName)).append(separator);
        sb.append(StringTable.decode(11587)).append(this.toIndentedString(this.day)).append(separator);
        sb.append(StringTable.decode(11588)).append(this.toIndentedString(this.month)).append(separator);
        sb.append(StringTable.decode(11589)).append(this.toIndentedString(this.year)).append(separator);
        sb.append(StringTable.decode(11590)).append(this.toIndentedString(this.relationship)).append(separator);
        sb.append(StringTable.decode(11591)).append(this.toIndentedString(this.nationality)).append(separator);
        sb.append(StringTable.decode(11592)).append(this.toIndentedString(this.age)).append(separator);
        sb.append(StringTable.decode(11593)).append(this.toIndentedString(this.country)).append(separator);
        sb.append(StringTable.decode(11594)).append(this.toIndentedString(this.deliveryOption)).append(separator);
        sb.append(StringTable.decode(11595)).append(this.toIndentedString(this.currency)).append(separator);
        sb.append(StringTable.decode(11596)).append(this.toIndentedString(this.status)).append(separator);
        sb.append(StringTable.decode(11597)).append(this.toIndentedString(this.statusText)).append(separator);
        sb.append(StringTable.decode(11598)).append(this.toIndentedString(this.values)).append(separator);
        sb.append(StringTable.decode(11599)).append(this.toIndentedString(this.saveToReceiver)).append(separator);
        sb.append(StringTable.decode(11600));
        return sb.toString();
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here and
     * addValuesItem writes into it.
     */
    public RemittanceReceiver values(List<SelectItem> values) {
        this.values = values;
        return this;
    }

    public RemittanceReceiver year(String year) {
        this.year = year;
        return this;
    }
}
