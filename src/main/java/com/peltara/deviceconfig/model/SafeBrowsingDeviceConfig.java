/*
 * Binds the "safe_browsing" key in a DeviceConfigDataStore to SafeBrowsingConfigWrapper, with an
 * all-off wrapper as the base-class default.
 */
package com.peltara.deviceconfig.model;

import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.deviceconfig.persistence.DeviceConfigDataStore;
import com.peltara.safebrowsingcore.AuthorityType;

import java.util.Collections;

public class SafeBrowsingDeviceConfig extends BaseDeviceConfig<SafeBrowsingConfigWrapper>
{
    /**
     * The default is disabled and unenforced, has no classifications or domain lists, a zero pause
     * threshold and no deconfliction. Its authority is the string form of AuthorityType.DEFAULT.
     */
    public static final SafeBrowsingConfigWrapper defaultConfig2 =
            new SafeBrowsingConfigWrapper(false, false, Collections.<SafeBrowsingConfigWrapper.CategoryClassification>emptyList(), AuthorityType.DEFAULT.toString(),
                    Collections.<String>emptyList(), Collections.<Integer>emptyList(), Collections.<String>emptyList(), false, 0, false);

    public SafeBrowsingDeviceConfig()
    {
        // The no-argument path builds its own store from the registered application context. It
        // uses the same "safe_browsing" key that the other constructor passes to the base class.
        this(new DeviceConfigDataStore("safe_browsing", SafeBrowsingConfigWrapper.class, Components.from(AndroidComponent.class).context()));
    }

    public SafeBrowsingDeviceConfig(DeviceConfigDataStore dataStore)
    {
        super(dataStore, "safe_browsing", defaultConfig2);
    }
}
