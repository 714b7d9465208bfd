package com.peltara.rootdetectioncore.internal.processdetection;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import com.peltara.os.scanner.ProcMountScanner;
import com.peltara.rootdetectioncore.internal.udsdetection.UdsRootDetectionMonitor;

/**
 * The isolated-process side of IsolatedProcessDetector: declared with android:isolatedProcess, it
 * reads its own /proc/self/mounts, where a Magisk mount left in the zygote's namespace shows, and
 * answers the first such line (empty when there is none or the OS feature group is off). Its log
 * lines go to the registered loggers.
 */
public final class IsolatedProcessRootDetectionService extends Service {
    public final RemoteCallbackList<IIsolatedProcessRootDetectionLogger> loggers = new RemoteCallbackList<>();

    public final IIsolatedProcessRootDetectionService.IsolatedProcessRootDetectionServiceStub binder =
        new IIsolatedProcessRootDetectionService.IsolatedProcessRootDetectionServiceStub() {
            @Override
            public String queryStatus(boolean osFeaturesEnabled) {
                if (!osFeaturesEnabled) {
                    log("[root-detection] OS feature group off, mounts not read", Log.DEBUG);
                    return "";
                }
                String evidence = new ProcMountScanner().scanMounts(new String(UdsRootDetectionMonitor.MAGISK_MARKER));
                log("[root-detection] isolated process mount check: " + (evidence != null ? "found" : "clean"), Log.INFO);
                return evidence != null ? evidence : "";
            }

            @Override
            public void registerLogger(IIsolatedProcessRootDetectionLogger logger) {
                if (logger != null) {
                    loggers.register(logger);
                }
            }

            @Override
            public void unregisterLogger(IIsolatedProcessRootDetectionLogger logger) {
                if (logger != null) {
                    loggers.unregister(logger);
                }
            }
        };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void log(String message, int level) {
        synchronized (loggers) {
            int count = loggers.beginBroadcast();
            for (int i = 0; i < count; i++) {
                try {
                    loggers.getBroadcastItem(i).reportDetection(message, level);
                } catch (RemoteException ignored) {
                    // the caller's process went away; RemoteCallbackList drops it
                }
            }
            loggers.finishBroadcast();
        }
    }
}
