package com.peltara.android.sms;

/**
 * A received text message: who sent it and its body.
 */
public class BasicSmsMessage {
    public final String originatingAddress;
    public final String messageBody;

    public BasicSmsMessage(String originatingAddress, String messageBody) {
        this.originatingAddress = originatingAddress;
        this.messageBody = messageBody;
    }

    public String getOriginatingAddress() {
        return originatingAddress;
    }

    public String getMessageBody() {
        return messageBody;
    }

    @Override
    public String toString() {
        return "from " + originatingAddress + ", " + (messageBody == null ? 0 : messageBody.length()) + " chars";
    }
}
