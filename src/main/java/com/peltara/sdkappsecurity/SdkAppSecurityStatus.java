package com.peltara.sdkappsecurity;

import java.util.List;

/**
 * Result of an app and file scan as handed to the SDK listener: the malicious apps and files found.
 */
public interface SdkAppSecurityStatus {
    List<App> getMaliciousApps();

    List<File> getMaliciousFiles();

    /**
     * Something the scan found, with its severity.
     */
    interface Threat {
        Severity getSeverity();
    }

    interface App extends Threat {
        String getAppName();

        String getPackageName();
    }

    interface File extends Threat {
        String getFileName();
    }

    enum Severity {
        NONE,
        LOW,
        MEDIUM,
        HIGH
    }

    /**
     * What the user is asked to do about a threat.
     */
    enum ResponseKind {
        NONE,
        REMOVE,
        UPDATE
    }

    /**
     * The kind of a threat, one per knowledge-base threat classification.
     */
    enum Classification {
        ADWARE,
        APP_DROPPER,
        BACKDOOR,
        BANKING_TROJAN,
        BOT,
        CHARGEWARE,
        CLICK_FRAUD,
        CODE_LOADER,
        CRYPTO_STEALER,
        DATA_LEAK,
        DATA_LOGGER,
        EXPLOIT,
        FAKE_APP,
        FRAUDWARE,
        HACKING_TOOL,
        INFORMATIONAL,
        MALWARE_PACKER,
        MESSAGE_RELAY,
        MINEWARE,
        NON_MOBILE_THREAT,
        PHISHING,
        PROXY,
        RANSOMWARE,
        RISKWARE,
        ROOT_ENABLER,
        SCAREWARE,
        SCREEN_LOCKER,
        SPAM,
        SPYWARE,
        SURVEILLANCEWARE,
        TOLL_FRAUD,
        TROJAN,
        VULNERABILITY,
        VIRUS,
        WORM,
        UNKNOWN_RISKWARE
    }
}
