/*
 * One stage of a probe run; returning false halts ProbePipeline.
 */
package com.peltara.networksecurity.internal;

import com.peltara.networksecurity.deviceconfig.MitmConfig;

public interface ProbeStep {
    boolean run(ProbeRunner context, MitmConfig config);
}
