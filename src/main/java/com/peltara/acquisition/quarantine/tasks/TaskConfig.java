package com.peltara.acquisition.quarantine.tasks;

import com.peltara.acquisition.quarantine.CandidateTrucker;
import com.peltara.acquisition.quarantine.quota.QuotaPredicate;
import com.peltara.newsroom.acquisition.quarantine.camouflage.Camouflage;
import com.peltara.newsroom.acquisition.quarantine.camouflage.XorCamouflage;

import org.apache.commons.collections4.Predicate;

/**
 * The TaskConfig is a configuration 'container'.  It's members being what
 * they are at the point in time they're instantiated.
 *
 */
public final class TaskConfig {

    /**
     * Stateless, so this single shared instance serves every caller, such as ProcessTask for
     * candidates that need no action.
     */
    public static final Runnable NO_OP = new Runnable() {
        @Override
        public void run() {
            // NO OP
        }
    };

    public final Camouflage camouflage;
    public final Predicate predicate;
    public final CandidateTrucker.Factory listener;

    /**
     * The constructor requires QuotaPredicate and XorCamouflage but stores them under the general
     * Predicate and Camouflage types.
     */
    public TaskConfig(CandidateTrucker.Factory listener, QuotaPredicate p, XorCamouflage camouflage) {
        this.predicate = p;
        this.listener = listener;
        this.camouflage = camouflage;
    }

}
