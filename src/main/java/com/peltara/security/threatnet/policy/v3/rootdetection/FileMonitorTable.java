package com.peltara.security.threatnet.policy.v3.rootdetection;

import com.peltara.utils.ByteUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of {@link com.peltara.security.threatnet.policy.v3.rootdetection.FileMonitorTable.FileMonitorRule} objects.
 */
public class FileMonitorTable {

    /**
     * Holds a particular rule for monitoring a certain file path.
     */
    public class FileMonitorRule {
        public int fileChangeMask;
        public String filePath;
        public int recursionLevel;

        /**
         * Get the file change mask.
         * @return - file change mask.
         */
        public int getFileChangeMask() {
            return fileChangeMask;
        }

        /**
         * Get the file path.
         * @return - the file path for this particular rule.
         */
        public String getFilePath() {
            return filePath;
        }

        /**
         * Get the recursion level for monitoring.
         * @return - recursion level for the monitor.
         */
        public int getRecursionLevel() {
            return recursionLevel;
        }
    }

    public ArrayList rules;

    /**
     * Get the set of rules to monitor for file changes.
     * @return - list of rules to monitor for file changes.
     */
    public List getRules() {
        return rules;
    }

    /**
     * Loads the rules into the object.
     * This method parses the data stream that represents the policy on the file monitor and builds a set of
     * file monitor rules out of it.
     *
     * @param bais - data stream containing the rule for the file monitor policy.
     */
    public void load(InputStream bais) throws IOException{

        // Each rule is a varint path length, the UTF-8 path bytes, a varint change mask and a
        // varint recursion level. They must be read in exactly this order.
        int count = (int) ByteUtils.readVarint(bais);
        // Count 0 leaves an empty, non-null list. Each call replaces any rules from an earlier
        // load.
        rules = new ArrayList(count);

        for (int i = 0; i < count; i++) {
            // FileMonitorRule is an inner class, so each rule is tied to this table instance.
            FileMonitorRule rule = new FileMonitorRule();

            int fileNameLen = (int) ByteUtils.readVarint(bais);
            byte[] fileName = new byte[fileNameLen];

            bais.read(fileName);
            rule.filePath = new String(fileName, StandardCharsets.UTF_8);
            // Mask and level follow the path bytes, so a wrong path length shifts both values.
            rule.fileChangeMask = (int) ByteUtils.readVarint(bais);
            rule.recursionLevel = (int) ByteUtils.readVarint(bais);

            rules.add(rule);
        }

    }
}
