/*
 * Receives categorized URLs and acts only on those whose reason is one of phishing, malicious,
 * objectionable content or blacklisted and that also carry a response. For such a record it pushes
 * the record to the manager's result subject and the store's threat subject, then saves a
 * detection event built from it. A record that is null, has no reason, has another reason or has
 * no response only produces a warning. The no-argument constructor takes the objects returned by
 * the three getInstance methods; for the store, that is the single lazily created
 * SafeBrowsingStore.
 */
package com.peltara.safebrowsingcore.internal;

import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;
import com.peltara.safebrowsingcore.CategorizedUrl;
import com.peltara.safebrowsingcore.UrlMarker;
import com.peltara.safebrowsingcore.db.SafeBrowsingDB;
import com.peltara.safebrowsingcore.db.UrlDetectionEventModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Publishes url threats to the registered subjects and stores them as detection events.
 */
public class SafeBrowsingThreatHandler {

    public static final Logger logger = LoggerFactory.getLogger(SafeBrowsingThreatHandler.class);
    public final SafeBrowsingManager subjectHolder;
    /**
     * The field is declared as UrlMarker, but the constructor accepts only a SafeBrowsingStore, so
     * the cast in onUrlThreatReceived always finds that type.
     */
    public final UrlMarker store;
    public final SafeBrowsingDB database;

    public SafeBrowsingThreatHandler() {
        this(SafeBrowsingManager.getInstance(), SafeBrowsingStore.getInstance(),
                SafeBrowsingDB.getInstance());
    }

    public SafeBrowsingThreatHandler(SafeBrowsingManager subjectHolder, SafeBrowsingStore store,
                              SafeBrowsingDB database) {
        this.subjectHolder = subjectHolder;
        this.store = store;
        this.database = database;
    }

    public void onUrlThreatReceived(CategorizedUrl categorizedUrlRecord, String threatGuid,
                                    String severity) {
        logger.getClass();

        // Both the record and its reason must be non-null before anything is sent or saved. If
        // either is null, the outer warning runs.
        if (categorizedUrlRecord != null && categorizedUrlRecord.getReason() != null) {

            URLReportingReason urlReason = categorizedUrlRecord.getReason();

            // A reason outside these four, or a null response, leads to the inner else branch; no
            // subject is notified and nothing is saved.
            if ((urlReason == URLReportingReason.PHISHING
                    || urlReason == URLReportingReason.MALICIOUS
                    || urlReason == URLReportingReason.OBJECTIONABLE_CONTENT
                    || urlReason == URLReportingReason.BLACKLISTED)
                    && categorizedUrlRecord.getResponse() != null) {
                // trigger the subject to invoke callback
                subjectHolder.resultSubject.onNext(categorizedUrlRecord);
                ((SafeBrowsingStore) store).threatSubject.onNext(categorizedUrlRecord);
                // The event is saved after both subjects are notified, so their observers receive
                // the record before the database call runs. threatGuid and severity come from the
                // caller and are not checked here.
                database.saveUrlDetectionEvent(UrlDetectionEventModel.builder()
                        .detectionUrl(categorizedUrlRecord.getUrl())
                        .urlReportingReason(categorizedUrlRecord.getReason())
                        .urlDeviceResponse(categorizedUrlRecord.getResponse())
                        .policyGuid(categorizedUrlRecord.getPolicyGuid())
                        .threatGuid(threatGuid)
                        .severity(severity)
                        .reputationScore(categorizedUrlRecord.getReputationScore())
                        .customerDenyListFeedGuid(categorizedUrlRecord.getCustomerDenyListFeedGuid())
                        .build());
            } else {
                logger.warn("{} Received invalid data hence not proceeding ");
            }
        } else {
            logger.warn("{} Received invalid data hence not proceeding ");
        }
    }
}
