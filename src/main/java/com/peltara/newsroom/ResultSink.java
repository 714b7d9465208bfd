package com.peltara.newsroom;

import java.io.IOException;
import java.net.URI;

/**
 * The receiver of investigation results: an investigator hands it each profile it builds, the
 * profiles that are gone, and the end of its run.
 */
public interface ResultSink {

    /** Stores the profile built for the resource at uri, replacing an earlier one. */
    void accept(URI uri, Object profile) throws IOException;

    /** The resource at uri is gone; its stored profile is dropped. */
    void remove(URI uri);

    /** The named investigator has finished its run. */
    void report(String investigator);
}
