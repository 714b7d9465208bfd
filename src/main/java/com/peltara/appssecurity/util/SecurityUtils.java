package com.peltara.appssecurity.util;

import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.URIUtils;
import com.peltara.appssecurity.android.scan.ScannableApplication;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.javacommons.util.HashUtils;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.file.BasicScannableFile;
import com.peltara.security.threatnet.kb.ThreatClassification;

import java.io.IOException;
import java.util.Locale;

/**
 * Helpers for the app-scan verdicts.
 */
public final class SecurityUtils {

    private SecurityUtils() {
    }

    /**
     * The threat categories the SDK knows: TC_ and a knowledge-base category name in upper case
     * (category "root_enabler" is TC_ROOT_ENABLER). Any other category is UNKNOWN.
     */
    public enum KnownClassification {
        TC_ROOT_ENABLER,
        TC_RISKWARE,
        TC_ADWARE,
        TC_CHARGEWARE,
        TC_DATA_LEAK,
        TC_TROJAN,
        TC_WORM,
        TC_VIRUS,
        TC_EXPLOIT,
        TC_BACKDOOR,
        TC_BOT,
        TC_APP_DROPPER,
        TC_CLICK_FRAUD,
        TC_SPAM,
        TC_SPYWARE,
        TC_SURVEILLANCE,
        TC_VULNERABILITY,
        TC_TOLL_FRAUD,
        TC_HACKING_TOOL,
        TC_INFORMATIONAL,
        TC_NON_MOBILE_THREAT,
        TC_PROXY,
        TC_FRAUDWARE,
        TC_BANKING_TROJAN,
        TC_CODE_LOADER,
        TC_CRYPTO_STEALER,
        TC_DATALOGGER,
        TC_FAKE_APP,
        TC_MALWARE_PACKER,
        TC_MESSAGE_RELAY,
        TC_MINEWARE,
        TC_PHISHING,
        TC_RANSOMWARE,
        TC_SCAREWARE,
        TC_SCREEN_LOCKER,
        UNKNOWN;

        /** The known category of classification (its own category when it names one). */
        public static KnownClassification from(ThreatClassification classification) {
            String name = "TC_" + classification.getCategoryName().toUpperCase(Locale.US);
            for (KnownClassification known : values()) {
                if (known.name().equals(name)) {
                    return known;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * The SHA-1 of the resource's content as a hex string: an installed app's base APK, a file's
     * bytes; null when there is none or it cannot be read.
     */
    public static String getHashAsStringFromScannableResource(IScannableResource resource) {
        if (resource instanceof ScannableApplication) {
            return HashUtils.asString(((ScannableApplication) resource).getFileHash());
        }
        if (resource instanceof BasicScannableFile) {
            try {
                return HashUtils.asString(HashUtils.SHA1(((BasicScannableFile) resource).getFile()));
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * The name shown for a scanned resource: an installed app's label (its package name when it
     * has none or is gone), else the last part of the resource's path.
     */
    public static String getDisplayNameOfResourceData(ResourceData resourceData) {
        String uri = resourceData.getUri();
        if (URIUtils.isAppURI(uri)) {
            String packageName = uri.substring(URIUtils.APP_SCHEME.length());
            PackageManager pm = Components.from(AndroidComponent.class).context().getPackageManager();
            try {
                return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
            } catch (PackageManager.NameNotFoundException e) {
                return packageName;
            }
        }
        return uri.substring(uri.lastIndexOf('/') + 1);
    }
}
