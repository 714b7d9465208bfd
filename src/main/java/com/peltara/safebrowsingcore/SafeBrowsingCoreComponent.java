/*
 * Exposes the safe browsing configuration provider and the unsafe URL listener as dependencies of
 * an Android component.
 */
package com.peltara.safebrowsingcore;

import com.peltara.commonplatform.AndroidComponent;

/**
 * Component providing the SafeBrowsingCore dependencies.
 */
public interface SafeBrowsingCoreComponent extends AndroidComponent
{
	SafeBrowsingConfigurationProvider safeBrowsingConfigurationProvider();

	UnsafeUrlListener unsafeUrlListener();
}
