/*
 * Builds the scan policy table: the constructor creates one policy per kind of resource and
 * registers each under the resource classes it handles, so that a scanned app, APK, manifest,
 * plain file, stream, ISO media file, ID3-tagged file or SMS is paired with its own policy. The
 * security policy passed in is registered directly for application and APK classes and also
 * supplies the file patterns, the known-file signatures and the optional SMS patterns. Manifests
 * get a separate policy whose only added heuristic sends them to AppIntel. The static create
 * methods hold no state, so they can be called on their own.
 */
package com.peltara.appssecurity.security;

import com.peltara.android.apk.file.ApkFile;
import com.peltara.android.sms.SmsResource;
import com.peltara.appssecurity.android.scan.ScannableApkFile;
import com.peltara.appssecurity.android.scan.ScannableApplication;
import com.peltara.appssecurity.android.scan.ScannableManifest;
import com.peltara.appssecurity.android.scan.file.AndroidApkFile;
import com.peltara.appssecurity.scan.Id3TagPolicy;
import com.peltara.appssecurity.security.appintel.AppIntelHeuristic;
import com.peltara.appssecurity.security.appintel.AppIntelService;
import com.peltara.detection.PatternTable;
import com.peltara.policymanager.InMemorySecurityPolicy;
import com.peltara.scan.BasicPolicy;
import com.peltara.scan.BasicPolicyFactory;
import com.peltara.scan.IPolicy;
import com.peltara.scan.ScannableInputStream;
import com.peltara.scan.SmsContentPolicy;
import com.peltara.scan.file.BasicScannableFile;
import com.peltara.scan.file.media.id3.Id3TagFile;
import com.peltara.scan.file.media.id3.Id3TagInputStream;
import com.peltara.scan.file.media.iso.IsoMediaFile;
import com.peltara.scan.file.media.iso.IsoMediaInputStream;
import com.peltara.scan.filesystem.FileContentPolicy;
import com.peltara.scan.filesystem.IsoMediaPolicy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Create scan policies for commonscan
 */
public final class AppsSecurityPolicyFactory extends BasicPolicyFactory {

    public static final Logger logger = LoggerFactory.getLogger(AppsSecurityPolicyFactory.class);

    public AppsSecurityPolicyFactory(InMemorySecurityPolicy securityPolicy) {
        // All policies are built before any registration; only the SMS policy may be null, and
        // that case is handled at the end.
        FileContentPolicy fileContentPolicy = createFileContentPolicy(securityPolicy);
        BasicPolicy basicPolicy = createBasicPolicy();
        IsoMediaPolicy isoMediaPolicy = new IsoMediaPolicy();
        Id3TagPolicy id3TagPolicy = new Id3TagPolicy();
        SmsContentPolicy smsPolicy = createSmsContentPolicy(securityPolicy);

        // The security policy itself, not a derived one, is what application and APK resources are
        // scanned against.
        registerApplicationPolicy(securityPolicy);
        registerManifestPolicy(basicPolicy);
        registerFilePolicy(fileContentPolicy);
        registerIsoMediaPolicy(isoMediaPolicy);
        registerId3Policy(id3TagPolicy);

        // With no SMS patterns there is nothing to match, so SMS resources are left with no policy
        // registered for them.
        if (smsPolicy != null) {
            registerSmsPolicy(smsPolicy);
        }
    }

    public static BasicPolicy createBasicPolicy() {
        BasicPolicy policy = new BasicPolicy();
        // Each call makes a new AppIntelService, which looks up its REST client factory through
        // Components, so the rest client component must be available by then.
        AppIntelHeuristic heuristic = new AppIntelHeuristic(new AppIntelService());
        policy.addHeuristic(heuristic);
        return policy;
    }

    public static FileContentPolicy createFileContentPolicy(InMemorySecurityPolicy securityPolicy) {
        FileContentPolicy fileContentPolicy = new FileContentPolicy();
        // Both tables are taken from the security policy as it is at this moment and handed to the
        // new file policy.
        fileContentPolicy.setKnownPatterns(securityPolicy.getKnownPatterns());
        fileContentPolicy.setKnownFiles(securityPolicy.getKnownFilesSignatureTable());
        return fileContentPolicy;
    }

    /**
     * Creates the SMS content policy
     *
     * @param securityPolicy the security policy passed in from the outside
     * @return null if there are no SMS patterns
     */
    public static SmsContentPolicy createSmsContentPolicy(InMemorySecurityPolicy securityPolicy) {
        PatternTable patterns = securityPolicy.getSmsContentPatterns();

        // Only a null table is treated as "no patterns"; an empty table still yields a policy.
        if (patterns == null) {
            logger.warn("Not loading - no SMS patterns in policy");
            return null;
        } else {
            return new SmsContentPolicy(patterns);
        }
    }

    public final void registerId3Policy(Id3TagPolicy id3TagPolicy) {
        // Both the file form and the stream form of ID3 media are mapped to the same policy
        // instance.
        setPolicy(Id3TagFile.class, id3TagPolicy);
        setPolicy(Id3TagInputStream.class, id3TagPolicy);
    }

    public final void registerManifestPolicy(BasicPolicy policy) {
        setPolicy(ScannableManifest.class, policy);
    }

    public final void registerApplicationPolicy(IPolicy policy) {
        // Four classes stand for an app in different forms (installed app, two APK file types and
        // a scannable APK); all four share one policy.
        setPolicy(ScannableApplication.class, policy);
        setPolicy(AndroidApkFile.class, policy);
        setPolicy(ApkFile.class, policy);
        setPolicy(ScannableApkFile.class, policy);
    }

    public final void registerSmsPolicy(SmsContentPolicy smsContentPolicy) {
        setPolicy(SmsResource.class, smsContentPolicy);
    }

    public final void registerFilePolicy(FileContentPolicy filePolicy) {
        // Files and raw input streams share one content policy, so both are matched against the
        // same patterns and known-file signatures.
        setPolicy(BasicScannableFile.class, filePolicy);
        setPolicy(ScannableInputStream.class, filePolicy);
    }

    public final void registerIsoMediaPolicy(IsoMediaPolicy isoMediaPolicy) {
        setPolicy(IsoMediaFile.class, isoMediaPolicy);
        setPolicy(IsoMediaInputStream.class, isoMediaPolicy);
    }
}
