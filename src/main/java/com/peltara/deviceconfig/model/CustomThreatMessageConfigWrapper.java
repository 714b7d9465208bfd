/*
 * Immutable holder that Jackson fills from a custom threat message config: one default message
 * plus a list of classification messages, each exposed through a plain getter.
 */
package com.peltara.deviceconfig.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public final class CustomThreatMessageConfigWrapper {

    public final ThreatMessage defaultMessage;
    /**
     * The ThreatMessage entries the creator receives, in their JSON order.
     */
    public final ArrayList<ThreatMessage> classificationMessages;

    /**
     * A property missing from the JSON reaches this creator as null, so either field can be null
     * and callers need to check before use.
     */
    @JsonCreator
    public CustomThreatMessageConfigWrapper(@JsonProperty("default_message")ThreatMessage defaultMessage, @JsonProperty("classification_messages")ArrayList<ThreatMessage> classificationMessages) {
        this.defaultMessage = defaultMessage;
        this.classificationMessages = classificationMessages;
    }

    public final ArrayList getClassificationMessages() {
        return classificationMessages;
    }

    public final ThreatMessage getDefaultMessage() {
        return defaultMessage;
    }
}
