package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

/**
 * The phone the customer uses: sent with registration, login and OTP requests, and kept by the
 * server as a trusted device.
 */
public class Device {
  @JsonAdapter(PlatformEnum.Adapter.class)
  public enum PlatformEnum {
    ANDROID("ANDROID"),
    IOS("IOS");

    private final String value;

    PlatformEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static PlatformEnum fromValue(String text) {
      for (PlatformEnum b : PlatformEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<PlatformEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PlatformEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PlatformEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return PlatformEnum.fromValue(value);
      }
    }
  }

  @JsonAdapter(SignAlgTypeEnum.Adapter.class)
  public enum SignAlgTypeEnum {
    RSA("RSA"),
    ECDSA("ECDSA");

    private final String value;

    SignAlgTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static SignAlgTypeEnum fromValue(String text) {
      for (SignAlgTypeEnum b : SignAlgTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<SignAlgTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SignAlgTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SignAlgTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return SignAlgTypeEnum.fromValue(value);
      }
    }
  }

  @JsonAdapter(LoginTypeEnum.Adapter.class)
  public enum LoginTypeEnum {
    PASSWORD("PASSWORD"),
    BIOMETRIC("BIOMETRIC");

    private final String value;

    LoginTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static LoginTypeEnum fromValue(String text) {
      for (LoginTypeEnum b : LoginTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<LoginTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final LoginTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public LoginTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return LoginTypeEnum.fromValue(value);
      }
    }
  }

  @SerializedName("deviceGuid")
  private String deviceGuid = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("make")
  private String make = null;

  @SerializedName("mac")
  private String mac = null;

  @SerializedName("osName")
  private String osName = null;

  @SerializedName("osVersion")
  private String osVersion = null;

  @SerializedName("platform")
  private PlatformEnum platform = null;

  @SerializedName("pushToken")
  private String pushToken = null;

  @SerializedName("adjustToken")
  private String adjustToken = null;

  @SerializedName("publicKey")
  private String publicKey = null;

  @SerializedName("signAlgType")
  private SignAlgTypeEnum signAlgType = null;

  @SerializedName("loginType")
  private LoginTypeEnum loginType = null;

  @SerializedName("deviceSignature")
  private String deviceSignature = null;

  public Device loginType(LoginTypeEnum loginType) {
    this.loginType = loginType;
    return this;
  }

  public LoginTypeEnum getLoginType() {
    return loginType;
  }

  public Device deviceSignature(String deviceSignature) {
    this.deviceSignature = deviceSignature;
    return this;
  }

  public String getDeviceSignature() {
    return deviceSignature;
  }

  public Device deviceGuid(String deviceGuid) {
    this.deviceGuid = deviceGuid;
    return this;
  }

  public String getDeviceGuid() {
    return deviceGuid;
  }

  public void setDeviceGuid(String deviceGuid) {
    this.deviceGuid = deviceGuid;
  }

  public Device name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Device make(String make) {
    this.make = make;
    return this;
  }

  public String getMake() {
    return make;
  }

  public void setMake(String make) {
    this.make = make;
  }

  public Device mac(String mac) {
    this.mac = mac;
    return this;
  }

  public String getMac() {
    return mac;
  }

  public void setMac(String mac) {
    this.mac = mac;
  }

  public Device osName(String osName) {
    this.osName = osName;
    return this;
  }

  public String getOsName() {
    return osName;
  }

  public void setOsName(String osName) {
    this.osName = osName;
  }

  public Device osVersion(String osVersion) {
    this.osVersion = osVersion;
    return this;
  }

  public String getOsVersion() {
    return osVersion;
  }

  public void setOsVersion(String osVersion) {
    this.osVersion = osVersion;
  }

  public Device platform(PlatformEnum platform) {
    this.platform = platform;
    return this;
  }

  public PlatformEnum getPlatform() {
    return platform;
  }

  public void setPlatform(PlatformEnum platform) {
    this.platform = platform;
  }

  public Device pushToken(String pushToken) {
    this.pushToken = pushToken;
    return this;
  }

  public String getPushToken() {
    return pushToken;
  }

  public void setPushToken(String pushToken) {
    this.pushToken = pushToken;
  }

  public Device adjustToken(String adjustToken) {
    this.adjustToken = adjustToken;
    return this;
  }

  public String getAdjustToken() {
    return adjustToken;
  }

  public void setAdjustToken(String adjustToken) {
    this.adjustToken = adjustToken;
  }

  public Device publicKey(String publicKey) {
    this.publicKey = publicKey;
    return this;
  }

  public String getPublicKey() {
    return publicKey;
  }

  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }

  public Device signAlgType(SignAlgTypeEnum signAlgType) {
    this.signAlgType = signAlgType;
    return this;
  }

  public SignAlgTypeEnum getSignAlgType() {
    return signAlgType;
  }

  public void setSignAlgType(SignAlgTypeEnum signAlgType) {
    this.signAlgType = signAlgType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Device device = (Device) o;
    return Objects.equals(this.deviceGuid, device.deviceGuid) &&
        Objects.equals(this.name, device.name) &&
        Objects.equals(this.make, device.make) &&
        Objects.equals(this.mac, device.mac) &&
        Objects.equals(this.osName, device.osName) &&
        Objects.equals(this.osVersion, device.osVersion) &&
        Objects.equals(this.platform, device.platform) &&
        Objects.equals(this.pushToken, device.pushToken) &&
        Objects.equals(this.adjustToken, device.adjustToken) &&
        Objects.equals(this.publicKey, device.publicKey) &&
        Objects.equals(this.signAlgType, device.signAlgType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(deviceGuid, name, make, mac, osName, osVersion, platform, pushToken, adjustToken, publicKey, signAlgType);
  }
}
