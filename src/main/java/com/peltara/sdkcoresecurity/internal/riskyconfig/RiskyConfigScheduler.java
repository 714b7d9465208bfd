/*
 * Pairs a risky config sender from the component registry with a listener and defines a fixed
 * rescan interval. The no-argument constructor supplies both defaults. The two-argument
 * constructor allows injecting them.
 */
package com.peltara.sdkcoresecurity.internal.riskyconfig;

import com.peltara.commonplatform.Components;
import com.peltara.riskyconfig.RiskyConfigComponent;
import com.peltara.riskyconfig.RiskyConfigListener;
import com.peltara.riskyconfig.RiskyConfigSender;

import java.util.concurrent.TimeUnit;

public final class RiskyConfigScheduler {

    /**
     * Three hours: 3 × 3,600,000 = 10,800,000 ms.
     */
    public static final long RESCAN_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(3);

    public final RiskyConfigSender sender;

    public final RiskyConfigListener listener;

    public RiskyConfigScheduler() {
        this(Components.from(RiskyConfigComponent.class).riskyConfigSender(), new RiskyConfigListenerImpl());
    }

    /**
     * Accepts only the concrete listener implementation, although the field is typed as the
     * listener interface.
     */
    public RiskyConfigScheduler(RiskyConfigSender sender, RiskyConfigListenerImpl listener) {
        this.sender = sender;
        this.listener = listener;
    }

}
