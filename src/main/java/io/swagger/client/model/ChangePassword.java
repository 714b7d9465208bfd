/*
 * Carries an old and a new password as a Gson-mapped request body, with fluent and void setters.
 * equals and hashCode compare both strings by reflection, and toString assembles StringTable
 * pieces around them.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ChangePassword {

    public static final String SERIALIZED_NAME_NEW_PASSWORD = null;
    public static final String SERIALIZED_NAME_OLD_PASSWORD = null;

    /**
     * Nothing ties the new value to the old one, so equal or empty strings are stored exactly as
     * given.
     */
    @SerializedName("newPassword")
    private String newPassword;

    @SerializedName("oldPassword")
    private String oldPassword;

    static {
        // registers this class with the native bridge
        NativeBridge.registerClass(ChangePassword.class, 1583);
    }

    @Override
    public boolean equals(final Object obj) {
        // Two requests are equal only when both password strings match exactly.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public String getNewPassword() {
        return this.newPassword;
    }

    public String getOldPassword() {
        return this.oldPassword;
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public ChangePassword newPassword(final String newPassword) {
        this.newPassword = newPassword;
        return this;
    }

    public ChangePassword oldPassword(final String oldPassword) {
        this.oldPassword = oldPassword;
        return this;
    }

    public void setNewPassword(final String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(final String oldPassword) {
        this.oldPassword = oldPassword;
    }

    @Override
    public String toString() {
        String header = StringTable.get(47715);
        String firstLabel = StringTable.get(47716);
        // The old password prints first even though newPassword is declared first, and the stored
        // values themselves appear in the text.
        String firstValue = toIndentedString(this.oldPassword);
        String separator = StringTable.get(47717);
        return header + firstLabel + firstValue + separator + StringTable.get(47718)
                + toIndentedString(this.newPassword) + separator + StringTable.get(47719);
    }

    private String toIndentedString(final Object o) {
        // An unset password renders as a fixed table entry.
        if (o == null) {
            return StringTable.get(47712);
        }
        return o.toString().replace(StringTable.get(47713), StringTable.get(47714));
    }
}
