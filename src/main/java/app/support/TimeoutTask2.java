/*
 * Timed flush for a FlushConsolidator: it zeroes the pending count, clears the scheduled handle
 * and flushes the owner's context.
 */
package app.support;

public  class TimeoutTask2 implements Runnable {
    final FlushConsolidator owner;

    TimeoutTask2(FlushConsolidator outer) {
        this.owner = outer;
    }

    @Override
    public void run() {
        // Does nothing when no flushes are pending or pendingWrite is set.
        if (owner.pendingFlushes > 0 && !owner.pendingWrite) {
            owner.pendingFlushes = 0;
            owner.scheduledFlush = null;
            owner.ctx.flush();
        }
    }
}
