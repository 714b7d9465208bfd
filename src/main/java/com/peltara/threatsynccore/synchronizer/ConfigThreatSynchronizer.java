/*
 * Mirrors server threats of type "configuration" into the local database and notifies listeners of
 * new or changed config threats. isThreatChanged extends the base comparison by also treating
 * differing classification details as a change. addThreat computes its new and changed flags
 * before writing through a store fetched from the factory, then re-reads the stored record by URI
 * and notifies with it. updateThreat and resolveThreat are empty.
 */
package com.peltara.threatsynccore.synchronizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.IThreatData;
import com.peltara.threatcore.IThreatDataStore;
import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.ThreatDataStoreFactory;
import com.peltara.threatcore.model.ConfigThreatData;
import com.peltara.threatcore.util.ThreatTypeDetector;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public final class ConfigThreatSynchronizer extends ThreatSynchronizer {
    public static final Logger LOG = LoggerFactory.getLogger(ConfigThreatSynchronizer.class);
    public final ThreatDataStoreFactory threatDataStoreFactory;

    public ConfigThreatSynchronizer(ThreatDataStoreFactory threatDataStoreFactory, Set syncTypes) {
        super(syncTypes);
        this.threatDataStoreFactory = threatDataStoreFactory;
    }

    @Override
    public final boolean matchesData(IThreatData localThreat) {
        return ThreatTypeDetector.isConfigThreat(localThreat.getUri());
    }

    @Override
    public final boolean isThreatChanged(IThreatData threatData, L4eThreat l4eThreat) {
        // check for mutable information
        boolean result = super.isThreatChanged(threatData, l4eThreat);
        // The details check runs only when the base class found no change, and a null local threat
        // counts as unchanged here.
        if (!result) {
            if (threatData == null) {
                result = false;
            } else {
                ConfigThreatData localConfigData = (ConfigThreatData) threatData;
                // The server details' toString() is compared as plain text with the stored JSON
                // string, with null on either side treated as "". Both being null therefore
                // compares equal, while any non-empty server details against a null local string
                // count as a change.
                String l4eDetails = l4eThreat.getLesClassificationDetails() != null ?
                        l4eThreat.getLesClassificationDetails().toString() : "";
                String localConfigDetails = localConfigData.getThreatDetailsJson() != null ?
                        localConfigData.getThreatDetailsJson() : "";
                if (!l4eDetails.equals(localConfigDetails)) {
                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public final boolean matchesThreat(L4eThreat l4eThreat) {
        return StringUtils.equals(l4eThreat.getType(), "configuration");
    }

    @Override
    public final void updateThreat(IThreatData localThreat, L4eThreat l4eThreat) {
        // Currently do not have any update logic for config threats
    }

    @Override
    public final void resolveThreat(IThreatData localThreat, L4eThreat l4eThreat) {
        // Currently do not have any resolve logic for config threats
    }

    @Override
    public final void addThreat(IThreatData localThreat, L4eThreat l4eThreat) {
        // Both flags are taken before the write, so they reflect the state the sync started from.
        boolean isNewThreat = localThreat == null && l4eThreat.isOpen();
        boolean isChangedThreat = isThreatChanged(localThreat, l4eThreat);

        IThreatDataStore threatDataStore = threatDataStoreFactory.getThreatDataStore();

        // A blank returned URI or a blank classification means the write is treated as failed, and
        // no notification is sent.
        String uri = threatDataStore.addOrUpdateConfigThreat(l4eThreat);
        String classificationType = l4eThreat.getLesClassification();

        // re-query the database since local state may have changed
        if (!StringUtils.isBlank(uri) && !StringUtils.isBlank(classificationType)) {
            IThreatData threatToNote = threatDataStore.getThreatDataByUri(uri);

            final ConfigThreatData configThreatData;
            // A missing record (null) also fails this instanceof check, which ends the method
            // without notifying.
            if (!(threatToNote instanceof  ConfigThreatData)) {
                LOG.warn("Retrieved non-ConfigThreat from DB");
                return;
            } else {
                configThreatData = (ConfigThreatData) threatToNote;
            }

            // A new threat takes priority over a changed one, so only one notification is sent.
            if (isNewThreat) {
                LOG.info("Notifying new config threat: {}", l4eThreat.toString());
                notifyNewThreat(configThreatData);
            } else if (isChangedThreat) {
                notifyThreatUpdated(configThreatData);
            }

        } else {
            LOG.error("Failed to update config threat database " + l4eThreat.toString());
        }
    }
}
