package com.peltara.security.threatnet.policy.v3;

import java.util.ArrayList;
import java.util.List;

/**
 * The policy's extended firmware-detection rules: each extends one detection (by its OTA id)
 * with a rule id and the integers and strings that rule carries.
 */
public class ExtendedHeuristicRules {

    public static class ExtendedHeuristicRule {
        public final int idToExtend;
        public final int currentRuleId;
        public final int[] intData;
        public final List<String> stringData;

        public ExtendedHeuristicRule(int idToExtend, int currentRuleId, int[] intData, List<String> stringData) {
            this.idToExtend = idToExtend;
            this.currentRuleId = currentRuleId;
            this.intData = intData;
            this.stringData = stringData;
        }
    }

    public final ArrayList<ExtendedHeuristicRule> rules = new ArrayList<>();

    public List<ExtendedHeuristicRule> getRules() {
        return rules;
    }
}
