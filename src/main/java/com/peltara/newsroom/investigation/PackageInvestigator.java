/*
 * Builds APK profiles for installed Android packages by pairing stored profiles with package info,
 * running collectors over the targets and sending the results to a sink. Each public investigate
 * call checks the open flag and hands the work to the submitter, so collection runs off the
 * caller's thread. Both paths list the installed packages with signatures, wrap each in an
 * InvestigationTarget with a fresh ProfileDraft, and pass the list to investigateWithRetry, which
 * runs the base collectors, optionally the extra ones, and then storeProfiles. Targets whose
 * drafts ask for a retry are run once more, later, through dispatchToInvestigators, after which
 * the sink is told the run is complete.
 */
package com.peltara.newsroom.investigation;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.peltara.androidcommons.BuildInfo;
import com.peltara.androidcommons.util.FileUtils;
import com.peltara.androidcommons.util.URIUtils;
import com.peltara.newsroom.NewsroomService;
import com.peltara.newsroom.NumberUtils;
import com.peltara.newsroom.ResultSink;
import com.peltara.newsroom.investigation.apk.ApkProfile;
import com.peltara.newsroom.investigation.apk.BaseCollector;
import com.peltara.newsroom.util.RejectionLoggingSubmitter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class PackageInvestigator implements IInvestigator<ApkProfile> {

    final static public Logger logger = LoggerFactory.getLogger(PackageInvestigator.class);

    public final PackageManager packageManager;

    /**
     * Run on every pass, in list order.
     */
    public final List<BaseCollector> apkInvestigators;

    /**
     * Run only when a pass's flag is true, after all the base collectors.
     */
    public final List<BaseCollector> extraInvestigators;

    public final RejectionLoggingSubmitter submitter;

    /**
     * Consulted only to decide whether closed-investigator warnings may list URIs.
     */
    public final BuildInfo buildInfo;

    /**
     * Cleared by close; once false, both investigate methods log and return without submitting
     * work.
     */
    public boolean open = true;

    /**
     * Always throws NullPointerException.
     */
    public PackageInvestigator() {
        // Instances need their dependencies; use the full constructor.
        throw null;
    }

    /**
     * The two collector lists are stored as given, not copied, so later changes the caller makes
     * to them affect later passes.
     */
    public PackageInvestigator(PackageManager packageManager,
                               ArrayList<BaseCollector> baseInvestigators,
                               ArrayList<BaseCollector> extraInvestigators,
                               ExecutorService executor,
                               ScheduledExecutorService retryExecutor,
                               BuildInfo buildInfo) {
        this.submitter = new RejectionLoggingSubmitter(logger, executor, retryExecutor);
        this.packageManager = packageManager;
        this.apkInvestigators = baseInvestigators;
        this.extraInvestigators = extraInvestigators;
        this.buildInfo = buildInfo;
    }

    /**
     * Examines only the given profiles. Each is paired with the package info of the installed app
     * at its URI, or with null when no such app is installed; installed apps without a profile are
     * ignored. The extra collectors run on this path.
     */
    private void investigateProfiles(Map<URI, ApkProfile> profiles, ResultSink newsroomReporter) {
        ArrayList<InvestigationTarget> targets = new ArrayList<InvestigationTarget>();

        HashMap<URI, PackageInfo> installedApps = new HashMap<URI, PackageInfo>();
        // Flag 0 asks only for basic entries; each is then fetched again with GET_SIGNATURES so
        // collectors see signing data. A package that cannot be looked up by name is left out, so
        // a profile for it gets a null packageInfo.
        for (PackageInfo info : packageManager.getInstalledPackages(0)) {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES);
                installedApps.put(URI.create(URIUtils.getAppUriFromPackageName(info.packageName)), packageInfo);
            } catch (PackageManager.NameNotFoundException e) {
                // skip packages that cannot be looked up
            }
        }

        for (Map.Entry<URI, ApkProfile> profileEntry : profiles.entrySet()) {
            URI profileUri = profileEntry.getKey();
            ApkProfile profile = profileEntry.getValue();
            PackageInfo packageInfo = installedApps.remove(profileUri);
            ProfileDraft profileDraft = new ProfileDraft();
            targets.add(new InvestigationTarget(profileUri, profile, packageInfo, profileDraft));
        }

        investigateWithRetry(targets, true, newsroomReporter);
    }

    /**
     * Examines every given profile and every installed package. Profiled URIs take their matching
     * package info, and each installed app left over becomes a new target with a null profile. The
     * extra collectors are skipped on this path.
     */
    private void investigateInstalledPackages(Map<URI, ApkProfile> profiles, ResultSink newsroomReporter) {
        ArrayList<InvestigationTarget> targets = new ArrayList<InvestigationTarget>();

        HashMap<URI, PackageInfo> installedApps = new HashMap<URI, PackageInfo>();
        for (PackageInfo info : packageManager.getInstalledPackages(0)) {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES);
                installedApps.put(URI.create(URIUtils.getAppUriFromPackageName(info.packageName)), packageInfo);
            } catch (PackageManager.NameNotFoundException e) {
                // skip packages that cannot be looked up
            }
        }

        // Process already profiled packages
        for (Map.Entry<URI, ApkProfile> profileEntry : profiles.entrySet()) {
            URI profileUri = profileEntry.getKey();
            ApkProfile profile = profileEntry.getValue();
            // Removing the match keeps the second loop from adding the same app again as an
            // unprofiled target. Example: installed apps A and B with a profile only for A give
            // targets A(profile, info) and B(null, info).
            PackageInfo packageInfo = installedApps.remove(profileUri);
            ProfileDraft profileDraft = new ProfileDraft();
            targets.add(new InvestigationTarget(profileUri, profile, packageInfo, profileDraft));
        }

        // Process remaining as new packages to be profiled
        for (Map.Entry<URI, PackageInfo> appEntry : installedApps.entrySet()) {
            URI appUri = appEntry.getKey();
            PackageInfo packageInfo = appEntry.getValue();
            ProfileDraft profileDraft = new ProfileDraft();
            targets.add(new InvestigationTarget(appUri, null, packageInfo, profileDraft));
        }

        investigateWithRetry(targets, false, newsroomReporter);
    }

    /**
     * Second pass for targets that asked for a retry. Each target is copied with a fresh
     * ProfileDraft, so collectors start again from an empty builder and status 1 rather than from
     * the earlier draft. Results are stored with updateTriggered false, so a target asking for a
     * retry again is stored as built and no further pass is scheduled; completion is then
     * reported.
     */
    private void dispatchToInvestigators(final List<InvestigationTarget> archEntries, final boolean reportUntilFinished, final ResultSink newsroomReporter) {

        final ArrayList<InvestigationTarget> ae = new ArrayList<InvestigationTarget>();
        for (InvestigationTarget target : archEntries) {
            ae.add(new InvestigationTarget(target.uri, target.profile, target.packageInfo, new ProfileDraft()));
        }

        for (BaseCollector apkInvestigator : apkInvestigators) {
            // Hand over only targets that are new or marked for retry
            LinkedList<InvestigationTarget> pending = new LinkedList<InvestigationTarget>();
            for (InvestigationTarget target : ae) {
                if (target.draft.status == 1 || target.draft.status == 4) {
                    pending.add(target);
                }
            }
            apkInvestigator.collect(pending);
        }

        // Run the extra investigators too when requested
        if (reportUntilFinished) {
            for (BaseCollector extraInvestigator : extraInvestigators) {
                LinkedList<InvestigationTarget> pending = new LinkedList<InvestigationTarget>();
                for (InvestigationTarget target : ae) {
                    if (target.draft.status == 1 || target.draft.status == 4) {
                        pending.add(target);
                    }
                }
                extraInvestigator.collect(pending);
            }
        }

        // The returned list is always empty here, because with false the retry-later targets are
        // stored instead of collected.
        storeProfiles(ae, false, newsroomReporter);
        ((NewsroomService.NewsroomReporter) newsroomReporter).complete("package");
    }

    /**
     * Runs the collectors over the targets and stores what they produced. It then either reports
     * completion at once or, when any draft asks for a retry, schedules a single retry pass that
     * reports completion itself.
     */
    public void investigateWithRetry(final ArrayList<InvestigationTarget> ae, final boolean runLongRunningCollectors, final ResultSink newsroomReporter) {
        for (BaseCollector apkInvestigator : apkInvestigators) {
            // Hand over only targets that are new or marked for retry
            LinkedList<InvestigationTarget> pending = new LinkedList<InvestigationTarget>();
            // Status 1 is a new draft and 4 a retry request, as storeProfiles reads them. The list
            // is rebuilt for each collector, so a status set by an earlier collector decides
            // whether the later ones still receive the target.
            for (InvestigationTarget target : ae) {
                if (target.draft.status == 1 || target.draft.status == 4) {
                    pending.add(target);
                }
            }
            apkInvestigator.collect(pending);
        }

        // Run the extra investigators too when requested
        if (runLongRunningCollectors) {
            for (BaseCollector extraInvestigator : extraInvestigators) {
                LinkedList<InvestigationTarget> pending = new LinkedList<InvestigationTarget>();
                for (InvestigationTarget target : ae) {
                    if (target.draft.status == 1 || target.draft.status == 4) {
                        pending.add(target);
                    }
                }
                extraInvestigator.collect(pending);
            }
        }

        // With updateTriggered true, drafts asking for a retry are returned instead of stored.
        ArrayList<InvestigationTarget> fails = storeProfiles(ae, true, newsroomReporter);
        final List<InvestigationTarget> failed = fails;

        if (failed.isEmpty()) {
            ((NewsroomService.NewsroomReporter) newsroomReporter).complete("package");
        } else {
            logger.warn("Unable to examine {} ApkMaterials. Scheduling reevaluation.", failed.size());
            // The task captures the failed targets and the same collector flag;
            // dispatchToInvestigators never schedules another retry.
            submitter.submitDelayed(2L, new Runnable() {
                public void run() {
                    dispatchToInvestigators(failed, runLongRunningCollectors, newsroomReporter);
                }
            });
        }
    }

    /**
     * Acts on each draft by its status minus one. Status 1 stores the built profile, 3 reports the
     * package as failed, and 4 is either collected for return (updateTriggered) or stored as
     * built. Status 2 and other values match no case and are skipped, while status 0 makes
     * NumberUtils.decrement throw NullPointerException, ending the loop. Example: statuses [1, 3,
     * 4, 2] with updateTriggered true store the first, report the second as failed, return a list
     * holding the third and ignore the fourth.
     */
    public static ArrayList<InvestigationTarget> storeProfiles(ArrayList<InvestigationTarget> targets, boolean updateTriggered, ResultSink newsroomReporter) {
        ArrayList<InvestigationTarget> unfinished = new ArrayList<InvestigationTarget>();
        for (InvestigationTarget target : targets) {
            switch (NumberUtils.decrement(target.draft.status)) {
                case 0: //finished
                    try {
                        ((NewsroomService.NewsroomReporter) newsroomReporter).storeProfile(target.uri, target.draft.builder.build());
                    } catch (IProfileSerializer.SerializationException e) {
                        // A serialization failure is logged, and the loop carries on with the
                        // remaining targets.
                        logger.error("Unable to store profile for {} : {}", target.uri, e);
                    }
                    break;
                case 2: // failed
                    ((NewsroomService.NewsroomReporter) newsroomReporter).failedPackage(target.uri);
                    break;
                case 3: // retry later
                    if (updateTriggered) {
                        unfinished.add(target);
                    } else {
                        try {
                            ((NewsroomService.NewsroomReporter) newsroomReporter).storeProfile(target.uri, target.draft.builder.build());
                        } catch (IProfileSerializer.SerializationException e) {
                            logger.error("Unable to store profile for {} : {}", target.uri, e);
                        }
                    }
                    break;
            }
        }
        return unfinished;
    }


    /**
     * Returns at once. The submitted work examines installed packages as well as the given
     * profiles, without the extra collectors. When the investigator is closed, all profile URIs
     * are logged.
     */
    @Override
    public void investigate(final HashMap<URI, ApkProfile> profileMap, final NewsroomService.NewsroomReporter newsroomReporter) {
        if (!open) {
            logger.warn("This investigator has already closed, refusing to investigate: {}", Arrays.toString(profileMap.keySet().toArray()));
            return;
        }

        submitter.submit(new Runnable() {
            public void run() {
                investigateInstalledPackages(profileMap, newsroomReporter);
            }
        });
    }

    /**
     * Returns at once. The submitted work examines only the given profiles and also runs the extra
     * collectors. When the investigator is closed, URIs are logged only in debug builds.
     */
    @Override
    public void investigateInstalled(final HashMap<URI, ApkProfile> profileMap, final NewsroomService.NewsroomReporter newsroomReporter) {
        if (!open) {
            String profilesString;

            if (buildInfo.isDebug()) {
                profilesString = Arrays.toString(profileMap.keySet().toArray());
            } else {
                profilesString = "* URIs removed *";
            }
            logger.warn("This investigator has already closed, refusing to investigate: {}", profilesString);
            return;
        }

        submitter.submit(new Runnable() {
            public void run() {
                investigateProfiles(profileMap, newsroomReporter);
            }
        });
    }

    /**
     * The flag is cleared before the submitter is closed, so any later investigate call refuses
     * rather than submitting.
     */
    @Override
    public void close() {
        open = false;
        FileUtils.closeQuietly(submitter);
    }
}
