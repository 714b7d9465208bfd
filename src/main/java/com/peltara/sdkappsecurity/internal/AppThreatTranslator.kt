/*
 * Turns threat knowledge-base assessments and scanned `ResourceData` into SDK status objects for
 * malicious apps and files. Both entry paths map each assessment's classification to an SDK
 * `Classification`, reduce those to one severity (the highest found), and take the response kind
 * from the first assessment alone. The app path also reads the version and source directory and
 * joins the signature hashes from the scanned application. Apart from its logger, the object holds
 * no state.
 */
package com.peltara.sdkappsecurity.internal

import android.content.pm.PackageManager

import com.peltara.appssecurity.android.scan.ScannableApplication
import com.peltara.appssecurity.security.ResourceData
import com.peltara.appssecurity.util.SecurityUtils.KnownClassification
import com.peltara.appssecurity.util.SecurityUtils.KnownClassification.*
import com.peltara.javacommons.util.HashUtils
import com.peltara.sdkappsecurity.SdkAppSecurityStatus
import com.peltara.sdkappsecurity.SdkAppSecurityStatus.Classification
import com.peltara.sdkappsecurity.SdkAppSecurityStatus.Classification.*
import com.peltara.sdkappsecurity.SdkAppSecurityStatus.Severity
import com.peltara.sdkappsecurity.SdkAppSecurityStatus.Severity.HIGH
import com.peltara.sdkappsecurity.SdkAppSecurityStatus.Severity.LOW
import com.peltara.sdkappsecurity.SdkAppSecurityStatus.Severity.MEDIUM
import com.peltara.sdkappsecurity.internal.SdkStatusModels.MaliciousApp
import com.peltara.sdkappsecurity.internal.SdkStatusModels.MaliciousFile
import com.peltara.security.threatnet.kb.Assessment
import com.peltara.security.threatnet.kb.ResponseKind
import com.peltara.security.threatnet.kb.ThreatClassification
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal object AppThreatTranslator
{
    val logger: Logger = LoggerFactory.getLogger(AppThreatTranslator::class.java)

    // `assessments` must hold at least one entry, because the response kind is read from index 0.
    // `getClassifications` alone would accept an empty list.
    fun constructMaliciousApp(
            packageName: String?,
            displayName: String?,
            uri: String?,
            signatureHashes: String?,
            apkPath: String?,
            version: String?,
            guid: String?,
            createdAt: Long,
            detectionTime: Long?,
            assessments: List<Assessment>,
            adminOverride: Boolean) : SdkAppSecurityStatus.App
    {
        val classifications = getClassifications(assessments)
        val severity = getSeverityForClassifications(classifications)
        // Later assessments affect classifications and severity but never the response kind.
        val responseKind = getResponseKindForAssessment(assessments[0])

        return MaliciousApp(packageName,
            displayName,
            apkPath,
            uri,
            version,
            signatureHashes,
            classifications,
            guid,
            createdAt,
            detectionTime,
            severity,
            responseKind,
            adminOverride
        )
    }

    // A null classification, or one that `KnownClassification.from` yields but is not listed,
    // becomes `UNKNOWN_RISKWARE`. A few names differ between the two enums, e.g. `TC_SURVEILLANCE`
    // maps to `SURVEILLANCEWARE` and `TC_DATALOGGER` maps to `DATA_LOGGER`.
    internal fun getClassificationForThreatClassification(classification: ThreatClassification?): Classification
    {
        if (classification == null) {
            return UNKNOWN_RISKWARE
        }

        return when (KnownClassification.from(classification)) {
            TC_ADWARE -> ADWARE
            TC_APP_DROPPER -> APP_DROPPER
            TC_BACKDOOR -> BACKDOOR
            TC_BANKING_TROJAN -> BANKING_TROJAN
            TC_BOT -> BOT
            TC_CHARGEWARE -> CHARGEWARE
            TC_CLICK_FRAUD -> CLICK_FRAUD
            TC_CODE_LOADER -> CODE_LOADER
            TC_CRYPTO_STEALER -> CRYPTO_STEALER
            TC_DATA_LEAK -> DATA_LEAK
            TC_DATALOGGER -> DATA_LOGGER
            TC_EXPLOIT -> EXPLOIT
            TC_FAKE_APP -> FAKE_APP
            TC_FRAUDWARE -> FRAUDWARE
            TC_HACKING_TOOL -> HACKING_TOOL
            TC_INFORMATIONAL -> INFORMATIONAL
            TC_MALWARE_PACKER -> MALWARE_PACKER
            TC_MESSAGE_RELAY -> MESSAGE_RELAY
            TC_MINEWARE -> MINEWARE
            TC_NON_MOBILE_THREAT -> NON_MOBILE_THREAT
            TC_PHISHING -> PHISHING
            TC_PROXY -> PROXY
            TC_RANSOMWARE -> RANSOMWARE
            TC_RISKWARE -> RISKWARE
            TC_ROOT_ENABLER -> ROOT_ENABLER
            TC_SCAREWARE -> SCAREWARE
            TC_SCREEN_LOCKER -> SCREEN_LOCKER
            TC_SPAM -> SPAM
            TC_SPYWARE -> SPYWARE
            TC_SURVEILLANCE -> SURVEILLANCEWARE
            TC_TOLL_FRAUD -> TOLL_FRAUD
            TC_TROJAN -> TROJAN
            TC_VULNERABILITY  -> VULNERABILITY
            TC_VIRUS -> VIRUS
            TC_WORM -> WORM
            else -> UNKNOWN_RISKWARE
        }
    }

    // The result keeps the assessments' order and any duplicates. Example: classifications
    // [adware, null, trojan] give [ADWARE, TROJAN]. A null or empty list gives [UNKNOWN_RISKWARE],
    // but a list whose classifications are all null gives an empty list.
    fun getClassifications(assessments: List<Assessment>?): MutableList<Classification>
    {
        val classifications = mutableListOf<Classification>()
        // Without any assessment the threat is reported as unknown riskware
        if (assessments == null || assessments.isEmpty()) {
            classifications.add(UNKNOWN_RISKWARE)
            return classifications
        }

        for (assessment in assessments) {
            if (assessment.classification != null) {
                classifications.add(getClassificationForThreatClassification(assessment.classification))
            }
        }

        return classifications
    }

    internal fun getResponseKindForAssessment(assessment: Assessment): SdkAppSecurityStatus.ResponseKind
    {
        return getSdkResponseType(assessment.response)
    }

    // `QUARANTINE` and `REMOVE` both collapse to `REMOVE`, `UPDATE` stays `UPDATE`, and every
    // other kind becomes `NONE`.
    fun getSdkResponseType(responseKind: ResponseKind): SdkAppSecurityStatus.ResponseKind
    {
        return if(responseKind == ResponseKind.QUARANTINE ||
            responseKind == ResponseKind.REMOVE) {
            SdkAppSecurityStatus.ResponseKind.REMOVE
        } else if(responseKind == ResponseKind.UPDATE) {
            SdkAppSecurityStatus.ResponseKind.UPDATE
        } else {
            SdkAppSecurityStatus.ResponseKind.NONE
        }
    }

    // Kotlin enums compare by declaration order, so the result is the greatest per-classification
    // severity in `Severity`'s order. An empty list returns the starting `LOW`.
    fun getSeverityForClassifications(classifications: List<Classification>): Severity
    {
        var highestSeverity = LOW

        for (classification in classifications) {
            val severity = when (classification) {
                // Classifications not named in either group, such as `ADWARE` or
                // `UNKNOWN_RISKWARE`, fall to `LOW`.
                BACKDOOR, BOT, EXPLOIT, SURVEILLANCEWARE, TROJAN, BANKING_TROJAN, CODE_LOADER,
                    CRYPTO_STEALER, DATA_LOGGER, FAKE_APP, MALWARE_PACKER, MESSAGE_RELAY, MINEWARE,
                    PHISHING, RANSOMWARE, SCAREWARE, SCREEN_LOCKER, WORM -> HIGH

                ROOT_ENABLER, SPYWARE, SPAM, APP_DROPPER -> MEDIUM

                else -> LOW
            }

            // The running value is replaced only on a strictly greater severity, so repeated
            // severities change nothing.
            if (severity > highestSeverity) {
                highestSeverity = severity
            }
        }

        return highestSeverity
    }

    fun resourceDataToMaliciousApp(resourceData: ResourceData,
                                   detectionTime: Long?,
                                   adminOverride: Boolean): SdkAppSecurityStatus.App
    {
        // These stay empty strings when the resource is null or the lookup throws before they are
        // assigned.
        var apkPath = ""
        var signatureHash = ""
        var version = ""

        try {

            // A null resource passes the nullable cast. A non-null resource of another type throws
            // `ClassCastException`, which the catch below does not handle.
            val resource = resourceData.scannableResource as ScannableApplication?

            if (resource != null) {
                version = resource.version
                apkPath = resource.sourceDir
                val sb = StringBuilder()
                var first = true

                // Hashes are joined with ';' and no trailing separator. Example: two hashes give
                // "h1;h2" and one hash gives "h1".
                for (signatureHashBytes in resource.getSignatureHashes()!!) {
                    if (!first) {
                        sb.append(";")
                    }

                    sb.append(HashUtils.asString(signatureHashBytes as ByteArray))
                    first = false
                }

                signatureHash = sb.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            logger.error("Couldn't find app from resource data")
        }

        // `resourceData.name` is passed as the package name. `createdAt` is reduced to its
        // `getTime()` value.
        return constructMaliciousApp(resourceData.name,
                resourceData.displayName,
                resourceData.uri,
                signatureHash,
                apkPath,
                version,
                resourceData.guid,
                resourceData.createdAt.getTime(),
                detectionTime,
                resourceData.assessments,
                adminOverride)
    }

    // Follows the same classification, severity and first-assessment response derivation as the
    // app path, so `assessments` must again be non-empty. It carries no version, path or signature
    // data.
    fun resourceDataToMaliciousFile(resourceData: ResourceData, detectionTime: Long?, adminOverride:Boolean): SdkAppSecurityStatus.File
    {
        val uri = resourceData.uri
        val packageName = resourceData.name
        val guid = resourceData.guid
        val createdAt = resourceData.createdAt
        val assessments = resourceData.assessments
        val classifications = getClassifications(assessments)
        val severity = getSeverityForClassifications(classifications)
        // Index 0 decides the response kind even when other assessments ask for removal.
        val responseKind = getResponseKindForAssessment(assessments[0])

        return MaliciousFile(
            uri,
            packageName,
            classifications,
            severity,
            guid,
            createdAt.getTime(),
            detectionTime,
            responseKind,
            adminOverride
        )
    }
}
