package com.peltara.newsroom;

import com.peltara.androidcommons.util.FileUtils;
import com.peltara.newsroom.investigation.IInvestigator;
import com.peltara.newsroom.investigation.IProfileSerializer;
import com.peltara.newsroom.listeners.NewsroomApkListener;
import com.peltara.newsroom.reporting.PaperDelivery;
import com.peltara.newsroom.reporting.PaperDeliveryListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;
import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The newsroom service: runs one investigator per URI scheme, keeps the profiles each reports, and
 * when an investigator finishes a run delivers the scheme's profiles (URI to profile) to the
 * paper-delivery listeners registered for that scheme.
 */
public class NewsroomService implements SchemeRegistry, Closeable {
    public static final Logger logger = LoggerFactory.getLogger(NewsroomService.class);

    public final Map<String, IInvestigator> investigators;
    public final Map<String, Class<?>> profileClasses = new ConcurrentHashMap<>();
    public final Map<String, Map<URI, Object>> profiles = new ConcurrentHashMap<>();
    public final PaperDelivery paperDelivery = new PaperDelivery(this);
    /** Told of application changes once registered with the ApplicationChangeListenerList. */
    public final NewsroomApkListener apkListener = new NewsroomApkListener(this);
    /** Runs the single-URI refreshes investigators ask for. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** investigators: the investigator of each scheme, in the order start runs them. */
    public NewsroomService(Map<String, IInvestigator> investigators) {
        this.investigators = new LinkedHashMap<>(investigators);
    }

    /** Registers the listener for each scheme it names, taking profiles of profileClass. */
    public synchronized void registerPaperDeliveryListener(PaperDeliveryListener listener, Class<?> profileClass) {
        for (String scheme : listener.getRegisteredSchemes()) {
            profileClasses.put(scheme, profileClass);
            Collection<PaperDeliveryListener> listeners = paperDelivery.registry.listenersByScheme.get(scheme);
            if (listeners == null) {
                listeners = new CopyOnWriteArrayList<>();
                paperDelivery.registry.listenersByScheme.put(scheme, listeners);
            }
            listeners.add(listener);
        }
    }

    /** Runs every investigator once. */
    public void start() {
        for (String scheme : investigators.keySet()) {
            refresh(scheme);
        }
    }

    /** Runs the scheme's investigator again over the profiles kept for it. */
    public void refresh(String scheme) {
        IInvestigator investigator = investigators.get(scheme);
        if (investigator == null) {
            logger.warn("[Newsroom] No investigator for scheme {}", scheme);
            return;
        }
        investigator.investigate(new HashMap(profilesOf(scheme)), new SchemeReporter(scheme));
    }

    public Map<URI, Object> profilesOf(String scheme) {
        Map<URI, Object> kept = profiles.get(scheme);
        if (kept == null) {
            kept = new ConcurrentHashMap<>();
            Map<URI, Object> raced = ((ConcurrentHashMap<String, Map<URI, Object>>) profiles).putIfAbsent(scheme, kept);
            if (raced != null) {
                kept = raced;
            }
        }
        return kept;
    }

    /** Delivers the profiles kept for the scheme to its listeners. */
    public synchronized void publish(String scheme) {
        Map<URI, Object> report = new LinkedHashMap<>(profilesOf(scheme));
        Class<?> profileClass = report.isEmpty() ? profileClasses.get(scheme) : report.values().iterator().next().getClass();
        paperDelivery.publish(scheme, report, profileClass == null ? Object.class : profileClass);
    }

    @Override
    public boolean isSchemeRegistered(String scheme) {
        return profileClasses.containsKey(scheme);
    }

    @Override
    public boolean allowsProfileClassForScheme(String scheme, Class<?> profileClass) {
        Class<?> registered = profileClasses.get(scheme);
        return registered == null || registered.isAssignableFrom(profileClass);
    }

    @Override
    public synchronized void close() {
        for (IInvestigator investigator : investigators.values()) {
            FileUtils.closeQuietly(investigator);
        }
        paperDelivery.close();
        executor.shutdown();
    }

    /** Has the investigator of the URI's scheme look again at that one resource. */
    public final class UriRefreshTask implements Runnable {
        public final URI uri;

        public UriRefreshTask(URI uri) {
            this.uri = uri;
        }

        @Override
        public void run() {
            String scheme = uri.getScheme();
            IInvestigator investigator = investigators.get(scheme);
            if (investigator == null) {
                logger.warn("[Newsroom] No investigator for scheme {}", scheme);
                return;
            }
            HashMap<URI, Object> single = new HashMap<>();
            single.put(uri, profilesOf(scheme).get(uri));
            investigator.investigateInstalled(single, new SchemeReporter(scheme));
        }
    }

    /** The sink handed to the scheme's investigator for one run. */
    public final class SchemeReporter implements NewsroomReporter {
        public final String scheme;

        public SchemeReporter(String scheme) {
            this.scheme = scheme;
        }

        @Override
        public void accept(URI uri, Object profile) {
            profilesOf(scheme).put(uri, profile);
        }

        @Override
        public void remove(URI uri) {
            profilesOf(scheme).remove(uri);
        }

        @Override
        public void report(String investigator) {
            publish(scheme);
        }

        @Override
        public void storeProfile(URI uri, Object profile) {
            accept(uri, profile);
        }

        @Override
        public void failedPackage(URI uri) {
            remove(uri);
        }

        @Override
        public NewsroomService getWebsocket() {
            return NewsroomService.this;
        }
    }

    /**
     * The service's sink for one investigator's results. The package investigator stores each
     * package's profile, or marks it failed, and reports when it is complete: storeProfile and
     * complete are its names for the sink's accept and report.
     */
    public interface NewsroomReporter extends ResultSink {

        /** Stores the package profile; throws when the profile cannot be serialized. */
        void storeProfile(URI uri, Object profile) throws IProfileSerializer.SerializationException;

        /** The package at uri could not be investigated. */
        void failedPackage(URI uri);

        /** The service the results go to. */
        NewsroomService getWebsocket();

        default void complete(String investigator) {
            report(investigator);
        }
    }
}
