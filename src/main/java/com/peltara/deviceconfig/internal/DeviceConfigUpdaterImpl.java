/*
 * Fetches device configuration from the deviceconfig REST endpoint as a scheduled task and stores
 * each returned entry. onRunTask calls fetchConfigFromServer, which first calls
 * fetchConfigFromServerWithStatus to perform a single GET and classify the outcome. It then
 * compares the payload version, the config count and the app's version code with the stored
 * MetaDataConfig model. When any of them differs, stored config prefs are cleared, each entry is
 * saved through its registered BaseDeviceConfig or a generic fallback, and the new meta-data is
 * saved. A false result becomes a task failure, which leaves retrying to the scheduler.
 */
package com.peltara.deviceconfig.internal;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectReader;
import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.deviceconfig.DeviceConfigComponent;
import com.peltara.deviceconfig.DeviceConfigPayload;
import com.peltara.deviceconfig.DeviceConfigUpdateSuccessCallback;
import com.peltara.deviceconfig.DeviceConfigUpdater;
import com.peltara.deviceconfig.model.BaseDeviceConfig;
import com.peltara.deviceconfig.model.ComponentContextHolder;
import com.peltara.deviceconfig.model.GenericDeviceConfig;
import com.peltara.deviceconfig.model.MetaDataConfig;
import com.peltara.deviceconfig.persistence.DeviceConfigDataStore;
import com.peltara.deviceconfig.persistence.DeviceConfigStatusStoreImpl;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestRequest;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.RetryPolicy;
import com.peltara.restclient.rate.RateLimitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DeviceConfigUpdaterImpl implements TaskExecutor, DeviceConfigUpdater {

    public final Context context;
    public final DeviceConfigRestContext restContext;
    /**
     * Registered config models by key, filled once in the constructor, then only read to route
     * each payload entry to its model.
     */
    public final Map<String, BaseDeviceConfig> configsByKey;
    public final MetaDataConfig metaDataConfig;
    public final ComponentContextHolder modelFactory;
    public final DeviceConfigUpdateSuccessCallback successCallback;
    /**
     * Marked as updated after a rewrite that succeeds or when the meta-data is unchanged, but not
     * on a 204 response or a null payload.
     */
    public final DeviceConfigStatusStoreImpl statusStore;

    public static final Logger LOG = LoggerFactory.getLogger(DeviceConfigUpdaterImpl.class);

    public DeviceConfigUpdaterImpl(Context context, DeviceConfigRestContext restContext, Set<BaseDeviceConfig> deviceConfigs, MetaDataConfig metaDataConfig, ComponentContextHolder modelFactory, DeviceConfigUpdateSuccessCallback successCallback, DeviceConfigStatusStoreImpl statusStore) {
        this.context = context;
        this.restContext = restContext;
        this.metaDataConfig = metaDataConfig;
        this.modelFactory = modelFactory;
        this.configsByKey = new HashMap<>();
        this.successCallback = successCallback;
        this.statusStore = statusStore;
        // If two configs report the same key, the one iterated later replaces the earlier, and the
        // Set's iteration order decides which one that is.
        for (BaseDeviceConfig config : deviceConfigs) {
            configsByKey.put(config.getKey(), config);
        }
    }

    /**
     * Resolves the context, configs and callback from Components, so AndroidComponent and
     * DeviceConfigComponent must be registered before construction.
     */
    public DeviceConfigUpdaterImpl() {
        this(
            Components.from(AndroidComponent.class).context(),
            new DeviceConfigRestContext(),
            Components.from(DeviceConfigComponent.class).deviceConfigs(),
            new MetaDataConfig(),
            new ComponentContextHolder(),
            Components.from(DeviceConfigComponent.class).deviceConfigUpdateSuccessCallback(),
            new DeviceConfigStatusStoreImpl(
                Components.from(AndroidComponent.class).context()));
    }

    @Override
    public ExecutionResult onRunTask(ExecutionParams executionParams) {
        LOG.debug("Executing device config update task");
        // ExecutionParams is not consulted; the boolean from fetchConfigFromServer alone chooses
        // success or failure.
        return fetchConfigFromServer()
            ? ExecutionResult.RESULT_SUCCESS
            : ExecutionResult.RESULT_FAILURE;
    }

    /**
     * Fetch the device config from the server
     *
     * @return true if fetching and parsing of configs was successful
     */
    @Override
    public boolean fetchConfigFromServer() {
        // All network work and response classification happen in this helper; the branches below
        // only map its status to a boolean.
        DeviceConfigFetchResult fetchResult = fetchConfigFromServerWithStatus();

        if (fetchResult.getStatus() == DeviceConfigFetchResult.FetchStatus.RETRY) {
            LOG.warn("Scheduling device config fetch retry");
            return false;
        }

        if (fetchResult.getStatus() == DeviceConfigFetchResult.FetchStatus.FAILURE_TIMEOUT) {
            LOG.warn("Timeout when trying to fetch device config");
            return false;
        }

        if (fetchResult.getStatus() == DeviceConfigFetchResult.FetchStatus.FAILURE) {
            LOG.error("Unable to fetch device config data or retry, reason is (" + fetchResult.getMessage() + ")");
            return false;
        }

        // A 204 counts as success but skips the status store and the success callback, unlike the
        // unchanged-meta-data branch at the end.
        if (fetchResult.getStatus() == DeviceConfigFetchResult.FetchStatus.OK_NO_CONTENT) {
            LOG.debug("No changes to device config");
            return true;
        }

        DeviceConfigPayload payload = fetchResult.getDeviceConfigPayload();

        // A null payload can come from a 2xx body that deserializes to null; it is reported as
        // success and no stored state changes.
        if (payload == null) {
            LOG.error("Received a successful result but config was null");
            return true;
        }

        // get meta data from deviceConfig payload
        int payloadVersion = payload.getVersion();
        // The client version is the app's current version code, so an app update alone forces a
        // rewrite even when the server payload is unchanged.
        int payloadClientVersion =
            Components.from(AndroidCommonsComponent.class).buildConfigWrapper().getVersionCode();
        int payloadNumConfigs = payload.getConfigs().size();
        MetaDataConfig.MetaDataModel metaDataModel = this.metaDataConfig.getModel();

        // only update meta-data in persistence if the meta data is new
        if (payloadVersion != metaDataModel.getVersion()
            || payloadNumConfigs != metaDataModel.getNumConfigs()
            || payloadClientVersion != metaDataModel.getClientVersion()) {

            // Only an empty payload or a failed meta-data save sets this to false; a single config
            // that fails to save is only logged.
            boolean allConfigsSuccess = true;
            // An empty payload clears nothing and saves no meta-data, so existing configs stay and
            // the task reports failure.
            if (payload.getConfigs().isEmpty()) {
                LOG.debug("Empty config received, not cleaning out existing configs yet");
                allConfigsSuccess = false;
            } else {
                // clear current configs
                DeviceConfigDataStore.DataStoreHelper.INSTANCE.clearPrefs(context);

                int numSuccess = 0;
                // save off configs contained in payload
                for (Map.Entry<String, JsonNode> configEntry : payload.getConfigs().entrySet()) {
                    final String configKey = configEntry.getKey();

                    BaseDeviceConfig deviceConfig = configsByKey.get(configKey);
                    if (deviceConfig == null) {
                        // Keys with no registered model are still stored, through a
                        // GenericDeviceConfig over a DeviceConfigDataStore typed with EmptyConfig.
                        final DeviceConfigDataStore tempPreference = new DeviceConfigDataStore(
                            configKey, GenericDeviceConfig.EmptyConfig.class, modelFactory.context);
                        deviceConfig = new GenericDeviceConfig(tempPreference, configKey);
                    }

                    if (deviceConfig.saveConfig(configEntry.getValue())) {
                        ++numSuccess;
                    } else {
                        LOG.error("Unable to save config for " + configKey);
                    }
                }
                // The stored count is numSuccess, not the payload size: if 4 of 5 configs save, 4
                // is stored, so the next fetch of the same payload sees 5 != 4 and rewrites
                // everything again.
                metaDataModel =
                    new MetaDataConfig.MetaDataModel(
                        payloadVersion, payloadClientVersion, numSuccess);
                if (!this.metaDataConfig.saveModel(metaDataModel)) {
                    LOG.error("Unable to save new model (" + metaDataModel + ")");
                    allConfigsSuccess = false;
                }
            }

            if (allConfigsSuccess) {
                statusStore.setDeviceConfigUpdated();
                successCallback.onDeviceConfigUpdateSuccess();
                return true;
            } else {
                return false;
            }
        } else {
            // Unchanged meta-data still counts as a successful update, so the status store is
            // marked and the callback fires on every such run.
            statusStore.setDeviceConfigUpdated();
            successCallback.onDeviceConfigUpdateSuccess();
            LOG.debug("Device config payload matches current settings, doing nothing");
            return true;
        }
    }

    private DeviceConfigFetchResult fetchConfigFromServerWithStatus() {
        // Runs before any network work, because dispatchRequest below returns its response
        // synchronously and blocks the calling thread.
        restContext.threadUtils.throwExceptionIfOnMainThread();
        RestClient client = restContext.restClientFactory.getRestClient();

        // no retries, our scheduler takes care of that
        RestRequest request =
                new RestRequest.Builder("deviceconfig", HttpMethod.GET, ContentType.JSON)
                        .setShouldCache(false)
                        .retryPolicy(RetryPolicy.NO_RETRY)
                        .build();

        // Stays null when a RateLimitException is caught, and the null check below turns that into
        // RETRY.
        RestResponse response = null;

        try {
            response = client.dispatchRequest(request);
        } catch (RestException e) {
            DeviceConfigRestContext.LOG.warn("Unable to poll device config endpoint", e);
            // A RestException ends the attempt as FAILURE, with the exception text followed
            // directly by its cause's message.
            return new DeviceConfigFetchResult(
                    DeviceConfigFetchResult.FetchStatus.FAILURE,
                    null,
                    "Could not poll device config endpoint " + e + getCauseMessage(e));
        } catch (RateLimitException e) {
            // Rate limiting is only logged; execution falls through with a null response.
            DeviceConfigRestContext.LOG.warn("Rate limit exception when polling device config endpoint", e);
        }

        if (response == null) {
            return new DeviceConfigFetchResult(
                    DeviceConfigFetchResult.FetchStatus.RETRY, null, null);
        }

        // Any 5xx code, such as 503, maps to RETRY, so the task fails and the scheduler's backoff
        // decides when to try again.
        if (response.getHttpStatusCode() >= 500 && response.getHttpStatusCode() < 600) {
            return new DeviceConfigFetchResult(DeviceConfigFetchResult.FetchStatus.RETRY, null, null);
        }

        // Checked before the 2xx range test, because 204 lies inside 200 to 299 and would
        // otherwise reach the body checks below.
        if (response.getHttpStatusCode() == HttpURLConnection.HTTP_NO_CONTENT) {
            return new DeviceConfigFetchResult(
                    DeviceConfigFetchResult.FetchStatus.OK_NO_CONTENT, null, null);
        }

        // Any other code outside 2xx, or a 2xx with no body, is FAILURE; a 404 with a body gives
        // the message "Status code: 404 and body is not null".
        if (response.getHttpStatusCode() < 200
                || response.getHttpStatusCode() >= 300
                || response.getBody() == null) {
            String message =
                    "Status code: "
                            + response.getHttpStatusCode()
                            + " and body is "
                            + (response.getBody() == null ? "null" : "not null");
            DeviceConfigRestContext.LOG.warn("Fetching device config failure: " + message);
            return new DeviceConfigFetchResult(
                    DeviceConfigFetchResult.FetchStatus.FAILURE, null, message);
        }

        // Only a 2xx response other than 204 that has a body reaches deserialization into
        // DeviceConfigPayload.
        ObjectReader deviceConfigReader = restContext.objectMapper.readerFor(DeviceConfigPayload.class);

        DeviceConfigPayload payload;

        try {
            payload = deviceConfigReader.readValue(response.getBody());
        } catch (IOException e) {
            // Malformed JSON yields FAILURE rather than RETRY.
            DeviceConfigRestContext.LOG.error("Unable to deserialize device config json ", e);
            return new DeviceConfigFetchResult(
                    DeviceConfigFetchResult.FetchStatus.FAILURE, null, "Unable to deserialize json " + e);
        }

        DeviceConfigRestContext.LOG.debug("Deserialized device configs: {}", payload == null ? "null" : Objects.toString(payload.getConfigs()));

        // The payload may still be null here; fetchConfigFromServer handles that case.
        return new DeviceConfigFetchResult(DeviceConfigFetchResult.FetchStatus.OK, payload, null);
    }

    private String getCauseMessage(RestException e) {
        // Returns an empty string when there is no cause, so nothing is appended to the failure
        // message.
        return e.getCause() != null ? e.getCause().getMessage() : "";
    }
}
