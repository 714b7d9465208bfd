package com.peltara.networksecurity.internal;

import android.content.Context;

import com.peltara.acron.scheduler.ExecutionParams;
import com.peltara.acron.scheduler.ExecutionResult;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.networksecurity.network.captiveportal.CaptivePortalCheckFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;

/**
 * Runs captive portal detection on the network and hands the result to the state machine: true
 * for a captive portal, false for open internet, null when the probe could not complete. As the
 * periodic task, a network still behind the portal fails the run, so the scheduler tries again
 * after its backoff.
 */
public final class CaptivePortalStatusChecker implements TaskExecutor {
    public static final Logger LOG = LoggerFactory.getLogger(CaptivePortalStatusChecker.class);

    public final NetworkSecurityModule module;
    public final CaptivePortalCheckFactory checkFactory;

    public CaptivePortalStatusChecker(NetworkSecurityModule module, CaptivePortalCheckFactory checkFactory) {
        this.module = module;
        this.checkFactory = checkFactory;
    }

    /**
     * @return the result handed to the state machine
     */
    public Boolean detectCaptivePortal() {
        module.ensureInitialized();
        Boolean captivePortal;
        try {
            captivePortal = checkFactory.pickRandomCheck().ignored();
        } catch (IOException e) {
            LOG.warn("Network Security captive portal probe did not complete", e);
            captivePortal = null;
        }
        module.getNetworkStateMachine().onCaptivePortalDetectionResult(captivePortal);
        return captivePortal;
    }

    @Override
    public ExecutionResult onRunTask(ExecutionParams params) {
        Boolean captivePortal = detectCaptivePortal();
        return Boolean.FALSE.equals(captivePortal) ? ExecutionResult.RESULT_SUCCESS : ExecutionResult.RESULT_FAILURE;
    }

    public static final class Factory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return new CaptivePortalStatusChecker(NetworkSecurityModule.getInstance(), new CaptivePortalCheckFactory());
        }
    }
}
