/*
 * Exception that carries either a validate-topup response or a text message. The response
 * constructor passes no message, and the message constructor leaves the response null.
 */
package app.support;

import io.swagger.client.model.EventPassValidateTopupResponse;

/**
 * Несёт ответ проверки пополнения или текстовое сообщение.
 */

public class TopupException extends NamedBase {

    private EventPassValidateTopupResponse response;


    public TopupException(String message) {
        super(message);
    }

    public TopupException(EventPassValidateTopupResponse response) {
        this.response = response;
    }


    public EventPassValidateTopupResponse getResponse() {
        return response;
    }
}
