package com.peltara.newsroom.investigation.apk;

import com.peltara.newsroom.investigation.InvestigationTarget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.LinkedList;

/**
 * Base class for {@link BaseCollector} implementations that need to inspect each target's
 * {@link android.content.pm.PackageInfo} or APK in order to assemble profiling data.
 */
public abstract class ApkExaminer extends BaseCollector {

    public static final Logger logger = LoggerFactory.getLogger(ApkExaminer.class);

    /**
     * Examine the {@link android.content.pm.PackageInfo} or APK for the given investigation
     * target.
     *
     * @param target We will examine this investigation target and update its builder with the
     *               relevant details.
     */
    public abstract void examine(InvestigationTarget target);

    /**
     * Each target is examined on its own, so one failing target never stops the rest of the list.
     */
    @Override
    public final void collect(LinkedList<InvestigationTarget> targets) {
        logger.debug("Examining {} investigation targets to build APK profiles", targets.size());
        for (InvestigationTarget target : targets) {
            try {
                examine(target);
            } catch (RuntimeException e) {
                logger.error("Could not examine APK '" + target.uri + "': " + e, e);
                target.draft.status = 2;
            }
        }
    }
}
