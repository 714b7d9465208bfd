package com.peltara.newsroom;

import com.peltara.newsroom.investigation.IProfileSerializer;

import java.net.URI;

/**
 * The newsroom service, which runs the investigators and keeps the profiles they report. Only the
 * reporter it hands to its investigators is written here; the service itself (start, close and
 * the delivery listeners that ManifestSenderImpl registers) is not in the tree yet.
 */
public class NewsroomService {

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

        default void complete(String investigator) {
            report(investigator);
        }
    }
}
