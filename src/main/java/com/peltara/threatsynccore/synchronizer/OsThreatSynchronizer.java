/*
 * Mirrors server threats of type "os" into the local database and notifies listeners of new or
 * changed OS threats, using the base class's change check unmodified. addThreat computes its new
 * and changed flags before writing through a store fetched from the factory, then re-reads the
 * stored record by URI and notifies with it. updateThreat and resolveThreat are empty.
 */
package com.peltara.threatsynccore.synchronizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.IThreatData;
import com.peltara.threatcore.IThreatDataStore;
import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.ThreatDataStoreFactory;
import com.peltara.threatcore.model.OsThreatData;
import com.peltara.threatcore.util.ThreatTypeDetector;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public final class OsThreatSynchronizer extends ThreatSynchronizer {
  public static final Logger LOG = LoggerFactory.getLogger(OsThreatSynchronizer.class);
  public final ThreatDataStoreFactory threatDataStoreFactory;

  public OsThreatSynchronizer(ThreatDataStoreFactory threatDataStoreFactory, Set syncTypes) {
    super(syncTypes);
    this.threatDataStoreFactory = threatDataStoreFactory;
  }

  @Override
  public final boolean matchesData(IThreatData localThreat) {
    // Local records are selected by URI alone.
    return ThreatTypeDetector.isOsThreat(localThreat.getUri());
  }

  @Override
  public final boolean matchesThreat(L4eThreat l4eThreat) {
    return StringUtils.equals(l4eThreat.getType(), "os");
  }

  @Override
  public final void updateThreat(IThreatData localThreat, L4eThreat l4eThreat) {
    // We currently do not have any update logic for os threats
  }

  @Override
  public final void resolveThreat(IThreatData localThreat, L4eThreat l4eThreat) {
    // We currently do not have any resolve logic for os threats
  }

  @Override
  public final void addThreat(IThreatData localThreat, L4eThreat l4eThreat) {

    // A threat is new when there is no local record and the server threat is open. The changed
    // flag comes from the base class, and both flags are computed before the write.
    boolean isNewThreat = localThreat == null && l4eThreat.isOpen();
    boolean isChangedThreat = isThreatChanged(localThreat, l4eThreat);
    IThreatDataStore threatDataStore = threatDataStoreFactory.getThreatDataStore();

    String uri = threatDataStore.addOrUpdateOsThreat(l4eThreat);
    String classificationType = l4eThreat.getLesClassification();

    // re-query the database since local state may have changed
    if (!StringUtils.isBlank(uri) && !StringUtils.isBlank(classificationType)) {
        // Notifications carry the record as stored after the write, not the server object.
        IThreatData threatToNote = threatDataStore.getThreatDataByUri(uri);

        final OsThreatData osThreatData;
        // A null record or a record of another type ends the method without any notification.
        if (!(threatToNote instanceof OsThreatData)) {
          LOG.warn("Retrieved non-OsThreat from DB");
          return;
        } else {
          osThreatData = (OsThreatData) threatToNote;
        }

      if (isNewThreat) {
        LOG.info("Notifying new os threat: {}", l4eThreat.toString());
        notifyNewThreat(osThreatData);
      } else if (isChangedThreat) {
        notifyThreatUpdated(osThreatData);
      }

    } else {
      LOG.error("Failed to update os threat database " + l4eThreat.toString());
    }
  }
}
