/*
 * Holds a ticket as Gson reads and writes it: each field is bound by @SerializedName to a JSON
 * key. Values come in through deserialization, through the void setters, or through the fluent
 * methods that return this for chaining. equals and hashCode reflect over every instance field, so
 * both pick up a new field without further edits. toString joins StringTable fragments with each
 * value passed through toIndentedString. The nested TicketStatusEnum ties each status constant to
 * a fixed identifier string and brings its own Gson adapter, while the ticketStatus field itself
 * is typed as a Lookup rather than the enum.
 */
package io.swagger.client.model;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.client.models.ticketSurvey.TicketToReOpenModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Represents the ticket object model.
 */
public class Ticket {
  @SerializedName("AgentCommentList")
  private List<AgentComment> agentCommentList;

  @SerializedName("Category")
  private Lookup category = null;

  @SerializedName("SubCategory")
  private Lookup subCategory = null;

  @SerializedName("TicketStatus")
  private Lookup ticketStatus;

  @SerializedName("TicketChannel")
  private Lookup ticketChannel = null;

  @SerializedName("TicketType")
  private Lookup ticketType = null;

  /**
   * Starts as an empty list, but setAttachment or attachment can replace it with null, which is
   * why addAttachmentItem checks before appending.
   */
  @SerializedName("Attachment")
  private List<AttachmentModel> attachment = new ArrayList<>();

  @SerializedName("RequiredAttachments")
  private List<TicketRequiredAttachment> requiredAttachments = new ArrayList<>();

  /**
   * Follows the same rule as attachment: it starts empty, may be set to null, and addFieldsItem
   * recreates it on demand.
   */
  @SerializedName("Fields")
  private List<FieldListModel> fields = new ArrayList<>();

  @SerializedName("CancelMessage")
  private String cancelMessage;

  @SerializedName("ResolutionDate")
  private String resolutionDate;

  @SerializedName("Resolution")
  private String resolution;

  @SerializedName("CreatedOn")
  private String createdOn;

  @SerializedName("TicketNumber")
  private String ticketNumber;

  @SerializedName("TicketId")
  private String ticketId;

  @SerializedName("ReopenModel")
  private TicketToReOpenModel ReopenModel;

  /**
   * Read from the JSON key IsCancellableByCustomer; as a primitive it stays false whenever the key
   * is absent.
   */
  @SerializedName("IsCancellableByCustomer")
  private boolean isCancellable;

  /**
   * Bound to the JSON key RateTicket; it defaults to false when the key is missing, just like
   * isCancellable.
   */
  @SerializedName("RateTicket")
  private boolean rateTicketEnabled;

  public static final String SERIALIZED_NAME_AGENT_COMMENT = null;
  public static final String SERIALIZED_NAME_CATEGORY = null;
  public static final String SERIALIZED_NAME_SUB_CATEGORY = null;
  public static final String SERIALIZED_NAME_TICKET_STATUS = null;
  public static final String SERIALIZED_NAME_TICKET_CHANNEL = null;
  public static final String SERIALIZED_NAME_TICKET_TYPE = null;
  public static final String SERIALIZED_NAME_ATTACHMENT = null;
  public static final String SERIALIZED_NAME_REQUIRED_ATTACHMENTS = null;
  public static final String SERIALIZED_NAME_FIELDS = null;
  public static final String SERIALIZED_NAME_CANCEL_MESSAGE = null;
  public static final String SERIALIZED_NAME_RESOLUTION_DATE = null;
  public static final String SERIALIZED_NAME_CREATED_ON = null;
  public static final String SERIALIZED_NAME_TICKET_RESOLUTION = null;
  public static final String SERIALIZED_NAME_TICKET_NUMBER = null;
  public static final String SERIALIZED_NAME_TICKET_ID = null;
  public static final String SERIALIZED_NAME_REOPEN_MODEL = null;
  public static final String SERIALIZED_NAME_IS_CANCELLABLEB = null;
  public static final String SERIALIZED_NAME_RATE_TICKET = null;

  static {
    // Runs once, when the class is first initialized, so the registration comes before any Ticket
    // is constructed or deserialized.
    NativeBridge.register(Ticket.class, 475);
  }

  /**
   * Ticket status
   */
  @JsonAdapter(TicketStatusEnum.Adapter.class)
  public enum TicketStatusEnum {
    /**
     * Each constant carries one identifier string, and fromValue and the Adapter match on that
     * string rather than on the constant name. Renaming a constant therefore leaves the JSON
     * unchanged, but editing a string changes what is read and written.
     */
    DRAFT("f2cc9d4c-dac7-eb11-a958-000d3a4573e4"),
    
    OPEN("1d808693-06cd-eb11-a961-000d3a4573e4"),
    
    CANCELED("e5aa23ad-f604-ec11-a9b9-000d3a4573e4"),
    
    IN_PROGRESS("b862a342-03cd-eb11-a961-000d3a4573e4"),
    
    PENDING_ATTACHMENTS("f72f8b8f-2403-ec11-a9b5-000d3a4573e4"),
    
    RESOLVED("c462a342-03cd-eb11-a961-000d3a4573e4"),
    
