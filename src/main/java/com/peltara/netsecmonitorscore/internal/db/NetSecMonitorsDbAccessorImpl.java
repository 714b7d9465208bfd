/*
 * Serves the active and resolved threat lists by getting the database from the provider and its
 * ThreatDao on every call, then returning the DAO's list unchanged.
 */
package com.peltara.netsecmonitorscore.internal.db;

import android.content.Context;

import com.peltara.androidcommons.wrappers.SystemWrapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collection;

/**
 * Default db accessor
 */
public class NetSecMonitorsDbAccessorImpl implements NetSecMonitorsDbAccessor {

    public final NetworkSecurityDatabaseProvider databaseHolder;
    public final SystemWrapper systemWrapper;
    public final Logger logger = LoggerFactory.getLogger(NetSecMonitorsDbAccessorImpl.class);

    /**
     * Builds a provider from the context and a new SystemWrapper; the two-argument constructor
     * accepts supplied instances instead.
     */
    public NetSecMonitorsDbAccessorImpl(Context context) {
        this(new NetworkSecurityDatabaseProvider(context), new SystemWrapper());
    }

    public NetSecMonitorsDbAccessorImpl(NetworkSecurityDatabaseProvider databaseHolder, SystemWrapper systemWrapper) {
        this.databaseHolder = databaseHolder;
        this.systemWrapper = systemWrapper;
    }

    @Override
    public Collection getActiveThreats() {
        return databaseHolder.getDatabase().getThreatDao().getActiveThreats();
    }

    @Override
    public Collection getResolvedThreats() {
        return databaseHolder.getDatabase().getThreatDao().getResolvedThreats();
    }
}
