package com.peltara.newsroom.telemetry.reporter.configuration;

import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.newsroom.telemetry.reporter.configuration.scanner.ConfigurationScanner;
import com.peltara.newsroom.telemetry.reporter.configuration.scanner.SelinuxEnforceScanner;
import com.peltara.os.input.FileInputFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the device configuration scanners and collects their values, each key to its value as text.
 */
public class ConfigScannerFactory {

    public List<ConfigurationScanner> createScanners() {
        List<ConfigurationScanner> scanners = new ArrayList<>();
        scanners.add(new SelinuxEnforceScanner(Runtime.getRuntime(), new AndroidVersionUtils(), new FileInputFactory()));
        return scanners;
    }

    /**
     * Runs every scanner; a key found by a later scanner takes its value. A null value stays null.
     */
    public Map<String, String> collectConfigs() {
        LinkedHashMap<String, String> configs = new LinkedHashMap<>();
        for (ConfigurationScanner scanner : createScanners()) {
            for (Map.Entry<String, Object> entry : scanner.collect().entrySet()) {
                Object value = entry.getValue();
                configs.put(entry.getKey(), value == null ? null : String.valueOf(value));
            }
        }
        return configs;
    }
}
