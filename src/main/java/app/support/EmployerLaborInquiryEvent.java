package app.support;

import io.swagger.client.model.MusanedEmployerLaborInquiryResponse;

/**
 * Posted by the Musaned employer labor inquiry callback: the inquiry result; or (message constructor) the error, with the value left unset.
 */
public class EmployerLaborInquiryEvent extends NamedBase {
    private MusanedEmployerLaborInquiryResponse response;

    public EmployerLaborInquiryEvent(MusanedEmployerLaborInquiryResponse response) {
        this.response = response;
    }

    public EmployerLaborInquiryEvent(String message) {
        super(message);
    }

    public MusanedEmployerLaborInquiryResponse getResponse() {
        return response;
    }
}
