package com.peltara.acron.scheduler.utils;

import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

public final class SchedulerLog {
    
    public static final Logger LOG = LoggerFactory.getLogger(SchedulerLog.class);
}
