/*
 * Represents one chat event, with sender type, text, title, timestamp, display name, a list of
 * options and an action, mapped by Gson through the annotated JSON keys. Two nested enums each
 * carry their own Gson adapter that turns a constant into its wire string and back. Unknown text
 * fails for TypeEnum but falls back to AGENT for ActionEnum. Only options starts non-null. Every
 * other field stays null until set or read from JSON.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ChatEvent {
  public static final String SERIALIZED_NAME_ACTION = null;
  public static final String SERIALIZED_NAME_DISPLAY_NAME = null;
  public static final String SERIALIZED_NAME_OPTIONS = null;
  public static final String SERIALIZED_NAME_TEXT = null;
  public static final String SERIALIZED_NAME_TIMESTAMP = null;
  public static final String SERIALIZED_NAME_TITLE = null;
  public static final String SERIALIZED_NAME_TYPE = null;

    static {
        // Runs once at class initialisation, before any ChatEvent is built or deserialised.
        NativeBridge.register(ChatEvent.class, 980);
    }

  @SerializedName("type")
  private TypeEnum type;

  @SerializedName("text")
  private String text;

  @SerializedName("title")
  private String title;

  @SerializedName("timestamp")
  private Date timestamp;

  @SerializedName("displayName")
  private String displayName;

  /**
   * The only field that starts non-null. A JSON null or a null setter call still clears it.
   */
  @SerializedName("options")
  private List<Option> options = new ArrayList<Option>();

  @SerializedName("action")
  private ActionEnum action;

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * The wire value differs from the constant name for two constants. JSON "External" reads as
     * SYSTEM and "Client" reads as USER, and both write back as those strings, not as the names.
     */
    SYSTEM("External"),
    USER("Client"),
    AGENT("Agent");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    /**
     * Linear scan for an exact, case-sensitive match on the wire value. For example, "client" or
     * "USER" matches nothing and throws IllegalArgumentException, which aborts parsing of the
     * whole event.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return TypeEnum.fromValue(String.valueOf(value));
      }
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire value, so toString of USER gives "Client".
      return String.valueOf(value);
    }
  }

  public TypeEnum getType() {
    return type;
  }



  public String getText() {
    return text;
  }

  public String getTitle() {
    return title;
  }

  public Date getTimestamp() {
    return timestamp;
  }

  public String getDisplayName() {
    return displayName;
  }

  public List<Option> getOptions() {
    return options;
  }

  public ActionEnum getAction() {
    return action;
  }

  public ChatEvent action(ActionEnum action) {
    this.action = action;
    return this;
  }

  /**
   * Rebuilds options when it is null, then appends the item as given. Null and duplicate items are
   * kept.
   */
  public ChatEvent addOptionsItem(Option optionsItem) {
    if (this.options == null) {
      this.options = new ArrayList<Option>();
    }
    this.options.add(optionsItem);
    return this;
  }

  public ChatEvent displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Reflection compares all seven instance fields, including the order of the options list and
    // the timestamp value.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public ChatEvent options(List<Option> options) {
    this.options = options;
    return this;
  }

  public void setAction(ActionEnum action) {
    this.action = action;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setOptions(List<Option> options) {
    this.options = options;
  }

  public void setText(String text) {
    this.text = text;
  }

  /**
   * Stores the Date reference itself, so mutating the caller's Date later changes this event's
   * timestamp.
   */
  public void setTimestamp(Date timestamp) {
    this.timestamp = timestamp;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public ChatEvent text(String text) {
    this.text = text;
    return this;
  }

  public ChatEvent timestamp(Date timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public ChatEvent title(String title) {
    this.title = title;
    return this;
  }



  @Override
  public String toString()  {
    // The order of the parts is fixed here and does not follow the order of the field
    // declarations. The same closing table piece ends every field.
    StringBuilder sb = new StringBuilder();
    sb.append(StringTable.decode(53828)).append(StringTable.decode(53829)).append(toIndentedString(text)).append(StringTable.decode(53830));
    sb.append(StringTable.decode(53831)).append(toIndentedString(displayName)).append(StringTable.decode(53830));
    sb.append(StringTable.decode(53832)).append(toIndentedString(type)).append(StringTable.decode(53830));
    sb.append(StringTable.decode(53833)).append(toIndentedString(title)).append(StringTable.decode(53830));
    sb.append(StringTable.decode(53834)).append(toIndentedString(options)).append(StringTable.decode(53830));
    sb.append(StringTable.decode(53835)).append(toIndentedString(action)).append(StringTable.decode(53830));
    sb.append(StringTable.decode(53836)).append(toIndentedString(timestamp)).append(StringTable.decode(53830));
    sb.append(StringTable.decode(53837));
    return sb.toString();
  }

  /**
   * Null becomes a fixed table string. Otherwise one table string is replaced by another
   * throughout the value's text.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringTable.decode(53825);
    }
    return o.toString().replace(StringTable.decode(53826), StringTable.decode(53827));
  }

  public ChatEvent type(TypeEnum type) {
    this.type = type;
    return this;
  }


  @JsonAdapter(ActionEnum.Adapter.class)
  public enum ActionEnum {
    OPTIONS("OPTIONS"),
    AGENT("AGENT");

    private String value;

    ActionEnum(String value) {
      this.value = value;
    }

    /**
     * Unlike TypeEnum, this never throws. Text that matches no wire value falls back to AGENT, so
     * "OPTIONS" gives OPTIONS while "options" or "xyz" gives AGENT.
     */
    public static ActionEnum fromValue(String text) {
      for (ActionEnum b : ActionEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return AGENT;
    }

    public static class Adapter extends TypeAdapter<ActionEnum> {
      @Override
      public void write(JsonWriter jsonWriter, ActionEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ActionEnum read(JsonReader jsonReader) throws IOException {
        // Reads the next JSON string and resolves it through fromValue, so unknown values come
        // back as AGENT.
        String value =  jsonReader.nextString();
        return ActionEnum.fromValue(String.valueOf(value));
      }
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }
}
