package com.peltara.riskyconfig;

import com.peltara.commonplatform.AndroidComponent;

/**
 * Exposes the RiskyConfigSender to code that holds this component.
 */
public interface RiskyConfigComponent extends AndroidComponent {
    /**
     * Returns a reference to {@link RiskyConfigSender}.
     */
    RiskyConfigSender riskyConfigSender();
}
