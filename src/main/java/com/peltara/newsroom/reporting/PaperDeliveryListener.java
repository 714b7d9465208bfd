package com.peltara.newsroom.reporting;

import java.util.Map;

/**
 * Receives the reports published for the scheme it is registered under.
 */
public interface PaperDeliveryListener {
    /** The URI schemes whose reports this listener takes. */
    String[] getRegisteredSchemes();

    void onPublish(Map report);
}