    SUBMITTED("b662a342-03cd-eb11-a961-000d3a4573e4"),
    
    CANCELLED_BY_CUSTOMER("b6af777d-77f7-ec11-aaa0-6045bd945577"),
  
    CANCELLATION_DECLINED("aa960593-06fb-ee11-b138-005056bea664"),
  
    PENDING_ON_CUSTOMER("6532937c-6c9a-ee11-b13d-005056be09ca"),
  
    PENDING_CUSTOMER_DECISION("def857bc-8f6b-ee11-ac00-6045bd945577"),
  
    APPROVED("c97b6ec0-c05b-ee11-abe7-6045bd945577"),
  
    REJECTED("9736e9de-c05b-ee11-abe7-6045bd945577");

    /**
     * Set once by the constructor and only read afterwards, through getValue, toString and
     * fromValue.
     */
    private String value;

    TicketStatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the identifier rather than the constant name, so concatenating a status into a
      // string yields its identifier text.
      return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order and returns the first constant whose identifier equals
     * text exactly, case included. Any text with no match throws IllegalArgumentException instead
     * of returning null. For example, fromValue(null) fails because no identifier equals null, and
     * the message reads Unexpected value 'null'.
     */
    public static TicketStatusEnum fromValue(String text) {
      for (TicketStatusEnum b : TicketStatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<TicketStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TicketStatusEnum enumeration) throws IOException {
        // Writes the identifier string rather than the name, which is exactly what read expects
        // back, so a status round-trips through JSON.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TicketStatusEnum read(final JsonReader jsonReader) throws IOException {
        // Expects a JSON string token; an identifier that matches no constant makes fromValue
        // throw, and that exception propagates out of deserialization.
        String value = jsonReader.nextString();
        return TicketStatusEnum.fromValue(value);
      }
    }
  }

  /**
   * Adds a new attachment object to the attachments list collection
   * @param attachmentItem the attachment object
   * @return the ticket object
   */
  public Ticket addAttachmentItem(AttachmentModel attachmentItem) {
    // Recreates the list when a setter stored null, so appending still works after
    // setAttachment(null); duplicate items are appended without any check.
    if (this.attachment == null)
      this.attachment = new ArrayList<>();

    this.attachment.add(attachmentItem);
    return this;
  }

  /**
   * Applies the same create-if-null-then-append steps as addAttachmentItem to fields, returning
   * this so calls can be chained.
   */
  public Ticket addFieldsItem(FieldListModel fieldsItem) {
    if (this.fields == null)
      this.fields = new ArrayList<>();

    this.fields.add(fieldsItem);
    return this;
  }

  /**
   * Lazily creates requiredAttachments before appending, for the same reason as the other add
   * methods.
   */
  public Ticket addRequiredAttachmentsItem(TicketRequiredAttachment requiredAttachmentsItem) {
    if (this.requiredAttachments == null)
      this.requiredAttachments = new ArrayList<>();

    this.requiredAttachments.add(requiredAttachmentsItem);
    return this;
  }

  public Ticket agentCommentList(List<AgentComment> agentCommentList) {
    this.agentCommentList = agentCommentList;
    return this;
  }

  public Ticket attachment(List<AttachmentModel> attachment) {
    this.attachment = attachment;
    return this;
  }

  public Ticket category(Lookup category) {
    this.category = category;
    return this;
  }

  public Ticket createdOn(String createdOn) {
    this.createdOn = createdOn;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Compares every non-static, non-transient field of this and o by reflection, handing lists
    // and Lookups to their own equals; static fields such as the SERIALIZED_NAME constants take no
    // part.
    return EqualsBuilder.reflectionEquals(this, o);
  }

  public Ticket fields(List<FieldListModel> fields) {
    this.fields = fields;
    return this;
  }

  public List<AgentComment> getAgentCommentList() {
    return agentCommentList;
  }

  public List<AttachmentModel> getAttachment() {
    return attachment;
  }

  public String getCancelMessage() {
    return cancelMessage;
  }

  public Lookup getCategory() {
    return category;
  }

  public String getCreatedOn() {
    return createdOn;
  }

  public List<FieldListModel> getFields() {
    return fields;
  }

  public TicketToReOpenModel getReopenModel() {
    return ReopenModel;
  }

  public List<TicketRequiredAttachment> getRequiredAttachments() {
    return requiredAttachments;
  }

  public String getResolution() {
    return resolution;
  }

  public String getResolutionDate() {
    return resolutionDate;
  }

  public Lookup getSubCategory() {
    return subCategory;
  }

  public Lookup getTicketChannel() {
    return ticketChannel;
  }

  public String getTicketId() {
    return ticketId;
  }

  public String getTicketNumber() {
    return ticketNumber;
  }

  public Lookup getTicketStatus() {
    return ticketStatus;
  }

  public Lookup getTicketType() {
    return ticketType;
  }

