package com.peltara.sdkcoresecurity.internal;

import android.content.Context;

import com.peltara.androidcommons.BuildInfo;
import com.peltara.androidcommons.util.ThreadUtils;
import com.peltara.appssecurity.crypto.CryptoService;
import com.peltara.commonplatform.Components;
import com.peltara.enrollment.EnrollmentComponent;
import com.peltara.javacommons.concurrency.SingleCachedThreadPoolExecutorFactory;
import com.peltara.restclient.DefaultRestClient;
import com.peltara.restclient.KeyMasterAuthorizationHandlerGroup;
import com.peltara.restclient.AuthorizationListener;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestClientComponent;
import com.peltara.restclient.RestClientFactory;
import com.peltara.restclient.keymaster.MasterAuthToken;
import com.peltara.restclient.proxy.NetworkSettingsDatastore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.cert.X509Certificate;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.commons.lang3.StringUtils;

/**
 * Factory which builds a {@link RestClient} suitable for use in the Lookout Core Security
 * SDK. This includes the discovery certificate as well as the master token obtained
 * from the enrollment datastore.
 */
public final class SdkRestClientFactory implements RestClientFactory {
    public static final Logger LOGGER = LoggerFactory.getLogger(SdkRestClientFactory.class);
    /**
     * Guards the static cached token and client, which are shared by every factory instance and by
     * RestClientCacheClearer.
     */
    public static final Object LOCK = new Object();

    public final BuildInfo buildInfo;
    public final Context context;
    public final AppContextHolder contextHolder;
    public final EnrollmentDatastoreHolder datastoreHolder;
    public final Executor executor;
    public final KeyMasterAuthorizationHandlerGroup authHandlerGroup;
    public final AuthorizationListener authListener;
    public final ThreadUtils threadUtils;

    /**
     * Static, so all factories share one cached client. Change these only while holding LOCK.
     */
    public static String cachedMasterToken;
    public static DefaultRestClient cachedRestClient;

    public SdkRestClientFactory(Context context,
                         BuildInfo buildInfo,
                         AppContextHolder contextHolder,
                         EnrollmentDatastoreHolder datastoreHolder,
                         ThreadPoolExecutor executor,
                         ThreadUtils threadUtils,
                         DeviceSettingsAuthHandlerGroup authHandlerGroup,
                         SdkAuthorizationListener authListener) {
        this.context = context;
        this.buildInfo = buildInfo;
        this.contextHolder = contextHolder;
        this.datastoreHolder = datastoreHolder;
        this.executor = executor;
        this.threadUtils = threadUtils;
        this.authHandlerGroup = authHandlerGroup;
        this.authListener = authListener;
    }

    /**
     * Basic constructor with default values
     *
     * @param context android context
     */
    public SdkRestClientFactory(Context context,
                                DeviceSettingsAuthHandlerGroup authHandlerGroup,
                                SdkAuthorizationListener authListener) {
        // Default wiring uses fresh holders, a single cached thread pool executor and build info
        // from BuildInfoFactory.
        this(context,
            BuildInfoFactory.create(),
            new AppContextHolder(context),
            new EnrollmentDatastoreHolder(),
            new SingleCachedThreadPoolExecutorFactory().create(),
            new ThreadUtils(),
            authHandlerGroup,
            authListener);
    }

    /**
     * Builds this factory's corresponding {@link DefaultRestClient} with the specified
     * master token.
     *
     * @param masterToken master token for key master, or null for a client without authorization.
     */
    public DefaultRestClient buildRestClient(String masterToken) {
        // Any failure loading the certificate becomes an unchecked exception, so getRestClient
        // callers see a RuntimeException rather than a checked one.
        X509Certificate discoveryCertificate;
        try {
            discoveryCertificate = CryptoService.getDiscoveryVerificationCertificate(contextHolder.context);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get discovery certificate", e);
        }

        DiscoveryTrustManager trustManager = new DiscoveryTrustManager(discoveryCertificate, context);
        NetworkSettingsDatastore networkSettings =
            Components.from(RestClientComponent.class).networkSettingsDatastore();

        DefaultRestClient.Builder restClientBuilder;

        // A null token builds an unauthenticated client whose handler group never handles auth
        // errors. Otherwise the token is wrapped, and auth errors go to the injected group and
        // listener.
        if (masterToken == null) {
            restClientBuilder =
                new DefaultRestClient.NoAuthClientBuilder(context,
                    trustManager,
                    new NoAuthErrorHandlerGroup());
        } else {
            MasterAuthToken token = new MasterAuthToken(masterToken);
            restClientBuilder = new DefaultRestClient.Builder(context,
                token,
                trustManager,
                authHandlerGroup,
                authListener);
        }

        // Set SDK cluster information on RestClient
        restClientBuilder.cluster(networkSettings.getStageName());

        // Set discovery server information on RestClient
        restClientBuilder.withDiscoveryEndpoint(networkSettings.getDiscoveryUrl());

        // Detailed network logging is enabled only in debug builds.
        if (buildInfo.isDebug()) {
            restClientBuilder.highLevelNetworkLoggingEnabled(true);
        }
        // 10 MB cache
        restClientBuilder.withCache(context.getCacheDir(), 10485760);

        return restClientBuilder.build();
    }

    /**
     * Obtain a shared instance of {@link RestClient}.
     *
     * If the master token value in the datastore has changed, then the shared cached REST client
     * will be reloaded. Otherwise, same instance is served.
     */
    public RestClient obtainRestClient() {
        // Must be called off the main thread; this throws otherwise.
        threadUtils.throwExceptionIfOnMainThread();

        // The datastore is looked up on the first call and kept in the holder for later calls.
        if (datastoreHolder.datastore == null) {
            datastoreHolder.datastore = Components.from(EnrollmentComponent.class).enrollmentDatastore();
        }

        // The token is read before LOCK is taken. A change made after this read is picked up on
        // the next call.
        String updatedMasterToken = datastoreHolder.datastore.getMasterToken();

        synchronized (LOCK) {
            // The cached client is reused only if one exists and the token is unchanged. Two nulls
            // count as equal, so an unauthenticated client is reused too.
            if ((updatedMasterToken == null && cachedMasterToken == null) && cachedRestClient != null) {
                return cachedRestClient;
            } else if (StringUtils.equals(updatedMasterToken, cachedMasterToken) && cachedRestClient != null) {
                return cachedRestClient;
            } else {
                // Any token change, including to or from null, replaces the client. For example,
                // "a" to "b" and "a" to null both rebuild it.
                cachedRestClient = buildRestClient(updatedMasterToken);
                cachedMasterToken = updatedMasterToken;
                return cachedRestClient;
            }
        }
    }

    @Override
    public RestClient getRestClient() {
        // LOCK is taken here and again in obtainRestClient. Java monitors are reentrant, so this
        // does not deadlock.
        synchronized (LOCK) {
            return obtainRestClient();
        }
    }

    /** Clears the cached client, its token and its response cache on the factory's executor. */
    @Override
    public void executeCacheClearanceTask() {
        executor.execute(new RestClientCacheClearer(this));
    }
}
