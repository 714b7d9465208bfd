/*
 * Gathers threat records from three stores: the ThreatDatabase behind ThreatDataStoreFactory, the
 * SecurityDB singleton and the network-monitor database accessor. Every list is passed to
 * CustomizedThreatMessageLoader.loadThreatDetails before it is returned. getAllThreats merges the
 * active and resolved results of all three stores into one ThreatDataLists, while
 * getActiveThreatsOfType and getThreatDataByUri each pick a single store, by category or by URI.
 * Network-monitor records are turned one by one into NetworkMonitorThreatData, which needs a valid
 * detection time and has its classification JSON parsed with Gson.
 */
package com.peltara.threatcore;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.peltara.androidcommons.util.Iso8601Date;
import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.appssecurity.security.ResolvedThreat;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.change.events.threat.Classification;
import com.peltara.netsecmonitorscore.AdvancedNetworkThreat;
import com.peltara.netsecmonitorscore.NetSecThreatDetector;
import com.peltara.netsecmonitorscore.internal.db.NetSecMonitorsDbAccessor;
import com.peltara.netsecmonitorscore.internal.db.NetSecMonitorsDbAccessorImpl;
import com.peltara.safebrowsingcore.db.SafeBrowsingDB;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.AssessmentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.model.NetworkMonitorThreatData;
import com.peltara.threatcore.model.OpenThreatData;
import com.peltara.threatcore.model.ResolvedThreatData;
import com.peltara.threatcore.util.CustomizedThreatMessageLoader;
import com.peltara.threatcore.util.ThreatTypeDetector;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings ("deprecation")
public class ThreatLoader
{
    public final ThreatDataStoreFactory dataStoreFactory;
    public final SecurityDbGuard securityDbGuard;
    public final NetSecMonitorsDbAccessor netSecMonitorsDbAccessor;
    public final SafeBrowsingDB safeBrowsingDb;
    public final CustomizedThreatMessageLoader messageLoader;
    public final Logger logger = LoggerFactory.getLogger(ThreatLoader.class);

    // Wires default collaborators from the context: the factory, guard, accessor and message
    // loader are new for each loader, while SafeBrowsingDB comes from its shared instance.
    public ThreatLoader(Context context)
    {
        this(
                new ThreatDataStoreFactory(context),
                new SecurityDbGuard(),
                new NetSecMonitorsDbAccessorImpl(context),
                SafeBrowsingDB.getInstance(),
                new CustomizedThreatMessageLoader());
    }

    public ThreatLoader(ThreatDataStoreFactory dataStoreFactory,
                 SecurityDbGuard securityDbGuard,
                 NetSecMonitorsDbAccessorImpl netSecMonitorsDbAccessor,
                 SafeBrowsingDB safeBrowsingDb,
                 CustomizedThreatMessageLoader messageLoader)
    {
        this.dataStoreFactory = dataStoreFactory;
        this.securityDbGuard = securityDbGuard;
        this.netSecMonitorsDbAccessor = netSecMonitorsDbAccessor;
        this.safeBrowsingDb = safeBrowsingDb;
        this.messageLoader = messageLoader;
    }

    @SuppressWarnings ("unchecked")
    public List getActiveLesThreats()
    {
        List result = dataStoreFactory.getThreatDataStore().getActiveThreats();
        // Details are filled in on the same list object that is returned to the caller.
        messageLoader.loadThreatDetails(result);
        return result;
    }

    /**
     * Return all active threats of the given category
     *
     * @return List<IThreatData> of active threats
     */
    @SuppressWarnings ("unchecked")
    public List getActiveThreatFromLesDb(final IThreatData.DBThreatCategory threatDataCategory)
    {
        List result = dataStoreFactory.getThreatDataStore().getActiveThreatsOfType(threatDataCategory);
        messageLoader.loadThreatDetails(result);
        return result;
    }

