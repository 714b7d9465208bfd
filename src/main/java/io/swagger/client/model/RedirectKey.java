/*
 * Gson writes and reads these constants by the hyphenated @SerializedName strings, so BETA_INTRO
 * travels as "BETA-TRUE-INTRO", while toString() still returns the Java name.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public enum RedirectKey {

  @SerializedName("BETA-TRUE-INTRO")
  BETA_INTRO,
  @SerializedName("BETA-TRUE-INTRO-DRAW")
  BETA_TRUE_INTRO_DRAW,
  @SerializedName("BETA-FALSE-INTRO")
  NOT_BETA_INTRO,
  @SerializedName("BETA-FORCE-BNKAPP-DOWNLOAD")
  BETA_FORCE_DOWNLOAD,
  @SerializedName("BLOCK-NEW-REGISTRATION-WALLET")
  BLOCK_NEW_REGISTRATION_WALLET;
  
}
