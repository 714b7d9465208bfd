/*
 * Immutable holder for a threat message's body, title and classification, read from JSON keys of
 * the same names. Values are stored exactly as given, so absent keys stay null.
 */
package com.peltara.deviceconfig.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ThreatMessage {

    public final String body;
    public final String title;
    public final String classification;

    @JsonCreator
    public ThreatMessage(@JsonProperty("body") String body,
                         @JsonProperty("title") String title ,
                         @JsonProperty("classification") String classification) {

        // No field is checked or defaulted, so callers of the getters must handle null.
        this.body = body;
        this.title = title;
        this.classification = classification;
    }

    public final String getBody() {

        return body;
    }

    public final String getClassification() {

        return classification;
    }

    public final String getTitle() {

        return title;
    }
}
