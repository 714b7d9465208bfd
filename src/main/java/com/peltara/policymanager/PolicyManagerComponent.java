package com.peltara.policymanager;

/**
 * Component handing out the policy manager, its version store and the name of the policy
 * download service.
 */
public interface PolicyManagerComponent {
    PolicyManager policyManager();

    PolicyManagerProvider policyManagerProvider();

    String policyDownloaderOtaServiceName();
}