    // Returns an empty list when the accessor yields null, otherwise one entry per stored threat
    // that has a valid detection time.
    public List getActiveThreatsFromNetSecMonitorDb()
    {
        List threats = new ArrayList<IThreatData>();

        Collection<AdvancedNetworkThreat> activeAdvanceNetworkThreats = netSecMonitorsDbAccessor.getActiveThreats();
        if (activeAdvanceNetworkThreats != null)
        {
            for (AdvancedNetworkThreat activeThreat : activeAdvanceNetworkThreats)
            {
                // The URI is worked out from the threat's id through NetSecThreatDetector, not
                // read from the threat record.
                String uri = NetSecThreatDetector.getUriFromId(activeThreat.getId()).toString();
                IThreatData threatData = getThreatDataFromAdvanceNetworkThreat(activeThreat, uri);
                // A threat whose detection time is zero comes back null and is dropped, so the
                // list can be shorter than the source collection.
                if (threatData != null) threats.add(threatData);
            }
        }

        // Each kept entry was already passed singly to loadThreatDetails while it was built, and
        // here the whole list goes through it again.
        messageLoader.loadThreatDetails(threats);
        return threats;
    }

    public static final class SecurityDbGuard
    {
    }

    // Reads open threats from the SecurityDB singleton, queried with the SECURITY assessment type
    // and MODERATE severity, and wraps each ResourceData as an OpenThreatData.
    public List getActiveThreatsFromSecurityDb()
    {
        List<OpenThreatData> openThreats = new ArrayList<OpenThreatData>();

        List<ResourceData> openAppsecThreats = null;
        {
            openAppsecThreats = SecurityDB.getInstance().getAllOpenThreats(AssessmentType.SECURITY,
                    Assessment.Severity.MODERATE);
        }
        for (ResourceData openAppsecThreat : openAppsecThreats)
        {
            openThreats.add(new OpenThreatData(openAppsecThreat));
        }

        messageLoader.loadThreatDetails(openThreats);

        return openThreats;
    }

    // The order is fixed: security-database threats come first, then the threats from the
    // ThreatDatabase store, then network-monitor threats, and each group keeps its source's order
    // in both lists.
    public IThreatData.ThreatDataLists getAllThreats()
    {
        ArrayList<IThreatData> activeThreats = new ArrayList<IThreatData>();
        ArrayList<IThreatData> resolvedThreats = new ArrayList<IThreatData>();

        activeThreats.addAll(getActiveThreatsFromSecurityDb());
        resolvedThreats.addAll(getResolvedThreatsFromSecurityDb());

        activeThreats.addAll(getActiveLesThreats());
        resolvedThreats.addAll(getResolvedLesThreats());

        activeThreats.addAll(getActiveThreatsFromNetSecMonitorDb());
        resolvedThreats.addAll(getResolvedThreatsFromNetSecMonitorDb());

        return new IThreatData.ThreatDataLists(activeThreats, resolvedThreats);
    }

    @SuppressWarnings ("unchecked")
    public List getResolvedLesThreats()
    {
        List result = dataStoreFactory.getThreatDataStore().getResolvedThreats();
        messageLoader.loadThreatDetails(result);
        return result;

    }

    // Mirrors getActiveThreatsFromNetSecMonitorDb for closed threats: a null source gives an empty
    // list, and records with a zero detection time are skipped.
    public List getResolvedThreatsFromNetSecMonitorDb()
    {
        List threats = new ArrayList<IThreatData>();

        Collection<AdvancedNetworkThreat> resolvedAdvanceNetworkThreats = netSecMonitorsDbAccessor.getResolvedThreats();

        if (resolvedAdvanceNetworkThreats != null)
        {
            for (AdvancedNetworkThreat resolvedThreat : resolvedAdvanceNetworkThreats)
            {
                String uri = NetSecThreatDetector.getUriFromId(resolvedThreat.getId()).toString();
                IThreatData threatData = getThreatDataFromAdvanceNetworkThreat(resolvedThreat, uri);
                if (threatData != null) threats.add(threatData);
            }
        }
        messageLoader.loadThreatDetails(threats);
        return threats;
    }

    // Uses the same SECURITY and MODERATE filter as the open-threat query and wraps each result as
    // a ResolvedThreatData.
    public List getResolvedThreatsFromSecurityDb()
    {
        List<ResolvedThreatData> resolvedThreats = new ArrayList<ResolvedThreatData>();

        List<ResolvedThreat> resolvedAppSecThreats = SecurityDB.getInstance()
                .getResolvedThreats(
                        AssessmentType.SECURITY, Assessment.Severity.MODERATE);
        for(ResolvedThreat resolvedAppSecThreat : resolvedAppSecThreats)
        {
            resolvedThreats.add(new ResolvedThreatData(resolvedAppSecThreat));
        }
        messageLoader.loadThreatDetails(resolvedThreats);

        return resolvedThreats;
    }

