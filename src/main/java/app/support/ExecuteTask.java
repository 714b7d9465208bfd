/*
 * Runnable that finishes a BrotliWriteChannel with a given promise and reports an IOException from
 * finish as an IllegalStateException failure on that same promise.
 */
package app.support;

import java.io.IOException;

public class ExecuteTask implements Runnable {

    final BrotliWriteChannel call;
    final ChannelPromise callback;

    ExecuteTask(BrotliWriteChannel call,
                ChannelPromise callback) {
        this.call = call;
        this.callback = callback;
    }

    public void run() {
        try {
            call.finish(callback);
        } catch (IOException ie) {
            // The IOException is kept as the cause; unchecked exceptions are not caught and leave
            // run.
            callback.setFailure(new IllegalStateException(
                    StringTable.decode(38308), ie));
        }
    }
}
