/*
 * Models one entry of a selectable tree: each item carries id, key, name, description and icon
 * text, three flags, and a list of child SelectItem objects, so a whole tree is read from nested
 * JSON by Gson in one pass. A local icon resource number sits beside the annotated fields with -1
 * as its default. Fields are set through chaining methods or setters, except children, which
 * callers change through the live list from getChildren. equals, hashCode and toString all walk
 * into the children, so their cost grows with the size of the subtree.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SelectItem {
	public static final String SERIALIZED_NAME_CHILDREN = null;
	public static final String SERIALIZED_NAME_DESCRIPTION = null;
	public static final String SERIALIZED_NAME_ENABLE = null;
	public static final String SERIALIZED_NAME_HAS_CHILDREN = null;
	public static final String SERIALIZED_NAME_ICON = null;
	public static final String SERIALIZED_NAME_ID = null;
	public static final String SERIALIZED_NAME_KEY = null;
	public static final String SERIALIZED_NAME_NAME = null;
	public static final String SERIALIZED_NAME_TRIGGER = null;
	@SerializedName("description")
	private String description;
	@SerializedName("icon")
	private String icon;
	@SerializedName("id")
	private String id;
	@SerializedName("key")
	private String key;
	@SerializedName("name")
	private String name;
	@SerializedName("enable")
	private Boolean enable = false;
	@SerializedName("children")
	private List<SelectItem> children = new ArrayList<SelectItem>();
	@SerializedName("hasChildren")
	private Boolean hasChildren = false;
	@SerializedName("trigger")
	private Boolean trigger = false;
	private int iconRes = -1;

	static {
		NativeBridge.register(SelectItem.class, 351);
	}

	private String toIndentedString(Object o) {
		if (o == null)
			return StringTable.decode(69315);
		return o.toString().replace(StringTable.decode(69316), StringTable.decode(69317));
	}

	public SelectItem description(String description) {
		this.description = description;
		return this;
	}

	public SelectItem enable(Boolean enable) {
		this.enable = enable;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	public List<SelectItem> getChildren() {
		return children;
	}

	public String getDescription() {
		return description;
	}

	public String getIcon() {
		return icon;
	}

	/**
	 * Returns -1 until iconRes(int) is called.
	 */
	public int getIconRes() {
		return iconRes;
	}

	public String getId() {
		return id;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public SelectItem hasChildren(Boolean hasChildren) {
		this.hasChildren = hasChildren;
		return this;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public SelectItem icon(String icon) {
		this.icon = icon;
		return this;
	}

	public SelectItem iconRes(int iconRes) {
		this.iconRes = iconRes;
		return this;
	}

	public SelectItem id(String id) {
		this.id = id;
		return this;
	}

	/**
	 * Boxed return: callers using it directly in a condition get NullPointerException if the flag
	 * was set to null.
	 */
	public Boolean isEnable() {
		return enable;
	}

	public Boolean isHasChildren() {
		return hasChildren;
	}

	public Boolean isTrigger() {
		return trigger;
	}

	public SelectItem key(String key) {
		this.key = key;
		return this;
	}

	public SelectItem name(String name) {
		this.name = name;
		return this;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	public void setHasChildren(Boolean hasChildren) {
		this.hasChildren = hasChildren;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTrigger(Boolean trigger) {
		this.trigger = trigger;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Prints id, name, description, icon, enable, children, hasChildren, trigger and key in
		// that order; iconRes is left out, and children expand through each child's toString.
		sb.append(StringTable.decode(69318)).append(StringTable.decode(69319)).append(toIndentedString(id)).append(StringTable.decode(69320))
				.append(StringTable.decode(69321)).append(toIndentedString(name)).append(StringTable.decode(69320)).append(StringTable.decode(69322))
				.append(toIndentedString(description)).append(StringTable.decode(69320)).append(StringTable.decode(69323)).append(toIndentedString(icon))
				.append(StringTable.decode(69320)).append(StringTable.decode(69324)).append(toIndentedString(enable)).append(StringTable.decode(69320))
				.append(StringTable.decode(69325)).append(toIndentedString(children)).append(StringTable.decode(69320)).append(StringTable.decode(69326))
				.append(toIndentedString(hasChildren)).append(StringTable.decode(69320)).append(StringTable.decode(69327)).append(toIndentedString(trigger))
				.append(StringTable.decode(69320)).append(StringTable.decode(69328)).append(toIndentedString(key)).append(StringTable.decode(69320))
				.append(StringTable.decode(69329));
		return sb.toString();
	}

	public SelectItem trigger(Boolean trigger) {
		this.trigger = trigger;
		return this;
	}
}
