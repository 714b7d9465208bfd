package com.peltara.threatsynccore.synchronizer;

import com.peltara.threatcore.IThreatData;
import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.model.ThreatData;
import com.peltara.threatsynccore.ThreatSyncCallback;

import java.util.Set;

/**
 * Responsible for coordinating the updating of any server provided {@link
 * L4eThreat}s against the threats stored locally on the system.
 */
public abstract class ThreatSynchronizer {

    /** Instance member for processing threat sync callbacks. */
    public final Set<ThreatSyncCallback> callbacks;

    /**
     * Constructor for {@link ThreatSynchronizer}.
     *
     * @param clients A set of clients to notify of new and updated threats.
     */
    public ThreatSynchronizer(Set<ThreatSyncCallback> clients) {
        // The set is kept by reference, so later changes the caller makes to it change who is
        // notified.
        callbacks = clients;
    }

    /**
     * Returns whether or not the input {@link IThreatData} is handled by this
     * synchronizer.
     *
     * @param threatData The threat data to evaluate.
     *
     * @return True if this instance matches the input threat data, false
     * otherwise.
     */
    public abstract boolean matchesData(IThreatData threatData);

    /**
     * Returns whether or not the input {@link L4eThreat} is handled by this
     * synchronizer.
     *
     * @param threat The threat instance to evaluate.
     *
     * @return True if this instance matches the input server threat, false
     * otherwise.
     */
    public abstract boolean matchesThreat(L4eThreat threat);

    /**
     * Updates the local threat data using the input server threat instance.
     *
     * @param threatData The local threat to update.
     * @param l4eThreat The matching open server threat, or null if there is
     * none.
     */
    public abstract void updateThreat(IThreatData threatData, L4eThreat l4eThreat);

    /**
     * Handles a resolved local threat that the server does not report as
     * open.
     *
     * @param threatData The resolved local threat.
     * @param l4eThreat The matching closed server threat, or null if there is
     * none.
     */
    public abstract void resolveThreat(IThreatData threatData, L4eThreat l4eThreat);

    /**
     * Adds a new threat to the local threat database, or updates an existing
     * threat entry in the local database.
     *
     * @param threatData The matching local threat data, or null if there is
     * none.
     * @param l4eThreat The server threat to add or update.
     */
    public abstract void addThreat(IThreatData threatData, L4eThreat l4eThreat);

    /**
     * Returns whether or not the new server threat will be considered an
     * update to the base local threat.
     *
     * @param threatData The base local threat to compare.
     * @param l4eThreat The server threat instance to compare.
     *
     * @return False if the threat data is null; otherwise true if the server
     * threat is closed or differs in guid, severity or action type, false if
     * it does not.
     */
    public boolean isThreatChanged(IThreatData threatData, L4eThreat l4eThreat) {
        // Null local data is never a change. A closed server threat with local data always is.
        // Otherwise guid, severity and action type are compared.
        boolean isChanged = false;
        if (threatData == null) {
            return isChanged;
        }
        if (!l4eThreat.isOpen()) {
            return true;
        }
        // The server guid and severity must not be null, since equals is called on them. The local
        // numeric action type is mapped to the enum and compared by identity.
        isChanged = (!l4eThreat.getThreatGuid().equals(
                threatData.getThreatGuid()) ||
                !l4eThreat.getSeverity().equals(threatData.getSeverity()) ||
                l4eThreat.getActionType() !=
                L4eThreat.ActionType.getActionTypeFromNumberValue(threatData.getActionType()));
        return isChanged;
    }

    /**
     * Notifies any registered listeners that a new threat has been added.
     *
     * @param data The threat data that was added.
     */
    public final void notifyNewThreat(ThreatData data) {
        // Listeners are called in the set's iteration order with the same data object. An
        // exception from one listener stops the rest.
        for (ThreatSyncCallback callback : this.callbacks) {
            callback.onNewThreat(data);
        }
    }

    /**
     * Notifies any registered listeners that a threat has been updated.
     *
     * @param data The threat data that was updated.
     */
    public final void notifyThreatUpdated(ThreatData data) {
        for (ThreatSyncCallback callback : this.callbacks) {
            callback.onThreatUpdated(data);
        }
    }
}
