/*
 * Holds a login request, a mobile number and a password as strings plus a nested Device, which
 * Gson serializes under the keys in the annotations. Each field can be written by a chained method
 * returning the same instance or by a void setter, and no value is checked. equals, hashCode and
 * toString cover all three fields, and the nested Device takes part through its own equals,
 * hashCode and toString.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Login {

    /**
     * Each of these three constants is null, and the JSON keys come from the annotation literals.
     */
    public static final String SERIALIZED_NAME_MOBILE_NUMBER = null;
    public static final String SERIALIZED_NAME_PASSWORD = null;
    public static final String SERIALIZED_NAME_DEVICE = null;

    static {
        // Executes once during class initialization, registering Login with a number fixed for
        // this class.
        NativeBridge.register(Login.class, 682);
    }

    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("password")
    private String password;

    /**
     * Starts null, so a Login built without device(...) or setDevice(...) serializes with no
     * device object.
     */
    @SerializedName("device")
    private Device device = null;

    /**
     * Keeps the caller's Device instance rather than a copy and returns this so further writers
     * can follow in one expression.
     */
    public Login device(Device device) {

        this.device = device;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Reflection compares mobileNumber, password and device, the last through Device.equals,
        // so all three must match for two logins to be equal.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public Device getDevice() {
        return device;
    }

    public  String getMobileNumber() {
        return this.mobileNumber;
    }

    public  String getPassword() {
        return this.password;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Login mobileNumber(String mobileNumber) {

        this.mobileNumber = mobileNumber;
        return this;
    }

    public Login password(String password) {

        this.password = password;
        return this;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public  void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {

        // Decoded header, then labelled values for mobileNumber, password and device, each
        // followed by the shared decoded separator, then a decoded trailer.
        return StringTable.decode(61420) +
                StringTable.decode(61421) + toIndentedString(mobileNumber) + StringTable.decode(61422) +
                StringTable.decode(61423) + toIndentedString(password) + StringTable.decode(61422) +
                StringTable.decode(61424) + toIndentedString(device) + StringTable.decode(61422) +
                StringTable.decode(61425);
    }

    /**
     * Returns a decoded marker for a null field. Otherwise it takes the value's toString, which
     * for device is Device's own text, and replaces every literal occurrence of one decoded
     * fragment with another.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(61417);
        }
        return o.toString().replace(StringTable.decode(61418), StringTable.decode(61419));
    }

}
