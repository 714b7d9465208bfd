/*
 * Static helpers for a location module: HTTP byte fetches, app-private file writes and copies,
 * native-library loading, provider and permission checks, geohash encoding, Location-to-JSON
 * conversion, request validation and small float-matrix operations. The pieces chain in a few
 * places: downloadVerifiedFile fetches through requestBytes and checks the result with HashUtil,
 * loadNativeLibrary copies through copyFileQuietly, and loadLibrary copies through copyFile. No
 * fields exist, so calls share no state and need no set order. The one lock is the class monitor
 * taken by downloadVerifiedFile, so only one such download runs at a time.
 */
package com.huawei.location.activity.model;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import app.support.StringTable;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;
import com.huawei.location.lite.common.android.context.ContextUtil;
import com.huawei.location.lite.common.grs.LocationNlpGrsHelper;
import com.huawei.location.lite.common.http.HttpClientEx;
import com.huawei.location.lite.common.http.adapter.HttpClientBuilder;
import com.huawei.location.lite.common.http.exception.AuthException;
import com.huawei.location.lite.common.http.exception.ErrorCode;
import com.huawei.location.lite.common.http.exception.OnErrorException;
import com.huawei.location.lite.common.http.exception.OnFailureException;
import com.huawei.location.lite.common.http.request.BaseRequest;
import com.huawei.location.lite.common.http.request.HeadBuilder;
import com.huawei.location.lite.common.http.request.RequestJsonBody;
import com.huawei.location.lite.common.log.LogLocation;
import com.huawei.location.lite.common.util.GsonUtil;
import com.huawei.location.lite.common.util.PermissionUtil;
import com.huawei.location.lite.common.util.ROMUtil;
import com.huawei.location.lite.common.util.SystemPropertiesUtil;
import com.huawei.location.tiles.utils.HashUtil;
import com.huawei.location.vdr.util.ChipUtil;
import com.huawei.riemann.gnsslocation.core.bean.DeviceInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Never instantiated; every member is static, and matrices are passed as untyped ArrayLists whose
 * elements are float[] rows.
 */
