package com.peltara.safewifi.internal.config;

import android.app.job.JobInfo;
import android.content.Context;

import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.acron.scheduler.TaskScheduler;
import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.commonplatform.Components;
import com.peltara.restclient.RestClientComponent;
import com.peltara.restclient.RestException;
import com.peltara.restclient.RestRequest;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.RetryPolicy;
import com.peltara.restclient.rate.RateLimitException;
import com.peltara.safewifi.internal.SafeWifiMitmConfigDownloadListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * Downloads the safe-wifi MITM config from the backend as a scheduled task, stores it, and tells
 * the download listener when a new config was stored. The next download is scheduled when the
 * stored config's time to live runs out; a failed one is retried by the scheduler's backoff.
 */
public final class SafeWifiMitmConfigRequestTaskExecutor implements TaskExecutor {

    public static final Logger LOG = LoggerFactory.getLogger(SafeWifiMitmConfigRequestTaskExecutor.class);
    public static final String TASK_TAG = "safewifi_mitm_config_request";
    /** The backend service the config is requested from. */
    public static final String SERVICE_NAME = "mitm_config";
    public static final long RETRY_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(5);

    /**
     * Shared by every executor: the scheduler runs the task on an executor of its own, and the
     * listener set through SafeWifiImpl's executor must hear of its downloads.
     */
    public static volatile SafeWifiMitmConfigDownloadListener downloadListener;

    public final SafeWifiMitmConfigStore store;

    public SafeWifiMitmConfigRequestTaskExecutor(Context context) {
        this(SafeWifiMitmConfigStore.getInstance(context));
    }

    public SafeWifiMitmConfigRequestTaskExecutor(SafeWifiMitmConfigStore store) {
        this.store = store;
    }

    /** null removes the listener. */
    public void setMitmConfigDownloadListener(SafeWifiMitmConfigDownloadListener listener) {
        downloadListener = listener;
    }

    /**
     * Schedules the download unless one is pending: at once when no config is stored, else when the
     * stored config's time to live ends.
     */
    public void initialize() {
        SafeWifiMitmConfigResponse config = store.loadConfig();
        scheduler().scheduleIfNotPending(
                taskInfo(config == null ? 0 : TimeUnit.SECONDS.toMillis(config.getMitmConfigTTL())));
    }

    /** Cancels the pending download. */
    public void cancelRequests() {
        scheduler().cancel(TASK_TAG);
    }

    @Override
    public ExecutionResult onRunTask(ExecutionParams params) {
        RestRequest request = new RestRequest.GetRequestBuilder(SERVICE_NAME)
                .setShouldCache(false)
                .retryPolicy(RetryPolicy.NO_RETRY)
                .build();
        RestResponse response;
        try {
            response = Components.from(RestClientComponent.class).restClientFactory().getRestClient()
                    .dispatchRequest(request);
        } catch (RestException | RateLimitException e) {
            LOG.warn("[safe-wifi] MITM config request failed", e);
            return ExecutionResult.RESULT_FAILURE;
        }
        if (!response.isSuccessful() || response.getBody() == null) {
            LOG.warn("[safe-wifi] MITM config request answered {}", response.getHttpStatusCode());
            return ExecutionResult.RESULT_FAILURE;
        }
        boolean changed = store.saveConfig(new String(response.getBody(), StandardCharsets.UTF_8));
        SafeWifiMitmConfigResponse config = store.loadConfig();
        if (config == null) {
            // The body was not a config: saveConfig logged why.
            return ExecutionResult.RESULT_FAILURE;
        }
        scheduler().schedule(taskInfo(TimeUnit.SECONDS.toMillis(config.getMitmConfigTTL())));
        SafeWifiMitmConfigDownloadListener listener = downloadListener;
        if (changed && listener != null) {
            listener.onMitmConfigDownloaded();
        }
        return ExecutionResult.RESULT_SUCCESS;
    }

    static TaskInfo taskInfo(long delayMillis) {
        return new TaskInfo.Builder(TASK_TAG, Factory.class)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setBackoffCriteria(RETRY_BACKOFF_MILLIS, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                .setMinLatency(delayMillis)
                .build();
    }

    static TaskScheduler scheduler() {
        return Components.from(AcronComponent.class).taskSchedulerAccessor().get();
    }

    /** The factory the scheduler builds the task's executor with. */
    public static final class Factory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return new SafeWifiMitmConfigRequestTaskExecutor(context);
        }
    }
}
