/*
 * Converts in-memory APK profiles into the wire message types used for reporting. A BinaryManifest
 * holds one AndroidPackageProfile per ApkProfile, each built from an optional size, SHA-1, app
 * name, installation details, parsed metadata and splits. getPBBinaryManifest drives the
 * conversion by calling getPBAndroidPackageProfile, which passes nested objects to
 * getPBInstallationDetails, getPBParsedMetadata and getPBSplits. All methods are static and keep
 * no state, and byte arrays become okio ByteString values.
 */
package com.peltara.newsroom.investigation.net;

import com.peltara.bluffdale.messages.presence.AndroidPackageProfile;
import com.peltara.bluffdale.messages.presence.AndroidSplitProfile;
import com.peltara.bluffdale.messages.presence.CertificateIdentifier;
import com.peltara.bluffdale.messages.presence.ParsedMetadata;
import com.peltara.bluffdale.messages.types.BinaryManifest;
import com.peltara.newsroom.investigation.apk.ApkProfile;
import com.peltara.newsroom.investigation.apk.CertificateChain2;
import com.peltara.newsroom.investigation.apk.SplitProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class ProtobufTypeConverter {

    public static AndroidPackageProfile getPBAndroidPackageProfile(ApkProfile apkManifest) {
        AndroidPackageProfile.Builder serializableProfile = new AndroidPackageProfile.Builder();

        // Each optional field is set only when present, so absent values stay unset in the message
        // rather than being written as defaults.
        if (apkManifest.getSize() != null) {
            serializableProfile.size(apkManifest.getSize());
        }

        if (apkManifest.getSha1() != null) {
            serializableProfile.sha1(ByteString.of(apkManifest.getSha1()));
        }

        if (apkManifest.getAppName() != null) {
            serializableProfile.app_name(apkManifest.getAppName());
        }

        if (apkManifest.getInstallationDetails() != null) {
            serializableProfile.installation_details(getPBInstallationDetails(apkManifest.getInstallationDetails()));
        }

        if (apkManifest.getParsedMetadata() != null) {
            serializableProfile.parsed_metadata(getPBParsedMetadata(apkManifest.getParsedMetadata()));
        }

        // An empty split list is treated like null and leaves splits unset.
        if (apkManifest.getSplits() != null && !apkManifest.getSplits().isEmpty()) {
            serializableProfile.splits(getPBSplits(apkManifest.getSplits()));
        }

        return serializableProfile.build();
    }

    public static BinaryManifest getPBBinaryManifest(Collection<ApkProfile> apkProfiles) {
        List<AndroidPackageProfile> pbAndroidPackageProfiles = new ArrayList<>();

        for (ApkProfile apkManifest : apkProfiles) {
            AndroidPackageProfile pbAndroidPackageProfile = getPBAndroidPackageProfile(apkManifest);
            pbAndroidPackageProfiles.add(pbAndroidPackageProfile);
        }

        // Sorting by SHA-1 makes the manifest order independent of the input collection's
        // iteration order. Null profiles and profiles without a SHA-1 sort first and compare equal
        // to each other; the rest follow ByteString.compareTo. Example: inputs with SHA-1 02..,
        // none, 01.. come out as none, 01.., 02...
        Collections.sort(pbAndroidPackageProfiles, (o1, o2) -> {
            if ((o1 == null && o2 == null)
                    || (o1 != null && o2 != null && o1.sha1 == null && o2.sha1 == null)) {
                return 0;
            } else if (o1 == null || o1.sha1 == null) {
                return -1;
            } else if (o2 == null || o2.sha1 == null) {
                return 1;
            } else {
                return o1.sha1.compareTo(o2.sha1);
            }
        });

        return new BinaryManifest.Builder()
                .android_package_profiles(pbAndroidPackageProfiles)
                .build();
    }

    /**
     * The argument is read field by field without a null check; getPBAndroidPackageProfile calls
     * it only with non-null details.
     */
    public static com.peltara.bluffdale.messages.presence.InstallationDetails getPBInstallationDetails(com.peltara.newsroom.investigation.apk.InstallationDetails apkManifestInstallationDetails) {
        com.peltara.bluffdale.messages.presence.InstallationDetails.Builder serializableInstallationDetails =
            new com.peltara.bluffdale.messages.presence.InstallationDetails.Builder()
                .classes_dex(apkManifestInstallationDetails.mClassesDex)
                .enabled(apkManifestInstallationDetails.mEnabled)
                .first_install_time(apkManifestInstallationDetails.mFirstInstallTime)
                .flags(apkManifestInstallationDetails.mFlags)
                .installer(apkManifestInstallationDetails.mInstaller)
                .last_update_time(apkManifestInstallationDetails.mLastUpdateTime)
                .odex(apkManifestInstallationDetails.mOdex);

        // Null source directories are sent as empty strings, so both path fields are always
        // populated.
        serializableInstallationDetails =
                serializableInstallationDetails.public_source_dir(apkManifestInstallationDetails.mPublicSourceDir == null ? "" : apkManifestInstallationDetails.mPublicSourceDir);

        serializableInstallationDetails =
                serializableInstallationDetails.source_dir(apkManifestInstallationDetails.mSourceDir == null ? "" : apkManifestInstallationDetails.mSourceDir);

        // Both observation flags are copied as they are; mInstallIntentObserved is the one that
        // InstallationIntentExaminer sets.
        serializableInstallationDetails =
                serializableInstallationDetails.install_observed(apkManifestInstallationDetails.mInstallObserved)
                .install_intent_observed(apkManifestInstallationDetails.mInstallIntentObserved);

        return serializableInstallationDetails.build();
    }

    public static ParsedMetadata getPBParsedMetadata(com.peltara.newsroom.investigation.apk.ParsedMetadata apkManifestMetaData) {
        // Package name and version code are always set, while version name is added further down
        // only when it is non-null.
        ParsedMetadata.Builder serializableParsedMetadata = new ParsedMetadata.Builder()
                .package_name(apkManifestMetaData.mPackageName)
                .version_code(apkManifestMetaData.mVersionCode);

        // mCertificateChains is wrapped as a list view through Arrays.asList, and each chain's
        // mCertificateIdentifiers is handled the same way below.
        Collection<CertificateChain2> certChains = java.util.Collections.unmodifiableCollection(java.util.Arrays.asList(apkManifestMetaData.mCertificateChains));
        List<com.peltara.bluffdale.messages.presence.CertificateChain> serializableCertChains = new ArrayList();
        if (certChains != null) {
            for (CertificateChain2 certChain : certChains) {
                com.peltara.bluffdale.messages.presence.CertificateChain.Builder serializableCertChain = new com.peltara.bluffdale.messages.presence.CertificateChain.Builder();

                List<CertificateIdentifier> serializableCertIdentifiers = new ArrayList<CertificateIdentifier>();
                List<CertificateChain2.CertificateIdentifier2> certIdentifiers = java.util.Collections.unmodifiableList(java.util.Arrays.asList(certChain.mCertificateIdentifiers));
                for (CertificateChain2.CertificateIdentifier2 certIdentifier : certIdentifiers) {
                    // Each identifier becomes a message holding the public key SHA-1 and the
                    // signature SHA-1, both taken from cloned arrays; a null array here throws.
                    CertificateIdentifier serializableCertIdentifier = new CertificateIdentifier.Builder()
                            .public_key_sha1(ByteString.of(certIdentifier.mPublicKeySha1.clone()))
                            .signature_sha1(ByteString.of(certIdentifier.mSignatureSha1.clone()))
                            .build();
                    serializableCertIdentifiers.add(serializableCertIdentifier);
                }

                serializableCertChain.certificate_identifiers(serializableCertIdentifiers);
                serializableCertChains.add(serializableCertChain.build());
            }
        }

        // The chain list is set even when empty, so a package whose certificates failed to parse
        // still carries an empty certificate_chains field.
        serializableParsedMetadata.certificate_chains(serializableCertChains);

        String versionName = apkManifestMetaData.mVersionName;
        if (versionName != null) {
            serializableParsedMetadata.version_name(versionName);
        }

        return serializableParsedMetadata.build();
    }

    public static List<AndroidSplitProfile> getPBSplits(List<SplitProfile> splitProfiles) {
        List<AndroidSplitProfile> serializableSplits = new ArrayList<>();

        // A null split list yields an empty result; otherwise the output keeps the input order.
        if (splitProfiles != null) {
            for (SplitProfile splitProfile : splitProfiles) {
                AndroidSplitProfile.Builder serializableSplit = new AndroidSplitProfile.Builder();

                byte[] sha1Hash = splitProfile.mSha1;
                // A split without a SHA-1 is sent as an empty ByteString instead of leaving the
                // field unset.
                serializableSplit.sha1(sha1Hash != null ? ByteString.of(sha1Hash) : ByteString.EMPTY);
                serializableSplit.size(splitProfile.mSize)
                        .split_name(splitProfile.mSplitName)
                        .split_source_dir(splitProfile.mSplitSourceDir)
                        .split_public_source_dir(splitProfile.mSplitPublicSourceDir)
                        .odex(splitProfile.mOdex)
                        .classes_dex(splitProfile.mClassesDex);
                serializableSplits.add(serializableSplit.build());
            }
        }
        return serializableSplits;
    }
}
