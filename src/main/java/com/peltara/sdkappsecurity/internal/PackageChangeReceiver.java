package com.peltara.sdkappsecurity.internal;

import com.peltara.appssecurity.security.InstallReceiver;

/**
 * The install receiver registered at run time while background activity is disabled, when the
 * manifest's receiver would not be delivered package broadcasts.
 */
public final class PackageChangeReceiver extends InstallReceiver {
}
