package com.peltara.newsroom.investigation.apk;

import com.peltara.newsroom.investigation.InvestigationTarget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;

/**
 * Collects information about each split in an app bundle
 */
public final class SplitsCollector extends ApkExaminer {

    public final Logger logger = LoggerFactory.getLogger(SplitsCollector.class);
    public final SplitProfileFactory splitsFactory;

    /**
     * Main Constructor
     * @param splitsFactory the splits factory for measuring the splits
     */
    public SplitsCollector(SplitProfileFactory splitsFactory) {
        this.splitsFactory = splitsFactory;
    }

    @Override
    public void examine(InvestigationTarget target) {
        // The splits list is always set. It is empty when the factory finds no ApplicationInfo or
        // no split checksums.
        ArrayList<SplitProfile> splits = splitsFactory.create(target);
        target.draft.builder.splits(splits);
    }
}
