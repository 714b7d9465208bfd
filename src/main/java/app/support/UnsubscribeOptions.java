package app.support;

import java.util.Collections;
import java.util.List;

/**
 * The payload of an MQTT UNSUBSCRIBE message (BoundRequest): the topic filters to leave, in the
 * order sent. Written from its callers (MqttMessageFactory, BoundRequest), as SubscribeOptions is
 * the SUBSCRIBE message's payload.
 */
public final class UnsubscribeOptions {
    private final List<String> topics;

    public UnsubscribeOptions(List<String> topics) {
        this.topics = Collections.unmodifiableList(Preconditions2.checkNotNull(topics, "topics"));
    }

    public List<String> topics() {
        return topics;
    }

    @Override
    public String toString() {
        return TypeNames.simpleClassName(this) + "[topicFilters=" + topics + ']';
    }
}
