/*
 * Wraps an SMS message as a named scannable resource. It builds a ScannableSmsStream over the
 * message body on the first request and reuses that stream on later calls.
 */
package com.peltara.android.sms;

import com.peltara.scan.BasicScannableResource;

public class SmsResource extends BasicScannableResource {
    public final BasicSmsMessage message;
    public ScannableSmsStream stream;

    public SmsResource(String name, BasicSmsMessage message) {
        super(name);
        this.message = message;
    }

    @Override
    public void close() {
        // Only a stream that has already been created is closed; the base close runs either way.
        if(stream != null) {
            stream.close();
        }
        super.close();
    }

    public ScannableSmsStream getScannableStream() {
        if(stream == null) {
            stream = new ScannableSmsStream(message.getMessageBody());
        }
        return stream;
    }

    @Override
    public String toString() {
        return "SMS: " + message;
    }
}
