/*
 * Verifies an APK archive on disk before it is used. verifyApk rejects bad arguments, probes that
 * the file opens as a ZIP, and then runs verifyArchiveSignature. That method parses the archive's
 * PackageInfo with signatures and metadata, requires two metadata keys, and hashes the first
 * signing certificate into a hex string. It joins the package name and hash into the text that
 * verifySignature checks against the signature and certificate strings stored in that metadata.
 * verifySignature runs the certificate string and its first parsed certificate through a chain of
 * boolean calls on e, then decodes the Base64 signature; any failed step returns false.
 */
package com.huawei.hms.feature.dynamic.certificate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.BaseBundle;
import android.text.TextUtils;

import app.support.NativeBridge;
import app.support.StringTable;

import com.huawei.hms.common.util.Logger;
import com.huawei.hms.feature.dynamic.f.e;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * 签名校验,验证APK文件的签名
 */
public class SignatureVerifier2 {
  private static final String RESERVED_STRING_1 = null;
  private static final String RESERVED_STRING_2 = null;
  private static final String RESERVED_STRING_3 = null;
  private static final String RESERVED_STRING_4 = null;

  static {
    NativeBridge.register(SignatureVerifier2.class, 802);
  }

  /**
   * Only signatures[0] is hashed, so further signers play no part. A null result here is treated
   * by the caller like an empty hash.
   */
  private static String getSignatureHash(PackageInfo info) {
    byte[] digest;
    Signature[] signs = info.signatures;
    if (signs == null || signs.length == 0) {
      Logger.e(StringTable.get(49488), StringTable.get(49489));
      return null;
    }
    byte[] rawSign = signs[0].toByteArray();
    if (rawSign == null || rawSign.length == 0) {
      return null;
    }
    // computeDigest gives an empty array when the digest algorithm is unavailable, and that array
    // is still passed to HexUtils.
    digest = computeDigest(rawSign);
    return HexUtils.toHexString(digest, true);
  }

  private static boolean verifyArchiveSignature(Context context, String filePath) {
    // The archive is parsed without being installed; a file that cannot be parsed yields null and
    // false below.
    PackageInfo packageInfo =
        context
            .getPackageManager()
            .getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES | PackageManager.GET_META_DATA);
    final String verifyTag = StringTable.get(49490);

    if (packageInfo == null || packageInfo.applicationInfo == null) {
      Logger.e(verifyTag, StringTable.get(49501));
      return false;
    }

    String packageName = packageInfo.packageName;
    BaseBundle bundle = packageInfo.applicationInfo.metaData;

    if (bundle == null) {
      Logger.e(verifyTag, StringTable.get(49491) + packageName + StringTable.get(49492));
      return false;
    }

    // Both keys must be present, because their string values become the signature and certificate
    // inputs below.
    if (!bundle.containsKey(StringTable.get(49493))) {
      Logger.e(verifyTag, StringTable.get(49491) + packageName + StringTable.get(49494));
      return false;
    }

    if (!bundle.containsKey(StringTable.get(49495))) {
      Logger.e(verifyTag, StringTable.get(49491) + packageName + StringTable.get(49496));
      return false;
    }

    String signatureHash = getSignatureHash(packageInfo);

    if (TextUtils.isEmpty(signatureHash)) {
      Logger.e(verifyTag, StringTable.get(49497));
      return false;
    }

    // The stored signature verifies only for this exact package name and hash, joined in this
    // order with the StringTable separator.
    final String signInfo = packageName + StringTable.get(49498) + signatureHash;
    String signatureHeader = bundle.getString(StringTable.get(49493));
    String certHeader = bundle.getString(StringTable.get(49495));

    boolean success = verifySignature(signatureHeader, certHeader, signInfo);

    if (success) {
      Logger.i(verifyTag, StringTable.get(49500));
      return true;
    }

    Logger.e(verifyTag, StringTable.get(49499));
    return false;
  }

  private static boolean isValidZip(String path) {
    final String zipTag = StringTable.get(49502);
    try {
      // The ZipFile is opened and closed at once, purely as a format probe. ZipException is caught
      // first because it is a subclass of IOException.
      new ZipFile(path).close();
    } catch (ZipException e) {
      Logger.w(zipTag, StringTable.get(49504));
      return false;
    } catch (IOException e) {
      Logger.w(zipTag, StringTable.get(49503));
      return false;
    }

    return true;
  }

  // 签名校验,验证Meta Data中的签名真伪
  private static boolean verifySignature(String sign, String cert, String content) {
      final String signTag = StringTable.get(49505);
      if (TextUtils.isEmpty(sign) || TextUtils.isEmpty(cert)) {
          Logger.e(signTag, StringTable.get(49515));
          return false;
      }

      List<X509Certificate> certs = e.b(cert);
      // An empty list stops here, which keeps certs.get(0) below from failing.
      if (certs.size() == 0) {
          Logger.e(signTag, StringTable.get(49506));
          return false;
      }

      if (!e.a(e.a(), certs)) {
          Logger.e(signTag, StringTable.get(49507));
          return false;
      }

      // Only the first list entry is checked against the StringTable values and used for the final
      // call.
      X509Certificate signCert = certs.get(0);

      if (!e.a(signCert, StringTable.get(49508))) {
          Logger.e(signTag, StringTable.get(49509));
          return false;
      }

      if (!e.b(signCert, StringTable.get(49510))) {
          Logger.e(signTag, StringTable.get(49511));
          return false;
      }

      byte[] payload = null;
      try {
          payload = content.getBytes(StringTable.get(49512));
      } catch (UnsupportedEncodingException e) {
          Logger.e(signTag, StringTable.get(49513), e);
      }

      // Undecodable Base64 becomes an empty array instead of an exception, so the failure surfaces
      // as a false result from the call below.
      byte[] rawData = Base64Codec.decodeBase64(sign);

      boolean verifyOk = e.a(signCert, payload, rawData);

      if (verifyOk) {
          return true;
      }

      Logger.e(signTag, StringTable.get(49514));
      return false;
    }

  private static byte[] computeDigest(byte[] data) {
    MessageDigest md = null;
    try {
      // The algorithm name comes from StringTable; if it is unsupported, an empty array is
      // returned instead of throwing.
      md = MessageDigest.getInstance(StringTable.get(49516));
    } catch (NoSuchAlgorithmException e) {
      String msg = StringTable.get(49517) + e.getMessage();
      Logger.e(StringTable.get(49518), msg);
      return new byte[0];
    }

    return md.digest(data);
  }

  public static boolean verifyApk(Context context, String apkPath) {
    final String verifyApkTag = StringTable.get(49519);
    // Checks run cheapest first: arguments, then the ZIP probe, then the costly parse and
    // signature check.
    if (context == null || TextUtils.isEmpty(apkPath) || apkPath.contains(StringTable.get(49520))) {
      Logger.e(verifyApkTag, StringTable.get(49523));
      return false;
    }

    boolean validZip = isValidZip(apkPath);
    if (!validZip) {
      Logger.e(verifyApkTag, StringTable.get(49521));
      return false;
    }

    boolean verifyOk = verifyArchiveSignature(context, apkPath);
    if (!verifyOk) {
      Logger.e(verifyApkTag, StringTable.get(49522));
      return false;
    }

    return true;
  }
}
