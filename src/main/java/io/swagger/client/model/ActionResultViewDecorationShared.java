/*
 * Holds the outcome of one action as read from or written to JSON by Gson: a success flag, an
 * error code, message and error value, a target URL, the service the result came from, and a
 * ViewDecorationShared payload. Each field can be filled by Gson through its @SerializedName key,
 * by a fluent setter that returns the same object for chaining, or by a plain setter. The service
 * field is turned to and from its wire string by the nested enum's adapter. equals and hashCode
 * compare by reflection over the instance fields. toString joins StringTable texts with each field
 * passed through toIndentedString.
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

public class ActionResultViewDecorationShared {

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("message")
    private String message;

    @SerializedName("service")
    private ServiceEnum service;

    @SerializedName("success")
    private Boolean success;

    @SerializedName("targetUrl")
    private String targetUrl;

    static {
        // Runs once, when the class is first initialized and before any instance is built, handing
        // this class and a fixed number to NativeBridge.
        NativeBridge.register(ActionResultViewDecorationShared.class, 1245);
    }

    /**
     * Starts as null and stays null until Gson finds the "value" key or a setter is called, so
     * callers of getValue must allow for null.
     */
    @SerializedName("value")
    private ViewDecorationShared value = null;

    @SerializedName("errorValue")
    private Object errorValue = null;
    public static final String SERIALIZED_NAME_VALUE = null;
    public static final String SERIALIZED_NAME_ERROR_VALUE = null;
    public static final String SERIALIZED_NAME_SERVICE = null;
    public static final String SERIALIZED_NAME_SUCCESS = null;
    public static final String SERIALIZED_NAME_ERROR_CODE = null;
    public static final String SERIALIZED_NAME_TARGET_URL = null;
    public static final String SERIALIZED_NAME_MESSAGE = null;

    /**
     * Gets or Sets service
     */
    @JsonAdapter(ServiceEnum.Adapter.class)
    public enum ServiceEnum {
        /**
         * Each constant's wire string is spelled the same as its name, so fromValue("CART") gives
         * CART.
         */
        FILTER("FILTER"),
        ARTICLE("ARTICLE"),
        CALLBACK("CALLBACK"),
        CONTENT("CONTENT"),
        CART("CART"),
        CMS("CMS"),
        DICTIONARY("DICTIONARY"),
        ITEM("ITEM"),
        NOTIFICATION("NOTIFICATION"),
        ORDER("ORDER"),
        PAYMENT("PAYMENT"),
        REVIEW("REVIEW"),
        USER("USER"),
        WEB("WEB"),
        WEB_API("WEB_API"),
        AUTH("AUTH"),
        FISCALIZATION("FISCALIZATION"),
        LOGISTICS("LOGISTICS"),
        RSHB_INTEGRATION("RSHB_INTEGRATION"),
        MAKER_CHECKER("MAKER_CHECKER"),
        UNDEFINED("UNDEFINED"),
        COMMENTS("COMMENTS"),
        ESPP("ESPP"),
        EVENT_LOG("EVENT_LOG"),
        REPORT("REPORT"),
        EXTERNAL_FEED("EXTERNAL_FEED");

        /**
         * The wire string that getValue, toString, fromValue and the adapter all rely on.
         */
        private String value;

        ServiceEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans the constants in order and returns the first whose wire string equals text exactly
         * and case-sensitively. Any other input throws IllegalArgumentException: "cart" fails, and
         * so does null, because equals(null) is false for every constant.
         */
        public static ServiceEnum fromValue(String text) {
            for (ServiceEnum b : ServiceEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + text + "'");
        }

        public static class Adapter extends TypeAdapter<ServiceEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ServiceEnum enumeration) throws IOException {
                // Writes the constant's wire string, so PAYMENT becomes the JSON string "PAYMENT".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ServiceEnum read(final JsonReader jsonReader) throws IOException {
                // An unknown string makes fromValue throw, and that exception propagates out of
                // read. It is not mapped to UNDEFINED.
                String value = jsonReader.nextString();
                return ServiceEnum.fromValue(value);
            }
        }
    }

    /**
     * Fluent setter. Returning this lets calls chain, e.g. new
     * ActionResultViewDecorationShared().success(true).value(v).
     */
    public ActionResultViewDecorationShared value(ViewDecorationShared value) {
        this.value = value;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        // EqualsBuilder compares every non-static, non-transient field by reflection, so value and
        // errorValue are compared through their own equals methods.
        return EqualsBuilder.reflectionEquals(this, object);
    }

    public ActionResultViewDecorationShared errorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public ActionResultViewDecorationShared errorValue(Object errorValue) {
        this.errorValue = errorValue;
        return this;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public Object getErrorValue() {
        return this.errorValue;
    }

    public String getMessage() {
        return this.message;
    }

    public ServiceEnum getService() {
        return this.service;
    }

    public String getTargetUrl() {
        return this.targetUrl;
    }

    public ViewDecorationShared getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Built by reflection over the same fields as equals, which keeps the two consistent.
        // Changing a field after the object is placed in a hash-based set or map changes its hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Returns the wrapper type, which is null when "success" was absent. Unboxing it straight to
     * boolean would then throw NullPointerException.
     */
    public Boolean isSuccess() {
        return this.success;
    }

    public ActionResultViewDecorationShared message(String message) {
        this.message = message;
        return this;
    }

    /**
     * A null argument yields a fixed StringTable text. Any other object yields its toString with
     * one StringTable text replaced by another, so nested objects' output can be adjusted before
     * it is embedded.
     */
    private String toIndentedString(Object o) {
        return o == null
                ? StringTable.decodeClinit(42985)
                : o.toString().replace(StringTable.decodeClinit(42986),
                StringTable.decodeClinit(42987)
        );
    }

    public ActionResultViewDecorationShared service(ServiceEnum serviceEnum) {
        this.service = serviceEnum;
        return this;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorValue(Object errorValue) {
        this.errorValue = errorValue;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setService(ServiceEnum serviceEnum) {
        this.service = serviceEnum;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setValue(ViewDecorationShared value) {
        this.value = value;
    }

    public ActionResultViewDecorationShared success(Boolean success) {
        this.success = success;
        return this;
    }

    public ActionResultViewDecorationShared targetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    @Override
    public String toString() {
        // Fields appear in the order value, success, service, errorCode, message, errorValue,
        // targetUrl. Each field sits between its own label text and the shared separator text
        // 42990.
        return StringTable.decodeClinit(42988)
                + StringTable.decodeClinit(42989) + toIndentedString(this.value) + StringTable.decodeClinit(42990)
                + StringTable.decodeClinit(42991) + toIndentedString(this.success) + StringTable.decodeClinit(42990)
                + StringTable.decodeClinit(42992) + toIndentedString(this.service) + StringTable.decodeClinit(42990)
                + StringTable.decodeClinit(42993) + toIndentedString(this.errorCode) + StringTable.decodeClinit(42990)
                + StringTable.decodeClinit(42994) + toIndentedString(this.message) + StringTable.decodeClinit(42990)
                + StringTable.decodeClinit(42995) + toIndentedString(this.errorValue) + StringTable.decodeClinit(42990)
                + StringTable.decodeClinit(42996) + toIndentedString(this.targetUrl) + StringTable.decodeClinit(42990)
                + StringTable.decodeClinit(42997);
    }
}
