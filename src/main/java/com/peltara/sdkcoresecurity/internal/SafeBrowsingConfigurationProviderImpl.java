package com.peltara.sdkcoresecurity.internal;

import com.peltara.safebrowsingcore.SafeBrowsingConfigurationProvider;

/** The SDK's safe-browsing configuration. */
public final class SafeBrowsingConfigurationProviderImpl implements SafeBrowsingConfigurationProvider {
}
