/*
 * Wire builder for SafeBrowsingPausedReason. It keeps the type, count and pause durations in
 * public fields, can start from an existing message, and its chained setters return the same
 * builder. build hands the builder itself to SafeBrowsingPausedReason's constructor.
 */
package app.support;

import com.squareup.wire.Message;

import java.util.List;

import metrics.SafeBrowsingPausedReason;

public final class SafeBrowsingPausedReasonBuilder extends Message.Builder<SafeBrowsingPausedReason> {
    /**
     * The fields are public, so callers can set them directly as well as through the setters.
     */
    public Integer count;
    public List<Long> pauseDurationsSeconds;
    public SafeBrowsingPausedReason.SafeBrowsingPausedReasonType type;

    public SafeBrowsingPausedReasonBuilder() {
    }

    public SafeBrowsingPausedReasonBuilder(SafeBrowsingPausedReason message) {
        super(message);
        // A null message leaves all three fields null, although the null is still passed to super.
        if (message != null) {
            this.type = message.type;
            this.count = message.count;
            // The durations are passed through SafeBrowsingPausedReason.copyDurations rather than
            // assigned directly.
            this.pauseDurationsSeconds = SafeBrowsingPausedReason.copyDurations(message.pause_durations_seconds);
        }
    }

    public SafeBrowsingPausedReasonBuilder setType(SafeBrowsingPausedReason.SafeBrowsingPausedReasonType type) {
        this.type = type;
        return this;
    }

    public SafeBrowsingPausedReasonBuilder setCount(Integer count) {
        this.count = count;
        return this;
    }

    public SafeBrowsingPausedReasonBuilder setPauseDurationsSeconds(List<Long> pauseDurationsSeconds) {
        // Unlike the other setters, this one runs its argument through checkForNulls before
        // storing it.
        this.pauseDurationsSeconds = Message.Builder.checkForNulls(pauseDurationsSeconds);
        return this;
    }

    @Override
    public SafeBrowsingPausedReason build() {
        return new SafeBrowsingPausedReason(this);
    }
}
