package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for one participant of a qattah: the participant's mobile number and the action.
 */
public class UpdateParticipantRequest {

    @SerializedName("participantMobileNumber")
    private String participantMobileNumber;

    @SerializedName("action")
    private UpdateParticipantAction action;

    public UpdateParticipantRequest participantMobileNumber(String participantMobileNumber) {
        this.participantMobileNumber = participantMobileNumber;
        return this;
    }

    public UpdateParticipantRequest action(UpdateParticipantAction action) {
        this.action = action;
        return this;
    }

    public String getParticipantMobileNumber() {
        return participantMobileNumber;
    }

    public UpdateParticipantAction getAction() {
        return action;
    }
}