    public IThreatData getThreatDataByUri(final String uri)
    {
        final IThreatData result;
        // URIs that ThreatTypeDetector marks as SecurityDB threats are looked up there, and only
        // as open threats; every other URI goes to the ThreatDatabase store.
        if (ThreatTypeDetector.isSecurityDbThreat(uri))
        {
            ResourceData threatResourceData = SecurityDB.getInstance().getResourceDataByURI(uri);
            if (threatResourceData != null)
            {
                result = new OpenThreatData(threatResourceData);
            }
            else
            {
                result = null;
            }
        }
        else
        {
            result = dataStoreFactory.getThreatDataStore().getThreatDataByUri(uri);
        }
        // A missing threat returns null without calling the message loader, and a found one is
        // wrapped in a one-element list to reuse the list-based loader.
        if (result != null) messageLoader.loadThreatDetails(Collections.singletonList(result));
        return result;
    }

    /**
     * This method returns a {@link NetworkMonitorThreatData} data object constructed from the NetworkMonitor threat.
     * Return null for invalid threat.
     *
     * @return {@link IThreatData}
     */
    public IThreatData getThreatDataFromAdvanceNetworkThreat(final AdvancedNetworkThreat networkThreat, String uri)
    {

        Iso8601Date detectedAt = null;
        Iso8601Date closedAt = null;

        // A zero detection time marks the record invalid and yields null. The closing time is read
        // only once detection is valid, and zero there means still open. Example: detectedAt 5000
        // with closedAt 0 gives a detected date and a null closed date.
        if (networkThreat.getDetectedAt() != 0)
        {
            detectedAt = new Iso8601Date(networkThreat.getDetectedAt());
            if (networkThreat.getClosedAt() != 0)
            {
                closedAt = new Iso8601Date(networkThreat.getClosedAt());
            }
        }
        else
        {
            logger.error("Invalid detected at date");
            return null;
        }

        String threatGuid = networkThreat.getThreatGuid();
        String netSecMonitorType = networkThreat.getNetSecMonitorType().name();
        Date detectedAtDate = detectedAt.getDate();
        Date closedAtDate = (closedAt != null) ? closedAt.getDate() : null;
        int networkId = networkThreat.getNetworkId();
        String networkType = networkThreat.getNetworkType().name();
        String networkName = networkThreat.getNetworkName();
        String classificationJson = networkThreat.getClassification();

        // ThreatLoader$1 is an empty TypeToken subclass, and creating it captures
        // List<Classification> so that Gson can build a typed list despite erasure.
        Type classificationType = new ThreatLoader$1().getType();
        List<Classification> classificationList = null;

        try
        {
            classificationList = new Gson().fromJson(classificationJson, classificationType);
        }
        catch (JsonSyntaxException jse)
        {
            logger.error("Gson Could not parse classification list from classification json", jse);
        }

        NetworkMonitorThreatData threatData = new NetworkMonitorThreatData(uri, threatGuid, netSecMonitorType,
                detectedAtDate, closedAtDate, networkId, networkType, networkName, classificationList);

        // Details are loaded on this single item here, so any caller of this method gets a
        // prepared object.
        messageLoader.loadThreatDetails(Collections.singletonList((IThreatData) threatData));

        return threatData;
    }

    /**
     * This method return active threats of the specified type
     * @param category ThreatCategory to retrieve from the database
     * @return List of IThreatData for the category specified
     */
    public List<IThreatData> getActiveThreatsOfType(final IThreatData.DBThreatCategory category)
    {
        // A null category throws NullPointerException at this switch, because Java switches on an
        // enum reference.
        switch (category)
        {
            case OS:
            case CONFIG:
            case SIDELOADED_APP:
            case BLACKLISTED_APP:
            case NETWORK:
                // These five categories share the ThreatDatabase store, which filters by the
                // category passed in.
                return getActiveThreatFromLesDb(category);
            case NETWORK_MONITOR:
                // Returns every active network-monitor threat, since the category is not passed on
                // to this call.
                return getActiveThreatsFromNetSecMonitorDb();
            case OPEN_SECURITY_DB:
                return getActiveThreatsFromSecurityDb();
            // Categories not listed above log a warning and get an immutable empty list instead of
            // an exception.
            default:
                logger.warn("Invalid threat type to getActiveThreatsOfType: {}", category);
                return Collections.emptyList();
        }
    }
}
