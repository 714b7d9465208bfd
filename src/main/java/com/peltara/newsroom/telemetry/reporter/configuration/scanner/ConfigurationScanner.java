package com.peltara.newsroom.telemetry.reporter.configuration.scanner;

import com.peltara.os.input.FileInputFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the scanners that collect device configuration values, each as a key and its value.
 */
public abstract class ConfigurationScanner {

    public static final Logger LOG = LoggerFactory.getLogger(ConfigurationScanner.class);

    public final FileInputFactory fileFactory;

    public ConfigurationScanner(FileInputFactory fileFactory) {
        this.fileFactory = fileFactory;
    }

    /**
     * @return the values found, by key
     */
    public abstract LinkedHashMap<String, Object> collect();

    /**
     * Adds the values of one check to the results; a key already present takes the new value.
     */
    public void addResults(LinkedHashMap<String, Object> results, Map<String, Object> newResults) {
        results.putAll(newResults);
    }
}
