/*
 * Translates the known classifications produced by the security utilities into threat event
 * classifications, with a fallback for keys that have no entry. ThreatFilter looks up each
 * assessment's classification here and then tests the result against the suppression ignore list,
 * so this table decides which ignore entries suppress which assessments.
 */
package com.peltara.threatcore.filter;

import com.peltara.androidcommons.util.Immutable;
import com.peltara.appssecurity.util.SecurityUtils.KnownClassification;
import com.peltara.change.events.threat.Classification;

import java.util.Map;

/**
 * Maps known threat classifications to threat event classifications.
 */
public abstract class ClassificationMapping {

    /**
     * Many-to-one: hacking tool, informational, non-mobile threat, proxy and fraudware map to
     * RISKWARE, and banking trojan, code loader, crypto stealer, datalogger, fake app, malware
     * packer, message relay, mineware, phishing, ransomware, scareware and screen locker map to
     * TROJAN. Ignoring TROJAN therefore suppresses all of those as well, and the map cannot be
     * reversed to recover the original key. TC_SURVEILLANCE maps to SURVEILLANCEWARE despite the
     * different name.
     */
    public static final Map<KnownClassification, Classification> classificationMap =
            new Immutable.MapBuilder()
                    .withEntry(KnownClassification.TC_ROOT_ENABLER, Classification.ROOT_ENABLER)
                    .withEntry(KnownClassification.TC_RISKWARE, Classification.RISKWARE)
                    .withEntry(KnownClassification.TC_ADWARE, Classification.ADWARE)
                    .withEntry(KnownClassification.TC_CHARGEWARE, Classification.CHARGEWARE)
                    .withEntry(KnownClassification.TC_DATA_LEAK, Classification.DATA_LEAK)
                    .withEntry(KnownClassification.TC_TROJAN, Classification.TROJAN)
                    .withEntry(KnownClassification.TC_WORM, Classification.WORM)
                    .withEntry(KnownClassification.TC_VIRUS, Classification.VIRUS)
                    .withEntry(KnownClassification.TC_EXPLOIT, Classification.EXPLOIT)
                    .withEntry(KnownClassification.TC_BACKDOOR, Classification.BACKDOOR)
                    .withEntry(KnownClassification.TC_BOT, Classification.BOT)
                    .withEntry(KnownClassification.TC_APP_DROPPER, Classification.APP_DROPPER)
                    .withEntry(KnownClassification.TC_CLICK_FRAUD, Classification.CLICK_FRAUD)
                    .withEntry(KnownClassification.TC_SPAM, Classification.SPAM)
                    .withEntry(KnownClassification.TC_SPYWARE, Classification.SPYWARE)
                    .withEntry(KnownClassification.TC_SURVEILLANCE, Classification.SURVEILLANCEWARE)
                    .withEntry(KnownClassification.TC_VULNERABILITY, Classification.VULNERABILITY)
                    .withEntry(KnownClassification.TC_TOLL_FRAUD, Classification.TOLL_FRAUD)
                    .withEntry(KnownClassification.TC_HACKING_TOOL, Classification.RISKWARE)
                    .withEntry(KnownClassification.TC_INFORMATIONAL, Classification.RISKWARE)
                    .withEntry(KnownClassification.TC_NON_MOBILE_THREAT, Classification.RISKWARE)
                    .withEntry(KnownClassification.TC_PROXY, Classification.RISKWARE)
                    .withEntry(KnownClassification.TC_FRAUDWARE, Classification.RISKWARE)
                    .withEntry(KnownClassification.TC_BANKING_TROJAN, Classification.TROJAN)
                    .withEntry(KnownClassification.TC_CODE_LOADER, Classification.TROJAN)
                    .withEntry(KnownClassification.TC_CRYPTO_STEALER, Classification.TROJAN)
                    .withEntry(KnownClassification.TC_DATALOGGER, Classification.TROJAN)
                    .withEntry(KnownClassification.TC_FAKE_APP, Classification.TROJAN)
                    .withEntry(KnownClassification.TC_MALWARE_PACKER, Classification.TROJAN)
                    .withEntry(KnownClassification.TC_MESSAGE_RELAY, Classification.TROJAN)
                    .withEntry(KnownClassification.TC_MINEWARE, Classification.TROJAN)
                    .withEntry(KnownClassification.TC_PHISHING, Classification.TROJAN)
                    .withEntry(KnownClassification.TC_RANSOMWARE, Classification.TROJAN)
                    .withEntry(KnownClassification.TC_SCAREWARE, Classification.TROJAN)
                    .withEntry(KnownClassification.TC_SCREEN_LOCKER, Classification.TROJAN)
                    .withEntry(KnownClassification.UNKNOWN, Classification.UNKNOWN)
                    .build();
    /**
     * ThreatFilter uses this when a known classification has no entry in the map. It equals the
     * value UNKNOWN already maps to, so an explicit UNKNOWN and a missing key give the same
     * result.
     */
    public static final Classification defaultClassification = Classification.UNKNOWN;
}
