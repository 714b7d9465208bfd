package com.peltara.policymanager;

import android.content.Context;

import com.peltara.policymanager.internal.PendingRequests;
import com.peltara.policymanager.internal.PolicyDownloader;
import com.peltara.policymanager.internal.PolicyManagerImpl;
import com.peltara.policymanager.internal.SecurityPolicyManager;

/**
 * Builds the policy manager over the process's one policy store and a downloader for the context.
 */
public final class PolicyManagerFactory {
    private final Context context;

    public PolicyManagerFactory(Context context) {
        this.context = context;
    }

    public PolicyManager create() {
        return new PolicyManagerImpl(SecurityPolicyManager.getInstance(), new PolicyDownloader(context), new PendingRequests());
    }
}
