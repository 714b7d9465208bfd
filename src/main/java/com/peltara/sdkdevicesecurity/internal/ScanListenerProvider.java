/*
 * Routes scan results to the SDK listener on the main thread. A single process-wide
 * BufferingScanListener, created lazily under the class lock, wraps a MainThreadScanListener that
 * posts notifier runnables to the main looper. Ordinary scan results wait in a queue until
 * flushPendingScans is first called, and after that they pass straight through. Advanced scan
 * results are never held back.
 */
package com.peltara.sdkdevicesecurity.internal;

import android.os.Handler;
import android.os.Looper;

import com.peltara.sdkdevicesecurity.SdkDeviceSecurityListener;
import com.peltara.sdkdevicesecurity.SdkDeviceSecurityStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.LinkedList;

public final class ScanListenerProvider {

    /**
     * Static, so every provider instance sees the same buffer; startAdvancedDeviceScan flushes it
     * through a freshly created provider.
     */
    public static BufferingScanListener sharedListener;
    public static final Logger LOGGER = LoggerFactory.getLogger(ScanListenerProvider.class);

    public final synchronized BufferingScanListener getSharedListener() {

        return getOrCreateListener();
    }

    public final BufferingScanListener getOrCreateListener() {

        // Locks the class rather than the instance because sharedListener is static, and instance
        // locks would not exclude other providers.
        synchronized (ScanListenerProvider.class) {
            if (sharedListener == null) {
                sharedListener = new BufferingScanListener(new MainThreadScanListener());
            }
            return sharedListener;
        }
    }

    public final synchronized void flushPendingScans() {

        getOrCreateListener().flushBufferedStatuses();
    }

    public  static final class BufferingScanListener implements SdkDeviceSecurityListener {

        public final LinkedList<SdkDeviceSecurityStatus> pendingStatuses;
        public final MainThreadScanListener delegate;
        public boolean ready;
        /**
         * Static, so one lock guards ready and the queue of every BufferingScanListener.
         */
        public static final Object lock = new Object();


        public BufferingScanListener (MainThreadScanListener delegate) {
            this.delegate = delegate;
            this.ready = false;
            this.pendingStatuses = new LinkedList<>();
        }

        public final void flushBufferedStatuses() {
            synchronized(lock) {
                SdkDeviceSecurityStatus status;

                // Drains in arrival order. Setting ready inside the same lock means no status can
                // be queued after the drain and stay stuck there.
                while((status = this.pendingStatuses.poll()) != null) {
                    ScanListenerProvider.LOGGER.getClass();
                    this.delegate.onDeviceScanComplete(status);
                }

                // From here on, onDeviceScanComplete delivers directly; a later flush finds the
                // queue empty and only sets the flag again.
                this.ready = true;
            }
        }


        @Override
        public final void onAdvancedDeviceScanComplete(SdkDeviceSecurityStatus status) {

            // Advanced results skip the ready check and the queue.
            this.delegate.onAdvancedDeviceScanComplete(status);
        }


        @Override
        public final void onDeviceScanComplete(SdkDeviceSecurityStatus status) {

            synchronized(lock) {
                // Checking ready and queueing under the same lock as the flush keeps statuses from
                // being lost or reordered around it.
                if (this.ready) {
                    this.delegate.onDeviceScanComplete(status);
                } else {
                    ScanListenerProvider.LOGGER.getClass();
                    this.pendingStatuses.offer(status);
                }

            }
        }

    }

    public static final class MainThreadScanListener implements SdkDeviceSecurityListener {

        public final Handler handler;

        public MainThreadScanListener(Handler handler) {
            this.handler = handler;
        }

        public MainThreadScanListener() {
            // The default handler targets the main looper, so listener callbacks run on the main
            // thread.
            this(new Handler(Looper.getMainLooper()));
        }

        @Override
        public final void onAdvancedDeviceScanComplete(SdkDeviceSecurityStatus status) {
            handler.post(new AdvancedScanCompleteNotifier(status));
        }


        @Override
        public final void onDeviceScanComplete(SdkDeviceSecurityStatus status) {
            handler.post(new DeviceScanCompleteNotifier(status));
        }


    }
}
