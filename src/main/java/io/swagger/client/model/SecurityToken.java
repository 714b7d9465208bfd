/*
 * Holds one token string that Gson reads or writes under the token key, settable through setToken
 * or the chaining token method, with reflective equals and hashCode and a toString built from
 * table strings.
 */
package io.swagger.client.model;

import app.support.ClassRegistry;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SecurityToken {
	public static final String SERIALIZED_NAME_TOKEN = null;
	@SerializedName("token")
	private String token;

	static {
		ClassRegistry.register(SecurityToken.class, 2359);
	}

	private String toIndentedString(Object o) {
		if (o == null)
			return StringTable.decode(63334);
		return o.toString().replace(StringTable.decode(63335), StringTable.decode(63336));
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	public String getToken() {
		return token;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		// A null token shows as the table's null text instead of raising an exception.
		return StringTable.decode(63337) + StringTable.decode(63338) + toIndentedString(token) + StringTable.decode(63339) + StringTable.decode(63340);
	}

	public SecurityToken token(String token) {
		this.token = token;
		return this;
	}
}
