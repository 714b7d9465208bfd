package com.peltara.rootdetectioncore.internal.fsmdetection;

import android.content.Context;

import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.commonplatform.Components;
import com.peltara.rootdetectioncore.internal.RootDetectionRules;
import com.peltara.rootdetectioncore.internal.commanddetection.CommandDetector;
import com.peltara.rootdetectioncore.internal.selinuxdetection.SelinuxTaskExecutorProvider;
import com.peltara.rootdetectioncore.internal.tcpdetection.TcpDetectionProvider;

/**
 * An acron-driven factory for the {@link FsmDetectionTaskExecutor}: the one-shot check that the /proc
 * listener schedules runs the TCP, SELinux and command detectors.
 */
public class RootDetectionFsmTaskExecutorFactory implements TaskExecutorFactory {

    /**
     * Builds a new executor on every call, with its own rules; the TCP and SELinux detectors are the ones
     * their providers share.
     */
    public FsmDetectionTaskExecutor createFsmTaskExecutor(Context context) {
        RootDetectionRules rules = new RootDetectionRules();
        return new FsmDetectionTaskExecutor(rules,
                Components.from(AcronComponent.class).taskSchedulerAccessor(),
                new TcpDetectionProvider(context, rules).getDetector(),
                new SelinuxTaskExecutorProvider(context, rules).getTaskExecutor(),
                new CommandDetector());
    }

    @Override
    public TaskExecutor createTaskExecutor(Context context) {
        return createFsmTaskExecutor(context);
    }
}