public abstract class LocationUtil2 {
    /**
     * Splits a URL into basePath (scheme and host) and url (path), sends it with a fresh random
     * UUID for the head builder, an empty JSON body and UCS auth checking switched off, and
     * returns the raw body from executeOriginal. OnErrorException and OnFailureException are
     * logged and turned into an empty array, so callers test the length rather than null.
     */
    public static byte[] requestBytes(String basePath, String url) {
        try {
            return new com.huawei.location.lite.common.http.HttpClientEx(com.huawei.location.lite.common.android.context.ContextUtil.getContext(), new com.huawei.location.lite.common.http.adapter.HttpClientBuilder().setNeedCheckUcsAuth(false)).newSubmit(new BaseRequest.Builder(url).setBaseUrl(basePath).setHeads(new HeadBuilder(String.valueOf(UUID.randomUUID()))).setMethod(StringTable.decode(49118)).setBody(new RequestJsonBody.Builder().build()).build()).executeOriginal();
        } catch (OnErrorException e) {
            // The log joins the client error code with the API code and API message the server
            // returned.
            StringBuilder sb = new StringBuilder();
            sb.append(StringTable.decode(49121));
            sb.append(e.getErrorCode().code);
            sb.append(StringTable.decode(49122));
            sb.append(e.getApiCode());
            sb.append(StringTable.decode(49123));
            sb.append(e.getApiMsg());
            LogLocation.e(StringTable.decode(49117), sb.toString());
            // A zero-length array is the failure signal downloadVerifiedFile checks for.
            return new byte[0];
        } catch (OnFailureException e2) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringTable.decode(49119));
            sb2.append(e2.getErrorCode().code);
            sb2.append(StringTable.decode(49120));
            sb2.append(e2.getErrorCode().msg);
            LogLocation.e(StringTable.decode(49117), sb2.toString());
            return new byte[0];
        }
    }

    /**
     * Zero is the only code treated as success; getErrorMessage relies on this for its first case.
     */
    public static boolean isResultOk(int code) {
        return code == 0;
    }

    /**
     * openFileOutput with MODE_PRIVATE writes into the app's own files directory and replaces any
     * earlier content of that name; the text is stored as UTF-8. An IOException is only logged, so
     * the caller cannot tell the write failed, and a null data throws NullPointerException before
     * any write.
     */
    public static void writeStringToFile(String data, String filename) {
        try (FileOutputStream outputStream = com.huawei.location.lite.common.android.context.ContextUtil.getContext().openFileOutput(filename, Context.MODE_PRIVATE)) {
            outputStream.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException unused) {
            LogLocation.e(StringTable.decode(49124), StringTable.decode(49125));
        }
    }

    /**
     * Same steps as writeStringToFile; only the log tag and message differ.
     */
    public static void saveStringToFile(String data, String filename) {
        try (FileOutputStream outputStream = com.huawei.location.lite.common.android.context.ContextUtil.getContext().openFileOutput(filename, Context.MODE_PRIVATE)) {
            outputStream.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException unused) {
            LogLocation.e(StringTable.decode(49148), StringTable.decode(49149));
        }
    }

    /**
     * Copies the file at path so into an app-private directory (getDir creates it if missing)
     * under the name libName, then loads that copy with System.load, which needs the absolute path
     * built here. Returns true only once the load has succeeded; a failed copy, an IOException
     * from path resolution or an UnsatisfiedLinkError from loading all give false.
     */
    public static boolean loadNativeLibrary(Context context, String libName, String so) {
        String str = StringTable.decode(49186);
        File fileSoPath = new File(so);
        try {
            File fileDir = context.getDir(StringTable.decode(49187), Context.MODE_PRIVATE);
            String dataSo = fileDir.getCanonicalPath() + File.separator + libName;
            File fileDataSo = new File(dataSo);
            Log.d(str, StringTable.decode(49188) + fileSoPath.getCanonicalPath() + StringTable.decode(49189) + dataSo);
            // copyFileQuietly reports failure by return value rather than throwing, so the
            // IOException catch below covers the getCanonicalPath calls.
            boolean copyRet = copyFileQuietly(fileSoPath.getCanonicalPath(), fileDataSo.getCanonicalPath());
            Log.d(str, StringTable.decode(49190) + copyRet);
            if (copyRet) {
                System.load(dataSo);
                return true;
            }
        } catch (IOException e) {
            Log.e(str, StringTable.decode(49192) + e.getMessage());
            return false;
        } catch (UnsatisfiedLinkError error) {
            Log.e(str, StringTable.decode(49191) + error.getMessage());
            return false;
        }
        // Reached when the copy reported false, so nothing was loaded.
        return false;
    }

    /**
     * Same flow as loadNativeLibrary, but the directory path is absolute rather than canonical and
     * the copy goes through copyFile. An UnsatisfiedLinkError from System.load is not caught here
     * and reaches the caller. An IOException while resolving paths returns false without logging.
     */
    public static boolean loadLibrary(Context context, String libName, String so) {
        File fileSoPath = new File(so);
        File fileDir = context.getDir(StringTable.decode(49142), Context.MODE_PRIVATE);
        String dataSo = fileDir.getAbsolutePath() + File.separator + libName;
        File fileDataSo = new File(dataSo);
        boolean copyRet;
        try {
            copyRet = copyFile(fileSoPath.getCanonicalPath(), fileDataSo.getCanonicalPath());
        } catch (IOException e) {
            return false;
        }
        // the library is loaded only when the copy succeeded
        Log.d(StringTable.decode(49143), StringTable.decode(49144) + copyRet);
        if (!copyRet) {
            return false;
        }
        System.load(dataSo);
        return true;
    }

    /**
     * Reads the whole source in 1024-byte chunks into memory and then writes it in one call, so
     * memory use grows with file size. The source is opened first, so a missing source creates no
     * destination; a read failure after both are open leaves the destination existing but empty.
     * Any Exception is logged and gives false.
     */
    public static boolean copyFileQuietly(String oldPath, String newPath) {
        boolean isSuccess = false;
        String str = StringTable.decode(49202);
        String str2 = StringTable.decode(49201);
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        ByteArrayOutputStream outSteamTemp = null;
        try {
            inputStream = new FileInputStream(oldPath);
            outputStream = new FileOutputStream(newPath);
            outSteamTemp = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int numRead = inputStream.read(buffer);
                if (numRead == -1) {
                    break;
                }
                outSteamTemp.write(buffer, 0, numRead);
            }
            // FileOutputStream does not buffer, so once this write returns the bytes are handed to
            // the file and success can be recorded before closing.
            outputStream.write(outSteamTemp.toByteArray());
            isSuccess = true;
        } catch (Exception e) {
            Log.e(str, StringTable.decode(49203) + e.getMessage());
        } finally {
            // Streams close in reverse order of opening; a close failure is logged but does not
            // undo a success already recorded.
            try {
                if (outSteamTemp != null) {
                    outSteamTemp.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Log.e(str, str2 + e.getMessage());
            }
        }
        return isSuccess;
    }

    /**
     * Same in-memory copy as copyFileQuietly, but try-with-resources closes the three streams in
     * reverse order of declaration. Returns false on any IOException, logging a missing or
     * unopenable file differently from other I/O errors; runtime exceptions are not caught.
     */
    public static boolean copyFile(String oldPath, String newPath) {
        String str = StringTable.decode(49145);
        String str2 = StringTable.decode(49146);
        try (FileInputStream inputStream = new FileInputStream(oldPath);
             FileOutputStream outputStream = new FileOutputStream(newPath);
             ByteArrayOutputStream outSteamTemp = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1024];
            while (true) {
                int numRead = inputStream.read(buffer);
                if (numRead == -1) {
                    break;
                }
                outSteamTemp.write(buffer, 0, numRead);
            }
            outputStream.write(outSteamTemp.toByteArray());
        } catch (FileNotFoundException e) {
            Log.e(str, StringTable.decode(49147));
            return false;
        } catch (IOException e) {
            Log.e(str, str2);
            return false;
        }
        return true;
    }

    /**
     * Looks up a system service by name and asks it whether the provider is enabled. The
     * instanceof test also covers a null service, returning false. IllegalArgumentException,
     * SecurityException and any other Exception are each logged and give false, so callers never
     * see an exception from here.
     */
    public static boolean isProviderEnabled2(String provider) {
        String str = StringTable.decode(49196);
        try {
            Object obj = com.huawei.location.lite.common.android.context.ContextUtil.getContext().getSystemService(StringTable.decode(49197));
            if (obj instanceof LocationManager) {
                return ((LocationManager) obj).isProviderEnabled(provider);
            }
            return false;
        } catch (IllegalArgumentException unused) {
            LogLocation.e(str, StringTable.decode(49200));
            return false;
        } catch (SecurityException unused2) {
            LogLocation.e(str, StringTable.decode(49199));
            return false;
        } catch (Exception unused3) {
            LogLocation.e(str, StringTable.decode(49198));
            return false;
        }
    }

    /**
     * Reports no missing permission on API level R (30) or lower, or when ROMUtil identifies the
     * ROM as Chinese; otherwise checks a single permission. Any exception counts as missing, so
     * failures lean toward true.
     */
    public static boolean isPermissionMissing() {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R || ROMUtil.isChineseRom()) {
                return false;
            }
            return !PermissionUtil.checkSelfPermission(com.huawei.location.lite.common.android.context.ContextUtil.getContext(), StringTable.decode(49183));
        } catch (Exception unused) {
            LogLocation.e(StringTable.decode(49184), StringTable.decode(49185));
            return true;
        }
    }

    /**
     * Splits the longitude and latitude ranges in half repeatedly, setting one bit from the top
     * per split when the value is at or above the midpoint, then packs the bits below the
     * precision. Example with precision 1, longitude 10, latitude 20: bit 63 is set (10 ≥ 0), bit
     * 62 is set (20 ≥ 0), bit 61 stays clear (10 < 90). After the shift those are bits 58 and 57,
     * and precision 1 fills bit 59, giving 7 × 2^57. A value exactly on a midpoint, such as
     * longitude 0, lands in the upper half.
     */
    public static long encodeGeohash(double longitude, double latitude, int precision) {
        long j = Long.MIN_VALUE;
        // Stop marker: the loop handles bits 63 down to 62 − 2·precision, so 2·precision + 1 bits.
        // Any precision of 29 or more is capped at 59 bits, which after the final shift fill bits
        // 58 to 0.
        long BITS32 = Long.MIN_VALUE >>> (precision > 29 ? 59 : (precision * 2) + 1);
        double minLatitude = -90.0d;
        double maxLatitude = 90.0d;
        double minLongitude = -180.0d;
        double maxLongitude = 180.0d;
        boolean isEven = true;
        long result = 0;
        // bits alternate between longitude and latitude, starting with longitude
        while (j != BITS32) {
            if (isEven) {
                double longAverage = (minLongitude + maxLongitude) / 2.0d;
                if (longitude >= longAverage) {
                    result |= j;
                    minLongitude = longAverage;
                } else {
                    maxLongitude = longAverage;
                }
            } else {
                double latAverage = (minLatitude + maxLatitude) / 2.0d;
                if (latitude >= latAverage) {
                    result |= j;
                    minLatitude = latAverage;
                } else {
                    maxLatitude = latAverage;
                }
            }
            isEven = !isEven;
            // An unsigned shift moves the single marker bit down; a signed shift would copy the
            // sign bit and the marker would never equal BITS32.
            j >>>= 1;
        }
        // the precision is stored in the top five bits
        return (result >>> 5) | (((long) precision) << 59);
    }

    /**
     * The chip name comes from ChipUtil applied to a system property read with a default,
     * alongside the manufacturer and SDK level from Build. The builder is logged as JSON before
     * build() is called.
     */
    public static DeviceInfo buildDeviceInfo() {
        DeviceInfo.Builder deviceInfo = DeviceInfo.Builder.aDeviceInfo().withChipName(ChipUtil.getChipName(SystemPropertiesUtil.getProperty(StringTable.decode(49126), StringTable.decode(49127)))).withManufacturer(Build.MANUFACTURER).withSdkLevel(Build.VERSION.SDK_INT);
        LogLocation.i(StringTable.decode(49129), StringTable.decode(49128) + GsonUtil.getInstance().toJson(deviceInfo));
        return deviceInfo.build();
    }

    /**
     * Resamples a list of float[] rows to sampleNum rows, column by column. Width comes from the
     * first row: a longer later row makes arraycopy throw, a shorter one leaves zeros. Stride is
     * round(rows / sampleNum). Row 0 is copied, the last output row takes the last input row, and
     * each row between is prev + (cur − prev) / (b / 2). Example with 10 rows and sampleNum 4:
     * step 2.5, stride 3, b/2 3.75; out1 = in0 + (in3 − in0)/3.75, out2 = in3 + (in6 − in3)/3.75,
     * out3 = in9. sampleNum must be positive, since zero makes step infinite and BigDecimal then
     * throws NumberFormatException.
     */
    public static ArrayList resampleRows(ArrayList matrix, int sampleNum) {
        if (matrix.isEmpty()) {
            return matrix;
        }
        float[][] matrix2 = (float[][]) Array.newInstance(Float.TYPE, new int[]{matrix.size(), ((float[]) matrix.get(0)).length});
        for (int i = 0; i < matrix.size(); i++) {
            System.arraycopy(matrix.get(i), 0, matrix2[i], 0, ((float[]) matrix.get(i)).length);
        }
        if (matrix2.length == 0) {
            return matrix;
        }
        float[][] mData = (float[][]) Array.newInstance(Float.TYPE, new int[]{sampleNum, matrix2[0].length});
        float step2 = ((float) matrix2.length) / ((float) sampleNum);
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so the step keeps two decimals, such as
        // 3.333… becoming 3.33.
        double step22 = new BigDecimal((double) step2).setScale(2, 4).doubleValue();
        for (int col = 0; col < matrix2[0].length; col++) {
            int k = 0;
            int s = 0;
            // When the walk passes the input's end before reaching the last output row, the output
            // rows not yet reached stay 0.0. A stride of 0 keeps s at 0, so the rows before the
            // last all copy row 0.
            while (s < matrix2.length) {
                if (k == sampleNum - 1) {
                    mData[k][col] = matrix2[matrix2.length - 1][col];
                    break;
                }
                if (s == 0) {
                    mData[k][col] = matrix2[s][col];
                } else {
                    double b = ((double) ((int) Math.round(step22))) * step22;
                    if (Math.abs(b / 2.0d) < 1.0E-6d) {
                        mData[k][col] = 0.0f;
                    } else {
                        mData[k][col] = (float) (((double) matrix2[s - ((int) Math.round(step22))][col]) + ((matrix2[s][col] - matrix2[s - ((int) Math.round(step22))][col]) / (b / 2.0d)));
                    }
                }
                k++;
                s += (int) Math.round(step22);
            }
        }
        // The list holds the newly allocated rows, not the caller's arrays.
        ArrayList dataList = new ArrayList(sampleNum);
        for (float[] add : mData) {
            dataList.add(add);
        }
        return dataList;
    }

    /**
     * Exactly these seven codes count as success; every other value, including 0, gives false.
     */
    public static boolean isSuccessCode(int code) {
        if (code == 200 || code == 100 || code == 102 || code == 104 || code == 300 || code == 105 || code == 400) {
            return true;
        }
        return false;
    }

    /**
     * A null location gives an empty object. Otherwise the location's fields go into one nested
     * object, and its extras, when present, go two levels deep under another key. The three
     * accuracy getters exist from API level 26. Float values are widened to double for
     * JSONObject.put.
     */
    public static JSONObject locationToJson(Location location) throws JSONException {
        JSONObject jso = new JSONObject();
        if (location == null) {
            return jso;
        }
        JSONObject json = new JSONObject();
        json.put(StringTable.decode(49163), location.getProvider());
        json.put(StringTable.decode(49164), location.getAltitude());
        json.put(StringTable.decode(49165), (double) location.getBearing());
        json.put(StringTable.decode(49166), (double) location.getAccuracy());
        json.put(StringTable.decode(49167), location.getLatitude());
        json.put(StringTable.decode(49168), location.getLongitude());
        json.put(StringTable.decode(49169), (double) location.getSpeed());
        json.put(StringTable.decode(49170), location.getTime());
        json.put(StringTable.decode(49171), location.getElapsedRealtimeNanos());
        json.put(StringTable.decode(49172), (double) location.getBearingAccuracyDegrees());
        json.put(StringTable.decode(49173), (double) location.getSpeedAccuracyMetersPerSecond());
        json.put(StringTable.decode(49174), (double) location.getVerticalAccuracyMeters());
        if (location.getExtras() != null) {
            JSONObject extras = new JSONObject();
            // An extra is copied only when its key exists, so the getInt defaults only matter if
            // the stored value has another type.
            if (location.getExtras().containsKey(StringTable.decode(49175))) {
                extras.put(StringTable.decode(49175), location.getExtras().getInt(StringTable.decode(49175), -1));
            }
            if (location.getExtras().containsKey(StringTable.decode(49176))) {
                extras.put(StringTable.decode(49176), location.getExtras().getInt(StringTable.decode(49176), 0));
            }
            if (location.getExtras().containsKey(StringTable.decode(49177))) {
                extras.put(StringTable.decode(49177), location.getExtras().getString(StringTable.decode(49177)));
            }
            if (location.getExtras().containsKey(StringTable.decode(49178))) {
                extras.put(StringTable.decode(49178), location.getExtras().getInt(StringTable.decode(49178)));
            }
            if (location.getExtras().containsKey(StringTable.decode(49179))) {
                extras.put(StringTable.decode(49179), location.getExtras().getString(StringTable.decode(49179)));
            }
            JSONObject js = new JSONObject();
            js.put(StringTable.decode(49180), extras);
            jso.put(StringTable.decode(49181), js);
        }
        jso.put(StringTable.decode(49182), json);
        return jso;
    }

    /**
     * A request is valid only when it carries a LocationRequest that has not expired and that asks
     * for at least one update. Expiration is compared with SystemClock.elapsedRealtime, so it must
     * use that clock; an expiration equal to now still passes.
     */
    public static boolean isRequestValid(RequestLocationUpdatesRequest request) {
        if (request == null) {
            return false;
        }
        LocationRequest locationRequest = request.getLocationRequest();
        String ss = StringTable.decode(49193);
        if (locationRequest == null) {
            LogLocation.i(ss, StringTable.decode(49194));
            return false;
        } else if (locationRequest.getExpirationTime() < SystemClock.elapsedRealtime()) {
            LogLocation.i(ss, StringTable.decode(49195));
            return false;
        } else if (locationRequest.getNumUpdates() >= 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Refuses to overwrite: returns false when url or localPath is empty, when localPath already
     * exists, when the parent directory cannot be created, or when the temporary file already
     * exists. mode picks the hash HashUtil computes, and sha256 is the expected result. Returns
     * true only after the verified file has been renamed into place.
     */
    public static synchronized boolean downloadVerifiedFile(String localPath, String url, String mode, String sha256) {
        LogLocation.i(StringTable.decode(49204), StringTable.decode(49205));
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(localPath)) {
            LogLocation.e(StringTable.decode(49227), StringTable.decode(49228));
            return false;
        }
        if (new File(localPath).exists()) {
            LogLocation.i(StringTable.decode(49206), StringTable.decode(49207));
            return false;
        }
        // The temporary file sits beside the target, so the later rename stays in the same
        // directory and file system.
        String tmpPathName = localPath + StringTable.decode(49208);
        File file = new File(tmpPathName);
        if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
            LogLocation.e(StringTable.decode(49209), StringTable.decode(49210));
            return false;
        }
        // A leftover temporary file from an earlier call is not removed here; it makes every later
        // call return false.
        if (file.exists()) {
            LogLocation.e(StringTable.decode(49211), StringTable.decode(49212));
            return false;
        }
        // download into a temporary file, verify its hash, then move it into place
        try {
            URI uri = URI.create(url);
            byte[] fileBytes = requestBytes(uri.getScheme() + File.pathSeparator + File.separator + File.separator + uri.getHost(), uri.getPath());
            if (fileBytes.length <= 0) {
                LogLocation.d(StringTable.decode(49213), StringTable.decode(49214));
                return false;
            }
            // The false flag truncates rather than appends. A write failure is only logged, and
            // the hash check below then decides the outcome.
            try (FileOutputStream outputStream = new FileOutputStream(file, false)) {
                outputStream.write(fileBytes, 0, fileBytes.length);
                outputStream.flush();
            } catch (IOException unused) {
                LogLocation.e(StringTable.decode(49215), StringTable.decode(49216));
            }
            String actualSha256 = HashUtil.getFileHash(tmpPathName, mode);
            // Plain string equality, so sha256 must be in exactly the form getFileHash returns; a
            // mismatch or empty hash deletes the temporary file.
            if (TextUtils.isEmpty(actualSha256) || !actualSha256.equals(sha256)) {
                file.delete();
                LogLocation.d(StringTable.decode(49223), StringTable.decode(49224));
                return false;
            }
            if (!file.renameTo(new File(localPath))) {
                file.delete();
                LogLocation.d(StringTable.decode(49217), StringTable.decode(49218));
                return false;
            }
            LogLocation.d(StringTable.decode(49219), StringTable.decode(49220));
        } catch (IllegalArgumentException e) {
            file.delete();
            LogLocation.e(StringTable.decode(49225), StringTable.decode(49226));
            return false;
        }
        LogLocation.i(StringTable.decode(49221), StringTable.decode(49222));
        return true;
    }

    /**
     * Resolves the host through the GRS helper and returns null if none is known. body is appended
     * to a fixed path prefix, so it travels in the URL, while the request body stays an empty JSON
     * object. The response bytes are decoded with a named charset, and every failure path logs and
     * returns null.
     */
    public static String requestGrsResponse(String body) {
        HttpClientEx httpClient;
        String str = StringTable.decode(49131);
        try {
            RequestJsonBody requestBody = new RequestJsonBody.Builder().build();
            HeadBuilder headBuilder = new HeadBuilder(String.valueOf(UUID.randomUUID()));
            String host = LocationNlpGrsHelper.getGrsHostAddress(StringTable.decode(49132));
            if (TextUtils.isEmpty(host)) {
                LogLocation.i(str, StringTable.decode(49133));
                return null;
            }
            // Built with no builder argument, unlike requestBytes, which passes one that turns the
            // UCS auth check off.
            httpClient = new HttpClientEx();
            return new String(httpClient.newSubmit(new BaseRequest.Builder(StringTable.decode(49134) + body).setBaseUrl(host).setHeads(headBuilder).setMethod(StringTable.decode(49135)).setBody(requestBody).build()).executeOriginal(), StringTable.decode(49136));
        } catch (OnErrorException e) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringTable.decode(49139));
            sb.append(e.getErrorCode().code);
            sb.append(StringTable.decode(49140));
            sb.append(e.getApiCode());
            sb.append(StringTable.decode(49141));
            sb.append(e.getApiMsg());
            LogLocation.e(str, sb.toString());
            return null;
        } catch (OnFailureException e2) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringTable.decode(49138));
            sb2.append(e2.getErrorCode().code);
            sb2.append(StringTable.decode(49130));
            sb2.append(e2.getErrorCode().msg);
            LogLocation.e(str, sb2.toString());
            return null;
        } catch (IOException e3) {
            if (e3 instanceof AuthException) {
                AuthException authException = (AuthException) e3;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(StringTable.decode(49137));
                sb3.append(authException.getErrorCode().code);
                sb3.append(StringTable.decode(49130));
                sb3.append(authException.getErrorCode().msg);
                LogLocation.e(str, sb3.toString());
            } else {
                // Without an auth exception to read from, the log uses the ErrorCode entries for
                // 10300.
                ErrorCode errorCode = ErrorCode.valueOf(10300);
                StringBuilder sb4 = new StringBuilder();
                sb4.append(StringTable.decode(49137));
                sb4.append(errorCode);
                sb4.append(StringTable.decode(49130));
                sb4.append(ErrorCode.valueOfKey(10300));
                LogLocation.e(str, sb4.toString());
            }
            return null;
        }
    }

    /**
     * Maps known codes to fixed messages, with 100002 and 100003 sharing one; any other code
     * returns a prefix followed by the number itself.
     */
    public static String getErrorMessage(int errorCode) {
        if (isResultOk(errorCode)) {
            return StringTable.decode(49150);
        }
        if (errorCode == -1) {
            return StringTable.decode(49151);
        }
        if (errorCode == 100002) {
            return StringTable.decode(49152);
        }
        if (errorCode == 100003) {
            return StringTable.decode(49152);
        }
        if (errorCode == 200001) {
            return StringTable.decode(49153);
        }
        if (errorCode == 200002) {
            return StringTable.decode(49154);
        }
        if (errorCode == 200007) {
            return StringTable.decode(49155);
        }
        if (errorCode == 200008) {
            return StringTable.decode(49156);
        }
        if (errorCode == 200009) {
            return StringTable.decode(49157);
        }
        if (errorCode == 302001) {
            return StringTable.decode(49158);
        }
        if (errorCode == 302002) {
            return StringTable.decode(49159);
        }
        if (errorCode == 302003) {
            return StringTable.decode(49160);
        }
        if (errorCode == 302004) {
            return StringTable.decode(49161);
        }
        return StringTable.decode(49162) + errorCode;
    }

    /**
     * Multiplies only the top-left dim × dim blocks of the two matrices. Both need at least dim
     * rows and columns, or array indexing throws, and an empty list fails at get(0). Example with
     * dim 2: [[1,2],[3,4]] × [[5,6],[7,8]] gives [[19,22],[43,50]]. Sums accumulate in float, so
     * large sizes lose precision.
     */
    public static ArrayList multiplyMatrices(ArrayList matrix1, ArrayList matrix2, int dim) {
        float[][] matrix12 = (float[][]) Array.newInstance(Float.TYPE, new int[]{matrix1.size(), ((float[]) matrix1.get(0)).length});
        for (int i = 0; i < matrix1.size(); i++) {
            System.arraycopy(matrix1.get(i), 0, matrix12[i], 0, ((float[]) matrix1.get(i)).length);
        }
        float[][] matrix22 = (float[][]) Array.newInstance(Float.TYPE, new int[]{matrix2.size(), ((float[]) matrix2.get(0)).length});
        for (int i2 = 0; i2 < matrix2.size(); i2++) {
            System.arraycopy(matrix2.get(i2), 0, matrix22[i2], 0, ((float[]) matrix2.get(i2)).length);
        }
        float[][] result = (float[][]) Array.newInstance(Float.TYPE, new int[]{dim, dim});
        for (int i3 = 0; i3 < dim; i3++) {
            for (int j = 0; j < dim; j++) {
                result[i3][j] = 0.0f;
                for (int k = 0; k < dim; k++) {
                    // Row i3 of the first matrix times column j of the second, summed over k.
                    result[i3][j] = result[i3][j] + (matrix12[i3][k] * matrix22[k][j]);
                }
            }
        }
        ArrayList dataList = new ArrayList(dim);
        for (float[] add : result) {
            dataList.add(add);
        }
        return dataList;
    }
}