  @Override
  public int hashCode() {
    // Reflects over the same fields as equals, so equal tickets get equal hash codes; changing any
    // field after a Ticket is stored in a hash-based collection changes its hash.
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public boolean isCancellable() {
    return isCancellable;
  }

  public boolean isRateTicketEnabled() {
    return rateTicketEnabled;
  }

  public Ticket requiredAttachments(List<TicketRequiredAttachment> requiredAttachments) {
    this.requiredAttachments = requiredAttachments;
    return this;
  }

  public Ticket resolution(String resolution) {
    this.resolution = resolution;
    return this;
  }

  public Ticket resolutionDate(String resolutionDate) {
    this.resolutionDate = resolutionDate;
    return this;
  }

  public void setAgentCommentList(List<AgentComment> agentCommentList) {
    this.agentCommentList = agentCommentList;
  }

  public void setAttachment(List<AttachmentModel> attachment) {
    this.attachment = attachment;
  }

  public void setCancelMessage(String cancelMessage) {
    this.cancelMessage = cancelMessage;
  }

  public void setCategory(Lookup category) {
    this.category = category;
  }

  public void setCreatedOn(String createdOn) {
    this.createdOn = createdOn;
  }

  public void setFields(List<FieldListModel> fields) {
    this.fields = fields;
  }

  public void setIsCancellable(boolean isCancellable) {
    this.isCancellable = isCancellable;
  }

  public void setRateTicketEnabled(boolean rateTicketEnabled) {
    this.rateTicketEnabled = rateTicketEnabled;
  }

  public void setRequiredAttachments(List<TicketRequiredAttachment> requiredAttachments) {
    this.requiredAttachments = requiredAttachments;
  }

  public void setResolution(String resolution) {
    this.resolution = resolution;
  }

  public void setResolutionDate(String resolutionDate) {
    this.resolutionDate = resolutionDate;
  }

  public void setSubCategory(Lookup subCategory) {
    this.subCategory = subCategory;
  }

  public void setTicketChannel(Lookup ticketChannel) {
    this.ticketChannel = ticketChannel;
  }

  public void setTicketId(String ticketId) {
    this.ticketId = ticketId;
  }

  public void setTicketNumber(String ticketNumber) {
    this.ticketNumber = ticketNumber;
  }

  public void setTicketStatus(Lookup ticketStatus) {
    this.ticketStatus = ticketStatus;
  }

  public void setTicketType(Lookup ticketType) {
    this.ticketType = ticketType;
  }

  public Ticket subCategory(Lookup subCategory) {
    this.subCategory = subCategory;
    return this;
  }

  public Ticket ticketChannel(Lookup ticketChannel) {
    this.ticketChannel = ticketChannel;
    return this;
  }

  public Ticket ticketId(String ticketId) {
    this.ticketId = ticketId;
    return this;
  }

  public Ticket ticketNumber(String ticketNumber) {
    this.ticketNumber = ticketNumber;
    return this;
  }

  /**
   * Like setTicketStatus, this stores the argument in the field, and then returns this Ticket.
   */
  public Ticket ticketStatus(Lookup ticketStatus) {
    this.ticketStatus = ticketStatus;
    return this;
  }

  public Ticket ticketType(Lookup ticketType) {
    this.ticketType = ticketType;
    return this;
  }

  @Override
  public String toString() {
    // Fragments are decoded on every call, and the separator is decoded once and reused between
    // each pair of entries. The output runs from ticketId to fields and leaves out cancelMessage,
    // ReopenModel and both boolean flags.
    String opening = StringTable.decode(50334);
    String ticketIdLabel = StringTable.decode(50335);
    String ticketIdText = toIndentedString(ticketId);
    String separator = StringTable.decode(50336);
    return opening + ticketIdLabel + ticketIdText + separator + StringTable.decode(50337) + toIndentedString(ticketNumber) + separator
        + StringTable.decode(50338) + toIndentedString(resolution) + separator + StringTable.decode(50339) + toIndentedString(category) + separator
        + StringTable.decode(50340) + toIndentedString(subCategory) + separator + StringTable.decode(50341) + toIndentedString(ticketStatus) + separator
        + StringTable.decode(50342) + toIndentedString(createdOn) + separator + StringTable.decode(50343) + toIndentedString(resolutionDate) + separator
        + StringTable.decode(50344) + toIndentedString(agentCommentList) + separator + StringTable.decode(50345) + toIndentedString(ticketChannel) + separator
        + StringTable.decode(50346) + toIndentedString(ticketType) + separator + StringTable.decode(50347) + toIndentedString(attachment) + separator
        + StringTable.decode(50348) + toIndentedString(requiredAttachments) + separator + StringTable.decode(50349) + toIndentedString(fields)
        + separator + StringTable.decode(50350);
  }

  /**
   * Formats a nested value for use in toString.
   */
  private String toIndentedString(Object o) {
    // A null value becomes a fixed decoded placeholder instead of the literal text produced by
    // concatenating null.
    if (o == null) {
      return StringTable.decode(50331);
    }
    // String.replace swaps every literal occurrence of the first decoded fragment for the second,
    // with no regular-expression handling, so the whole nested text is rewritten and not only its
    // first match.
    return o.toString().replace(StringTable.decode(50332), StringTable.decode(50333));
  }

}
