/*
 * Carries a remittance validation result between JSON and Java: Gson maps a list of FormField
 * entries and a result string through the @SerializedName keys. Values are set by chaining methods
 * that return this or by plain setters, and read back through getters. equals and hashCode compare
 * every instance field reflectively.
 */
package io.swagger.client.model;

import app.support.ClassRegistry;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class RemittanceValidateResult {
	public static final String SERIALIZED_NAME_FORM_FIELDS = null;
	public static final String SERIALIZED_NAME_VALIDATION_RESULT = null;
	@SerializedName("formFields")
	private List<FormField> formFields = new ArrayList<>();
	@SerializedName("validationResult")
	private String validationResult = StringTable.decode(77755);

	static {
		ClassRegistry.register(RemittanceValidateResult.class, 1255);
	}

	/**
	 * Null prints as a fixed table string; any other value's toString() has one table string
	 * replaced by another.
	 */
	private String toIndentedString(Object o) {
		if (o == null)
			return StringTable.decode(77756);
		return o.toString().replace(StringTable.decode(77757), StringTable.decode(77758));
	}

	/**
	 * Appends to whatever list the field now holds, so after formFields(list) it changes the
	 * caller's list, and after a null was set it throws NullPointerException.
	 */
	public RemittanceValidateResult addFormFieldsItem(FormField formFieldsItem) {
		this.formFields.add(formFieldsItem);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	public RemittanceValidateResult formFields(List<FormField> formFields) {
		this.formFields = formFields;
		return this;
	}

	public List<FormField> getFormFields() {
		return formFields;
	}

	public String getValidationResult() {
		return validationResult;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public void setFormFields(List<FormField> formFields) {
		this.formFields = formFields;
	}

	public void setValidationResult(String validationResult) {
		this.validationResult = validationResult;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(StringTable.decode(77759)).append(StringTable.decode(77760)).append(toIndentedString(formFields)).append(StringTable.decode(77761))
				.append(StringTable.decode(77762)).append(toIndentedString(validationResult)).append(StringTable.decode(77761))
				.append(StringTable.decode(77763));
		return sb.toString();
	}

	public RemittanceValidateResult validationResult(String validationResult) {
		this.validationResult = validationResult;
		return this;
	}
}
