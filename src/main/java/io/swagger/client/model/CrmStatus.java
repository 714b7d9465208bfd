/*
 * Holds a CRM connection status read by Gson, whose field initializers stay in place when the JSON
 * omits a key: enabled true, ticket creation false and a CRM type taken from the string table.
 */
package io.swagger.client.model;

import app.support.StringTable;
import app.support.NativeBridge;

import com.google.gson.annotations.SerializedName;

public class CrmStatus {

	  public static final String SERIALIZED_NAME_IS_CREATE_TICKET_ENABLED = null;
	  public static final String SERIALIZED_NAME_CRM_TYPE = null;
	  public static final String SERIALIZED_NAME_CRM_ENABLED = null;
		  @SerializedName("isEnabled")
	  private Boolean isEnabled = Boolean.TRUE;
	  
	  @SerializedName("crmType")
	  private String crmType = StringTable.decode(16788);


	  /**
	   * Readable through getCreateTicketEnabled but has no setter, so only deserialization or the
	   * default sets it.
	   */
	  @SerializedName("isCreateTicketEnabled")
	  private Boolean isCreateTicketEnabled = Boolean.FALSE;

	  // Registers this class with the support layer.
	  static {
	    NativeBridge.register(CrmStatus.class, 1315);
	  }

	  public String getCrmType() {
		    return crmType;
	}

	  public Boolean getCreateTicketEnabled() {
	    return isCreateTicketEnabled;
	  }
	  public Boolean getIsEnabled() {
	   	  return isEnabled;
	 }

	  public void setCrmType(String crmType) {
		    this.crmType = crmType;
	}

	  public void setIsEnabled(final Boolean isEnabled) {
		    this.isEnabled = isEnabled;
		  }
}
