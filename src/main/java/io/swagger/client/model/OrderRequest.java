/*
 * Holds the in-app session id and the system id, which Gson maps as inAppSessionId and systemId.
 * It has getters and setters only, with no equals, hashCode or toString of its own.
 */
package io.swagger.client.model;

import app.support.NativeBridge;

import com.google.gson.annotations.SerializedName;

public class OrderRequest {
  public static final String SERIALIZED_NAME_IN_APP_SESSION_ID = null;
  public static final String SERIALIZED_NAME_SYSTEM_ID = null;

  static {
    NativeBridge.register(OrderRequest.class, 2016);
  }
  @SerializedName("inAppSessionId")
  String inAppSessionId;
  /**
   * Starts at 1 for each new instance until setSystemId assigns another value.
   */
  @SerializedName("systemId")
  Integer systemId = 1;

  public String getInAppSessionId() {
    return this.inAppSessionId;
  }

  public Integer getSystemId() {
    return this.systemId;
  }

  public void setInAppSessionId(String inAppSessionId) {
    this.inAppSessionId = inAppSessionId;
  }

  public void setSystemId(Integer systemId) {
    this.systemId = systemId;
  }
}
