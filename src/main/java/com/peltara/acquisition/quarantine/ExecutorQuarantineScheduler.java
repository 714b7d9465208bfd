package com.peltara.acquisition.quarantine;

import com.peltara.acquisition.Fingerprint;
import com.peltara.acquisition.UploadQueue;
import com.peltara.acquisition.quarantine.tasks.MarkDuplicateTask;
import com.peltara.acquisition.quarantine.tasks.MergeTask;
import com.peltara.acquisition.quarantine.tasks.ProcessTask;
import com.peltara.acquisition.quarantine.tasks.SyncTask;
import com.peltara.acquisition.quarantine.tasks.TaskConfig;
import com.peltara.newsroom.storage.PersistentCollection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * All tasks share one candidates collection and one executor. A submission rejected after close is
 * logged and dropped, never thrown to the caller.
 */
public final class ExecutorQuarantineScheduler implements QuarantineScheduler {

    public static final Logger logger = LoggerFactory.getLogger(ExecutorQuarantineScheduler.class);

    public final Collection<AcquisitionCandidate> candidates;
    public final TaskConfig taskFactory;
    public final ScheduledExecutorService executor;

    public ExecutorQuarantineScheduler(PersistentCollection candidates,
            TaskConfig taskFactory, ScheduledExecutorService executor) {
        this.candidates = candidates;
        this.taskFactory = taskFactory;
        this.executor = executor;
    }

    @Override
    public void scheduleSweep() {
        try {
            // Runs immediately, then every 60 minutes, with no upload queue. Each call adds
            // another periodic run. If a run throws, the executor suppresses all later runs.
            executor.scheduleAtFixedRate(new ProcessTask(candidates, taskFactory, null), 0,
                    60L, TimeUnit.MINUTES);
        } catch (RejectedExecutionException e) {
            logger.warn("ExecutorService already closed, not accepting new tasks {}", "(scheduleSweep)");
        }
    }

    @Override
    public void declareBackups(UploadQueue uploadQueue) {
        try {
            executor.submit(new SyncTask(candidates, taskFactory.camouflage, taskFactory.listener,
                    uploadQueue));
        } catch (RejectedExecutionException e) {
            logger.warn("ExecutorService already closed, not accepting new tasks {}", "(declareBackups)");
        }
    }

    @Override
    public void purgeBackupsOf(ArrayList<String> duplicates) {
        try {
            executor.submit(new MarkDuplicateTask(candidates, duplicates));
        } catch (RejectedExecutionException e) {
            logger.warn("ExecutorService already closed, not accepting new tasks {}", "(purgeBackupsOf)");
        }
    }

    @Override
    public void createBackupsFor(ArrayList<Fingerprint> fingerprints, UploadQueue uploadQueue) {
        // QuarantinedBinary entries are skipped because they already come from quarantine, and
        // their installed path is null.
        ArrayList<AcquisitionCandidate> acquisitionCandidates = new ArrayList<AcquisitionCandidate>(fingerprints.size());
        for (Fingerprint fingerprint : fingerprints) {
            if (!(fingerprint instanceof QuarantinedBinary)) {
                // Status 1 is TO_COPY.
                acquisitionCandidates.add(new AcquisitionCandidate(fingerprint.getSha1(),
                        fingerprint.getSize(), fingerprint.getInstalledPath(), 1));
            }
        }
        try {
            // Merge is submitted before processing, so on an executor that runs tasks in
            // submission order, processing sees the new candidates. If the merge is rejected,
            // processing is not submitted either.
            executor.submit(new MergeTask(candidates, acquisitionCandidates));
            executor.submit(new ProcessTask(candidates, taskFactory, uploadQueue));
        } catch (RejectedExecutionException e) {
            logger.warn("ExecutorService already closed, not accepting new tasks {}", "(createBackupsFor)");
        }
    }

    @Override
    public void close() {
        // Does not wait for running tasks. Later submissions are rejected and only logged.
        executor.shutdown();
    }
}
