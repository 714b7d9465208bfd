/*
 * Keeps a process-wide set of ManifestSenderListener objects and hands out broadcasters that relay
 * each manifest event to every listener on the main thread. The set is static, so every registry
 * instance, and every broadcaster made from one, shares the same listeners. Each broadcaster
 * method posts a Runnable to a main-looper Handler, so publishers calling from background threads
 * never invoke listeners directly. The loop over the set runs when the Runnable executes, not when
 * the event is raised.
 */
package com.peltara.manifestsender.internal;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.peltara.manifestsender.ManifestSenderListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class ListenerRegistry {

    public static final Logger logger = LoggerFactory.getLogger(ListenerRegistry.class);

    /**
     * Static and shared by all instances; ManifestSenderImpl.registerListener adds to it. Being a
     * HashSet, it ignores a second registration of an equal listener, so that listener gets each
     * event once.
     */
    public static final HashSet<ManifestSenderListener> listeners = new HashSet<>();

    /**
     * Synchronizes on this registry instance, the same monitor ManifestSenderImpl.registerListener
     * takes on the registry it was given.
     */
    public final ListenerBroadcaster createBroadcaster() {
        ListenerBroadcaster broadcaster;
        synchronized (this) {
            broadcaster = new ListenerBroadcaster(listeners, new Handler(Looper.getMainLooper()));
        }
        return broadcaster;
    }

    /**
     * Forwards each event to the registered listeners on the main thread.
     */
    public final class ListenerBroadcaster implements ManifestSenderListener {

        /**
         * Holds the passed set itself, not a copy, so listeners added after this broadcaster was
         * made still get events whose tasks run later.
         */
        public final Set<ManifestSenderListener> listeners;
        public final Handler handler;

        public ListenerBroadcaster(@NonNull HashSet<ManifestSenderListener> listeners, @NonNull Handler handler) {
            this.listeners = listeners;
            this.handler = handler;
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public final void configManifestPublish(@NonNull final Collection configurationInformation) {
            // The collection reference is captured without copying and handed to every listener
            // later, on the main thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ManifestSenderListener listener : listeners) {
                        listener.configManifestPublish(configurationInformation);
                    }
                }
            });
        }

        @Override
        public final void configManifestSent() {
            // Publishers raise the sent event before the publish event, and both are posted to the
            // main looper in that order, so listeners see configManifestSent first.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ManifestSenderListener listener : listeners) {
                        listener.configManifestSent();
                    }
                }
            });
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public final void filesystemManifestPublish(@NonNull final Collection filesystemInformation) {
            // Same deferred relay as the configuration case, for filesystem values.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ManifestSenderListener listener : listeners) {
                        listener.filesystemManifestPublish(filesystemInformation);
                    }
                }
            });
        }

        @Override
        public final void filesystemManifestSent() {
            // Posted before filesystemManifestPublish by the publisher, so it reaches listeners
            // first.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ManifestSenderListener listener : listeners) {
                        listener.filesystemManifestSent();
                    }
                }
            });
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public final void librariesManifestPublish(@NonNull final Collection loadedLibraryInformation) {
            // Same deferred relay, for loaded-library values.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ManifestSenderListener listener : listeners) {
                        listener.librariesManifestPublish(loadedLibraryInformation);
                    }
                }
            });
        }

        @Override
        public final void librariesManifestSent() {
            // Posted before librariesManifestPublish by the publisher, so it reaches listeners
            // first.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ManifestSenderListener listener : listeners) {
                        listener.librariesManifestSent();
                    }
                }
            });
        }
    }
}
