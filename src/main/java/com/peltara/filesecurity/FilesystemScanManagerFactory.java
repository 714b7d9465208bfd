/*
 * Hands out one process-wide FilesystemScanManagerImpl. It is built lazily from the first
 * factory's Context and the FileSecurityComponent's filesystem config.
 */
package com.peltara.filesecurity;

import android.content.Context;

import com.peltara.commonplatform.Components;
import com.peltara.filesecurity.internal.FilesystemScanManagerImpl;

public class FilesystemScanManagerFactory {
    public final Context context;
    public static volatile FilesystemScanManagerImpl sharedScanManager;

    public FilesystemScanManagerFactory(Context context) {
        this.context = context;
    }

    public FilesystemScanManager create() {
        // Double-checked locking. The volatile field lets the unlocked check see only a fully
        // built instance, and the second check inside the lock stops two threads from both
        // constructing one.
        if (sharedScanManager == null) {
            synchronized (FilesystemScanManagerFactory.class) {
                if (sharedScanManager == null) {
                    // Factories created later with another Context still get the manager built
                    // with the first Context.
                    sharedScanManager = new FilesystemScanManagerImpl(this.context, Components.from(FileSecurityComponent.class).filesystemConfig());
                }
            }
        }
        return sharedScanManager;
    }
}
