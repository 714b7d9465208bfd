/*
 * Carries a single Integer accountId, which Gson maps to the JSON key of the same name, with a
 * fluent setter, a void setter, a getter, and reflective equals and hashCode over that one field.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BrasafenCardSourceAccountSettingUpdate {
    public static final String SERIALIZED_NAME_ACCOUNT_ID = null;

    @SerializedName("accountId")
    private Integer accountId;

    // Runs after the static fields above have been initialized
    static {
        // Registers this class with NativeBridge under a fixed numeric key when the class is first
        // initialized.
        NativeBridge.register(BrasafenCardSourceAccountSettingUpdate.class, 659);
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return StringTable.decode(53006);
        }
        return o.toString().replace(StringTable.decode(53007), StringTable.decode(53008));
    }

    public BrasafenCardSourceAccountSettingUpdate accountId(Integer accountId) {
        this.accountId = accountId;
        return this;
    }

    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    public Integer getAccountId() {
        return this.accountId;
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    /**
     * Joins a leading string, a label, accountId passed through toIndentedString, a separator and
     * a closing string, all from the string table; a null id gives the table's null text.
     */
    public String toString() {
        return StringTable.decode(53009) + StringTable.decode(53010) + toIndentedString(this.accountId) + StringTable.decode(53011) + StringTable.decode(53012);
    }
}
