/*
 * Holds a payment code reply: a code string, a reference, two Integer fields and a type limited to
 * TypeEnum. JSON text for type goes through TypeEnum.Adapter, which turns a string into a constant
 * with fromValue and writes a constant back as its value string. The class offers setters and
 * fluent methods for code, reference and type; interval and timeout have only getters here, so
 * they are filled by field-level JSON binding. equals and hashCode compare fields reflectively and
 * toString lists them via toIndentedString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CustomerPaymentCode {
    public static final String SERIALIZED_NAME_CODE = null;
    public static final String SERIALIZED_NAME_INTERVAL = null;
    public static final String SERIALIZED_NAME_REFERENCE = null;
    public static final String SERIALIZED_NAME_TIMEOUT = null;
    public static final String SERIALIZED_NAME_TYPE = null;

    static {
        // Runs once at class initialization, passing this class and the number 770 to
        // NativeBridge.
        NativeBridge.register(CustomerPaymentCode.class, 770);
    }

    @SerializedName("code")
    private String code;
    @SerializedName("interval")
    private Integer interval;
    @SerializedName("reference")
    private String reference;
    @SerializedName("timeout")
    private Integer timeout;
    @SerializedName("type")
    private TypeEnum type;

    /**
     * Makes Gson use the nested Adapter for this enum, so conversion in both directions goes
     * through fromValue and getValue.
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        QR("QR"),
        BARCODE("BARCODE");
        
        private String value;

        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public TypeEnum read(JsonReader reader) throws IOException {
                return TypeEnum.fromValue(reader.nextString());
            }

            @Override
            public void write(JsonWriter jsonWriter, TypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }

        private TypeEnum(String value) {
            this.value = value;
        }

        /**
         * Linear scan over the constants using case-sensitive equals: "QR" returns QR, while "qr"
         * or null match nothing and reach the exception.
         */
        public static TypeEnum fromValue(String value) {
            for (TypeEnum b : values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    public CustomerPaymentCode() {
    }

    /**
     * Null becomes a fixed StringTable entry rather than an exception; any other value is its
     * toString with one table entry replaced by another throughout.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return StringTable.decode(75571);
        }
        return obj.toString().replace(StringTable.decode(75572), StringTable.decode(75573));
    }

    public CustomerPaymentCode code(String code) {
        this.code = code;
        return this;
    }

    /**
     * Reflective comparison over all five fields; type is compared as an enum constant, so
     * identity decides it.
     */
    @Override
    public boolean equals(Object other) {
        return EqualsBuilder.reflectionEquals(this, other);
    }

    public String getCode() {
        return this.code;
    }

    public Integer getInterval() {
        return this.interval;
    }

    public String getReference() {
        return this.reference;
    }

    public Integer getTimeout() {
        return this.timeout;
    }

    public TypeEnum getType() {
        return this.type;
    }

    /**
     * Built from the same fields as equals, so equal codes hash alike.
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public CustomerPaymentCode reference(String reference) {
        this.reference = reference;
        return this;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * Emits code, type, reference, timeout and interval in that order; type prints through
     * TypeEnum.toString, which gives the value string rather than the constant name.
     */
    @Override
    public String toString() {
        String header = StringTable.decode(75574);
        String firstLabel = StringTable.decode(75575);
        String firstValue = toIndentedString(this.code);
        String lineEnd = StringTable.decode(75576);
        return header + firstLabel + firstValue + lineEnd + StringTable.decode(75577) + toIndentedString(this.type) + lineEnd + StringTable.decode(75578) + toIndentedString(this.reference) + lineEnd + StringTable.decode(75579) + toIndentedString(this.timeout) + lineEnd + StringTable.decode(75580) + toIndentedString(this.interval) + lineEnd + StringTable.decode(75581);
    }

    public CustomerPaymentCode type(TypeEnum type) {
        this.type = type;
        return this;
    }
}
