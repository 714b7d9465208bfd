package com.peltara.security.threatnet.policy.v3.portscan;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the port scan thresholds of the policy, one {@link PortScanThreshold} per known type.
 */
public class PortScanThresholds {

    public static final Logger logger = LoggerFactory.getLogger(PortScanThresholds.class);

    public List<PortScanThreshold> thresholds;
}
