package app.support;

import java.util.List;

/**
 * The payload of a SUBSCRIBE message: its topics in the order they were added.
 */
public final class SubscribeOptions {
    private final List<TopicFilter> topicSubscriptions;

    public SubscribeOptions(List<TopicFilter> topicSubscriptions) {
        this.topicSubscriptions = topicSubscriptions;
    }

    public List<TopicFilter> topicSubscriptions() {
        return topicSubscriptions;
    }
}
