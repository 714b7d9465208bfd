/*
 * Abstract base for collectors that each take a whole list of investigation targets in one collect
 * call.
 */
package com.peltara.newsroom.investigation.apk;

import com.peltara.newsroom.investigation.InvestigationTarget;

import java.util.LinkedList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseCollector {

    public static final Logger logger = LoggerFactory.getLogger(BaseCollector.class);

    public abstract void collect(LinkedList<InvestigationTarget> collect);

}
