/*
 * Request body for resending an SMS, holding a serial code and an in-app session id that Gson
 * writes under the keys given by @SerializedName. Both fields are set by chaining methods or
 * setters, and equals and hashCode work reflectively over both fields.
 */
package io.swagger.client.model;

import app.support.ClassRegistry;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ResendSMSRequest {
	public static final String SERIALIZED_NAME_IN_APP_SESSION_ID = null;
	public static final String SERIALIZED_NAME_SERIAL_CODE = null;
	@SerializedName("inAppSessionId")
	String inAppSessionId;
	@SerializedName("serialCode")
	private String serialCode;

	static {
		ClassRegistry.register(ResendSMSRequest.class, 2119);
	}

	private String toIndentedString(Object o) {
		if (o == null)
			return StringTable.decode(14876);
		return o.toString().replace(StringTable.decode(14877), StringTable.decode(14878));
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	public String getInAppSessionId() {
		return inAppSessionId;
	}

	public String getSerialCode() {
		return serialCode;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public ResendSMSRequest inAppSessionId(String inAppSessionId) {
		this.inAppSessionId = inAppSessionId;
		return this;
	}

	public ResendSMSRequest serialCode(String serialCode) {
		this.serialCode = serialCode;
		return this;
	}

	public void setInAppSessionId(String inAppSessionId) {
		this.inAppSessionId = inAppSessionId;
	}

	public void setSerialCode(String serialCode) {
		this.serialCode = serialCode;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Lists serialCode before inAppSessionId, the reverse of the field order, each passed
		// through toIndentedString so a null shows as the table's null text.
		sb.append(StringTable.decode(14879)).append(StringTable.decode(14880)).append(toIndentedString(serialCode)).append(StringTable.decode(14881))
				.append(StringTable.decode(14882)).append(toIndentedString(inAppSessionId)).append(StringTable.decode(14881)).append(StringTable.decode(14883));
		return sb.toString();
	}
}
