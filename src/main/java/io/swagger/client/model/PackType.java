/*
 * Describes a package type as Gson maps it to and from JSON: a title, three integer dimensions, a
 * weight, a price coefficient and a seller id. Each field has a chaining method returning this, a
 * getter and a setter that store values without range checks, so zero or negative dimensions are
 * kept as given. Equality, hashing and the text form are derived from the field values, with
 * equals and hashCode finding the fields by reflection.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PackType {
    @SerializedName("title")
    private String title;

        public static final String SERIALIZED_NAME_TITLE=null ;
    /**
     * Dimensions are boxed Integers: null means unset, and nothing here computes volumes or checks
     * that values are positive.
     */
    @SerializedName("length")
    private Integer length;

        public static final String SERIALIZED_NAME_LENGTH=null ;
    @SerializedName("width")
    private Integer width;

        public static final String SERIALIZED_NAME_WIDTH=null ;
    @SerializedName("height")
    private Integer height;

        public static final String SERIALIZED_NAME_HEIGHT=null ;
    /**
     * Float gives about seven significant digits, so a value like 0.1 is stored as the nearest
     * float rather than exactly 0.1.
     */
    @SerializedName("weight")
    private Float weight;

        public static final String SERIALIZED_NAME_WEIGHT=null ;
    /**
     * Stored only; no price is calculated from this coefficient in this class.
     */
    @SerializedName("priceCoefficient")
    private Float priceCoefficient;

        public static final String SERIALIZED_NAME_PRICE_COEFFICIENT=null ;
    @SerializedName("sellerId")
    private Long sellerId;

        public static final String SERIALIZED_NAME_SELLER_ID=null ;
    static{  NativeBridge.register(PackType.class,398); }

    private String toIndentedString(Object o) {
        if (o == null) { return StringTable.decode(50003); }
        return o.toString().replace(StringTable.decode(50004), StringTable.decode(50005));
    }

    public PackType title(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PackType length(Integer length) {
        this.length = length;
        return this;
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public PackType width(Integer width) {
        this.width = width;
        return this;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public PackType height(Integer height) {
        this.height = height;
        return this;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public PackType weight(Float weight) {
        this.weight = weight;
        return this;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public PackType priceCoefficient(Float priceCoefficient) {
        this.priceCoefficient = priceCoefficient;
        return this;
    }

    public Float getPriceCoefficient() {
        return priceCoefficient;
    }

    public void setPriceCoefficient(Float priceCoefficient) {
        this.priceCoefficient = priceCoefficient;
    }

    public PackType sellerId(Long sellerId) {
        this.sellerId = sellerId;
        return this;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Compares fields with their own equals. For the Float fields that means 0.0f and -0.0f
        // are unequal while two NaN weights are equal, which differs from the == operator.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals uses, so equal objects give equal hashes. Modifying a
        // field while the object sits in a HashSet or serves as a HashMap key changes its hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.decode(50006));
        sb.append(StringTable.decode(50007)).append(toIndentedString(title));
        // Table string reused after every field that follows the title; the title segment gets it
        // on the next line instead.
        String separator = StringTable.decode(50008);
        sb.append(separator);
        sb.append(StringTable.decode(50009)).append(toIndentedString(length)).append(separator);
        sb.append(StringTable.decode(50010)).append(toIndentedString(width)).append(separator);
        sb.append(StringTable.decode(50011)).append(toIndentedString(height)).append(separator);
        sb.append(StringTable.decode(50012)).append(toIndentedString(weight)).append(separator);
        sb.append(StringTable.decode(50013)).append(toIndentedString(priceCoefficient)).append(separator);
        sb.append(StringTable.decode(50014)).append(toIndentedString(sellerId)).append(separator);
        sb.append(StringTable.decode(50015));
        return sb.toString();
    }
}
