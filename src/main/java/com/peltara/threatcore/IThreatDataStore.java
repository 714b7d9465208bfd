package com.peltara.threatcore;

import com.peltara.threatcore.db.SyncType;
import com.peltara.threatcore.model.ConfigThreatData;
import com.peltara.threatcore.model.NetworkThreat;
import com.peltara.threatcore.model.OsThreatData;

import java.util.List;

/**
 * Provide access to interact with the threat data store.
 */
public interface IThreatDataStore {

    /**
     * Get the ThreatData object from the data store, serialized from the given URI.
     *
     * @param uri
     *         Serialized threat URI that should be parsed to get category and OID of the threat in the DB
     * @return null if no threat data record can be found with given URI, the threat data object otherwise
     */
    IThreatData getThreatDataByUri(String uri);

    /**
     * Get the ThreatData object from the data store, serialized from the given URI and threat GUID or checksum.
     *
     * @param uri
     *         Serialized threat URI that should be parsed to get category and OID of the threat in the DB
     * @param notificationSource
     *          NotificationSource of the threat
     * @param guid
     *         Threat GUID or checksum
     * @return null if no threat data record can be found with given URI, the threat data object otherwise
     */
    IThreatData getThreatDataByUriTypeAndGuid(String uri, String notificationSource, String guid);

    /**
     * Add a configuration threat to the data store.
     *
     * @param configThreat
     *         Representation of the configuration threat to add.
     * @return The storage URI of the threat.
     */
    String addConfigThreat(ConfigThreatData configThreat);

    /**
     * Add an OS threat to the data store.
     *
     * @param osThreat
     *         Representation of the OS threat to add.
     * @return The storage URI of the threat.
     */
    String addOsThreat(OsThreatData osThreat);

    /**
     * Add configuration threat if it did not exist, or upsert the threat with updated records from L4E.
     *
     * @return The storage URI of the threat.
     */
    String addOrUpdateConfigThreat(L4eThreat configThreat);

    /**
     * Add OS threat if it did not exist, or upsert the threat with updated records from L4E.
     *
     * @return The storage URI of the threat.
     */
    String addOrUpdateOsThreat(L4eThreat osThreat);

    /**
     * Add blacklist app if it did not exist, or upsert the threat with updated records from L4E.
     *
     * @return The storage URI of the threat.
     */
    String addOrUpdateBlacklistedAppThreat(L4eThreat threat);

    /**
     * Add sideloaded app if it did not exist, or upsert the threat with updated records from L4E.
     *
     * @return The storage URI of the threat.
     */
    String addOrUpdateSideloadedAppThreat(L4eThreat threat);

    /**
     * Resolve a configuration threat.
     *
     * @return True if the threat was found in the data store and resolved successfully.
     */
    boolean resolveConfigThreat(String threatGuid);

    /**
     * Get the list of unresolved threats from the data store.
     *
     * @return The list of unresolved threats.
     */
    List getActiveThreats();

    /**
     * Get a list of active threats (unresolved at the moment) of a given type.
     *
     * @param type
     *         DBThreatCategory type of threat we want to get
     * @return The list of unresolved threats of given type.
     */
    List getActiveThreatsOfType(IThreatData.DBThreatCategory type);

    /**
     * Get the list of resolved or ignored threats from the data store.
     *
     * @return The list of resolved or ignored threats.
     */
    List getResolvedThreats();

    /**
     * Add a Network threat to the data store.
     *
     * @param networkThreat
     *         Representation of the Network threat to add.
     * @return The storage URI of the threat.
     */
    String addOrUpdateNetworkThreat(NetworkThreat networkThreat);

    /**
     * @return A list of active Network threats.
     */
    List getActiveNetworkThreats();

    /**
     * Resolve all active Network threats.
     */
    void resolveAllNetworkThreats();

    /**
     * Add a threat that was been already synced to cloud to database, so it will not be synced again
     */
    void addSyncedThreat(String checksum, SyncType type);

    /**
     * Checks if given threat was synced to the cloud alrady
     */
    boolean isSynced(String checksum, SyncType type);
}
