package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The part of an error that says what the customer must do before the call can go through: its
 * type, and the step's details (OTP, CSC, 3-D Secure, key signing or wallet selection).
 */
public class Forbidden {

    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        OTP("OTP"),
        PIN("PIN"),
        CSC("CSC"),
        THREEDS("THREEDS"),
        KEYSIGNING("KEYSIGNING"),
        WALLET_SELECTION("WALLET_SELECTION"),
        LOCATION("LOCATION");

        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static TypeEnum fromValue(String input) {
            for (TypeEnum b : TypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + input + "'");
        }

        public static class Adapter extends TypeAdapter<TypeEnum> {

            @Override
            public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeEnum read(final JsonReader jsonReader) throws IOException {
                return TypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    @SerializedName("type")
    private TypeEnum type;

    @SerializedName("otp")
    private OTP otp;

    @SerializedName("csc")
    private Csc csc;

    @SerializedName("threeds")
    private Threeds threeds;

    @SerializedName("keySigning")
    private KeySigning keySigning;

    @SerializedName("walletSelection")
    private AccountSelection walletSelection;

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public OTP getOtp() {
        return otp;
    }

    public Csc getCsc() {
        return csc;
    }

    public Threeds getThreeds() {
        return threeds;
    }

    public KeySigning getKeySigning() {
        return keySigning;
    }

    public AccountSelection getWalletSelection() {
        return walletSelection;
    }
}
