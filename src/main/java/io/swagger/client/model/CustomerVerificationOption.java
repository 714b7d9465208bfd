package io.swagger.client.model;

/**
 * The kinds of account verification; CustomerVerificationOptionV2 carries the type as the value
 * string of one of these.
 */
public class CustomerVerificationOption {

    public enum VerificationTypeEnum {
        IAM("IAM"),
        MOBILEVERIFICATION("MOBILE_VERIFICATION"),
        KYC("KYC"),
        RENEWID("RENEW_ID");

        private String value;

        VerificationTypeEnum(String value) {
            this.value = value;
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
