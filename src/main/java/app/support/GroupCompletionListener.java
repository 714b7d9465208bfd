/*
 * Counts the completions of every future in a ChannelGroupFuture and settles the group once all
 * have finished. Both counters are updated under a lock on the group: completedCount for a
 * successful future, successCount for a failed one. Only the call that brings their sum to the
 * number of futures sees done as true.
 */
package app.support;

import io.netty.channel.group.ChannelGroupException;

import java.util.ArrayList;
import java.util.List;

public class GroupCompletionListener implements CompletionListener2 {
    final ChannelGroupFuture group;

    GroupCompletionListener(ChannelGroupFuture group) {
        this.group = group;
    }

    @Override
    public void operationComplete( ChannelFutureExt future) throws Exception {
        boolean msgDone = future.isSuccess();
        boolean done;
        synchronized (group) {
            if (msgDone) {
                ++group.completedCount;
            } else {
                ++group.successCount;
            }
            done = group.completedCount + group.successCount == group.futures.size();
        }
        if (done) {
            // Any failed future makes the whole group fail, with one (channel, cause) entry per
            // failed future. Example: of three futures one fails, so the counts end at 2 and 1 and
            // the exception lists one entry.
            if (group.successCount > 0) {
                List cause =
                        new ArrayList<>(group.successCount);
                for (ChannelFutureExt f: group.futures.values()) {
                    if (!f.isSuccess()) {
                        cause.add(new ImmutableEntry(f.channel(), f.cause()));
                    }
                }
                group.setFailure(new ChannelGroupException(cause));
            } else {
                group.setEmptySuccess();
            }
        }
    }
}
