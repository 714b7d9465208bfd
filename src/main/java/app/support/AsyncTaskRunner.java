/*
 * Runnable that drains a private queue in two steps: a poll that waits up to one second, then a
 * second poll that does not wait, made while holding this object's monitor, after which the
 * running flag is cleared. As a Handler.Callback it returns false for every message, so Android
 * passes each one on to the Handler's own handling.
 */
package app.support;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class AsyncTaskRunner implements Runnable, Handler.Callback {
   
    private volatile boolean running;
    private volatile int minDelay = 50;
    private volatile int maxDelay = 50;
    
    
    AsyncTaskRunner() {
      
    }
    private static ExecutorService executor = 
    Executors.newCachedThreadPool();

    private final BlockingQueue queue = new LinkedBlockingQueue();

    @Override
    public boolean handleMessage(Message msg) {       
        return false;
    }

    @Override
    public void run() {
        try {
            // Waits at most one second; a timeout yields null, which rejectQueuedItem lets
            // through.
            rejectQueuedItem(queue.poll(1, TimeUnit.SECONDS));
            // The second poll and the flag reset share one monitor, so code synchronized on this
            // instance sees both together.
            synchronized (this) {
                rejectQueuedItem(queue.poll());
                running = false;
            }
        } catch (InterruptedException e) {     
            // An interrupt during the wait is logged with the current thread's name and not
            // rethrown.
            LogUtil.warnWithError(Thread.currentThread().getName() + StringTable.decode(31823), e);
        } finally {
            // Runs on every exit from run, including the ClassCastException path, so running ends
            // false.
            running = false;
        }
    }

    // Queued items have a type that is never created, so any item that is found fails its cast.
    private static void rejectQueuedItem(Object item) {
        if (item != null) {
            throw new ClassCastException();
        }
    }
}
