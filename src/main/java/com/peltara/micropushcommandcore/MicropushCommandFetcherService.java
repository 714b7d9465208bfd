package com.peltara.micropushcommandcore;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.peltara.threatsynccore.ThreatPollManagerFactory;
import com.peltara.threatsynccore.internal.ThreatPollManagerImpl;
import com.peltara.threatsynccore.internal.ThreatPollRestHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fetches the latest commands off the caller's thread: the threat poll enqueues it while a poll
 * has already run, and it asks the backend for the current threats and synchronizes them.
 */
public final class MicropushCommandFetcherService extends JobIntentService {
    public static final Logger LOG = LoggerFactory.getLogger(MicropushCommandFetcherService.class);

    @Override
    protected void onHandleWork(Intent intent) {
        ThreatPollManagerImpl manager = (ThreatPollManagerImpl) new ThreatPollManagerFactory(this).create();
        ThreatPollRestHelper.PollResult result = manager.restClientHelper.makePollRequest();
        if (result.resultCode == ThreatPollRestHelper.RESULT_SUCCESS) {
            manager.threatSynchronizer.synchronize(result.threats);
        } else {
            LOG.warn("Command fetch failed with result {}", result.resultCode);
        }
    }
}
