package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * One line of a bulk bill payment: the bill account, its service type, the phone it belongs to and
 * the amount to pay.
 */
public class BillTransactionInfo {

    @JsonAdapter(ServiceTypeEnum.Adapter.class)
    public enum ServiceTypeEnum {
        LL_BILL_PAYMENT("LL_BILL_PAYMENT"),
        GSM_BILL_PAYMENT("GSM_BILL_PAYMENT"),
        SAWA_RECHARGE("SAWA_RECHARGE");

        private String value;

        ServiceTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static ServiceTypeEnum fromValue(String input) {
            for (ServiceTypeEnum b : ServiceTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + input + "'");
        }

        public static class Adapter extends TypeAdapter<ServiceTypeEnum> {

            @Override
            public void write(final JsonWriter jsonWriter, final ServiceTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ServiceTypeEnum read(final JsonReader jsonReader) throws IOException {
                return ServiceTypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    @SerializedName("billAccountNumber")
    private String billAccountNumber;

    @SerializedName("serviceType")
    private ServiceTypeEnum serviceType;

    @SerializedName("phone")
    private String phone;

    @SerializedName("amount")
    private String amount;

    public BillTransactionInfo billAccountNumber(String billAccountNumber) {
        this.billAccountNumber = billAccountNumber;
        return this;
    }

    public BillTransactionInfo serviceType(ServiceTypeEnum serviceType) {
        this.serviceType = serviceType;
        return this;
    }

    public String getBillAccountNumber() {
        return billAccountNumber;
    }

    public ServiceTypeEnum getServiceType() {
        return serviceType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
