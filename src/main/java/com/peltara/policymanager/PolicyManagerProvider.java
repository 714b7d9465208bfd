package com.peltara.policymanager;

/**
 * Keeps the version (the policy's timestamp) of the security policy last loaded.
 */
public interface PolicyManagerProvider {
    long getSecurityV3PolicyVersion();

    void setSecurityV3PolicyVersion(long policyVersion);
}
