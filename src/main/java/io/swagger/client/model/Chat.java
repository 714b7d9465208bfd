package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A support chat's state as the poll reads it: how long to wait before the next poll, in
 * milliseconds.
 */
public class Chat {

    @SerializedName("pollWaitSuggestion")
    private Long pollWaitSuggestion;

    public Long getPollWaitSuggestion() {
        return pollWaitSuggestion;
    }

    public void setPollWaitSuggestion(Long pollWaitSuggestion) {
        this.pollWaitSuggestion = pollWaitSuggestion;
    }
}
