/*
 * Downloads satellite ephemeris for GPS, BDS, Galileo and GLONASS, drops satellites whose
 * reference time is too far from now, and turns the JSON into an Ephemeris object for the
 * positioning core. fetchEphemeris sends the request and filters each nav list. It writes the
 * filtered lists back into the response, derives an expiry in GPS seconds, and stores that expiry
 * in preferences and the encrypted response in a file before calling buildEphemeris. getEphemeris
 * reads and decrypts that file while the cached expiry is still ahead of the current GPS time, and
 * otherwise calls fetchEphemeris. Static fields hold the fetch throttle, the in-progress flag and
 * the expiry, so every instance shares them.
 */
package com.huawei.location.vdr.data.ephemeris;

import android.text.TextUtils;

import app.support.NativeBridge;
import app.support.StringTable;

import com.google.gson.JsonSyntaxException;
import com.huawei.location.activity.model.LocationUtil2;
import com.huawei.location.ephemeris.GpsTime;
import com.huawei.location.lite.common.android.context.ContextUtil;
import com.huawei.location.lite.common.grs.LocationNlpGrsHelper;
import com.huawei.location.lite.common.http.HttpClientEx;
import com.huawei.location.lite.common.http.exception.OnErrorException;
import com.huawei.location.lite.common.http.exception.OnFailureException;
import com.huawei.location.lite.common.http.request.BaseRequest;
import com.huawei.location.lite.common.http.request.HeadBuilder;
import com.huawei.location.lite.common.http.request.RequestJsonBody;
import com.huawei.location.lite.common.log.LogLocation;
import com.huawei.location.lite.common.security.LocationSecurityManager;
import com.huawei.location.lite.common.util.GsonUtil;
import com.huawei.location.lite.common.util.PreferencesHelper;
import com.huawei.location.utils.NavJsonParser;
import com.huawei.location.vdr.data.ephemeris.net.EphemerisRequest;
import com.huawei.location.vdr.data.ephemeris.net.EphemerisResponse;
import com.huawei.riemann.gnsslocation.core.bean.eph.BdsEphemeris;
import com.huawei.riemann.gnsslocation.core.bean.eph.BdsIon;
import com.huawei.riemann.gnsslocation.core.bean.eph.BdsNav;
import com.huawei.riemann.gnsslocation.core.bean.eph.BdsTim;
import com.huawei.riemann.gnsslocation.core.bean.eph.Ephemeris;
import com.huawei.riemann.gnsslocation.core.bean.eph.GalileoEphemeris;
import com.huawei.riemann.gnsslocation.core.bean.eph.GalileoNav;
import com.huawei.riemann.gnsslocation.core.bean.eph.GalileoTim;
import com.huawei.riemann.gnsslocation.core.bean.eph.GlonassEphemeris;
import com.huawei.riemann.gnsslocation.core.bean.eph.GlonassNav;
import com.huawei.riemann.gnsslocation.core.bean.eph.GlonassTim;
import com.huawei.riemann.gnsslocation.core.bean.eph.GpsEphemeris;
import com.huawei.riemann.gnsslocation.core.bean.eph.GpsIon;
import com.huawei.riemann.gnsslocation.core.bean.eph.GpsNav;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 星历管理器
 */
public class EphemerisManager
{
    /**
     * Wall-clock milliseconds checked by fetchEphemeris, which refuses a new request within 60000
     * ms of it. It is set on each path that returns null after a request was attempted; the path
     * that saves and returns an ephemeris leaves it unchanged.
     */
    private static long lastFetchTime;

    /**
     * Set just before the network step and cleared on each return after that point; while it is
     * true, other calls to fetchEphemeris return null at once.
     */
    private static boolean fetchInProgress;

    /**
     * One parser is shared by the build methods and by the filtering in fetchEphemeris;
     * buildEphemeris recreates it if it is null.
     */
    private NavJsonParser parser = new NavJsonParser();

    // Expiry of the cached ephemeris in GPS seconds
    private static long cachedExpiry = 0;

    /**
     * Runs once when the class is loaded, before any method of the class can be called.
     */
    static
    {
        NativeBridge.register(EphemerisManager.class, 414);
    }

    /**
     * Parses the BDS nav JSON string and extracts its list. On a JSONException it logs and returns
     * an empty array, so callers only need a length check to cover malformed JSON and a missing
     * list alike.
     */
    private JSONArray getBdsNavArray(EphemerisResponse ephemerisResponse)
    {
        try
        {
            JSONObject jsonBds = new JSONObject(ephemerisResponse.getBdsNav());
            return jsonBds.getJSONArray(StringTable.get(66507));
        } catch (JSONException e)
        {
            LogLocation.e(StringTable.get(66509), StringTable.get(66508) + e.getMessage());
            return new JSONArray();
        }
    }

    /**
     * Builds the Galileo part from two JSON strings, the time-correction object and the nav
     * object. Missing numeric keys default to 0, but malformed JSON or a missing nav list throws
     * JSONException, which buildEphemeris catches.
     */
    private GalileoEphemeris buildGalileoEphemeris(EphemerisResponse ephemerisResponse)
            throws JSONException
    {
        JSONObject galTimObj = new JSONObject(ephemerisResponse.getGalTim());
        // 按比例因子还原系数
        GalileoTim galTim = GalileoTim.Builder.aGalileoTim()
                .withA0(galTimObj.optDouble(StringTable.get(66510), 0.0) / 3.4359738368E10)
                .withA1(galTimObj.optDouble(StringTable.get(66511), 0.0) / 2.251799813685248E15)
                .withT0(galTimObj.optLong(StringTable.get(66512), 0L))
                .build();

        JSONObject galNavObj = new JSONObject(ephemerisResponse.getGalNav());
        JSONArray galNavList = galNavObj.getJSONArray(StringTable.get(66513));
        GalileoNav[] galNavs = parser.parseGalileoNavs(galNavList);
        LogLocation.i(StringTable.get(66515), StringTable.get(66514) + galNavs.length);
        // The satellite count and the non-broadcast indicator are read from the nav object itself,
        // not taken from the length of the parsed array.
        int galSatNum = galNavObj.optInt(StringTable.get(66516), 0);
        int galNonBroadcastInd = galNavObj.optInt(StringTable.get(66517), 0);
        return GalileoEphemeris.Builder.aGalileoEphemeris()
                .withSatNumber(galSatNum)
                .withNonBroadcastInd(galNonBroadcastInd)
                .withGalileoNavs(galNavs)
                .withGalileoTim(galTim)
                .build();
    }

    /**
     * Same shape as the Galileo builder, plus fields that Galileo does not carry: a second-order
     * term, a GNSS id, and a week number with week second.
     */
    private GlonassEphemeris buildGlonassEphemeris(EphemerisResponse ephemerisResponse)
            throws JSONException
    {
        JSONObject gloTimObj = new JSONObject(ephemerisResponse.getGloTim());
        // A0 is divided by 2^35 and A1 by 2^51, as for Galileo; A2 is divided by 2^60 and then by
        // 256, so 2^68 in total. The week second is the raw value times 16, e.g. raw 100 gives
        // 1600.
        GlonassTim gloTim = GlonassTim.Builder.aGlonassTim()
                .withA0(gloTimObj.optDouble(StringTable.get(66518), 0.0) / 3.4359738368E10)
                .withA1(gloTimObj.optDouble(StringTable.get(66519), 0.0) / 2.251799813685248E15)
                .withA2(gloTimObj.optDouble(StringTable.get(66520), 0.0) / 1.152921504606847E18 / 256.0)
                .withGnssToId(gloTimObj.optInt(StringTable.get(66521), 0))
                .withWeekNumber(gloTimObj.optInt(StringTable.get(66522), 0))
                .withWeekSecond(gloTimObj.optInt(StringTable.get(66523), 0) * 16)
                .build();

        JSONObject gloNavObj = new JSONObject(ephemerisResponse.getGloNav());
        JSONArray gloNavList = gloNavObj.getJSONArray(StringTable.get(66524));
        GlonassNav[] gloNavs = parser.parseGlonassNavs(gloNavList);
        LogLocation.i(StringTable.get(66526),
                StringTable.get(66525) + gloNavs.length);
        int gloSatNum = gloNavObj.optInt(StringTable.get(66527), 0);
        int gloNonBroadcastInd = gloNavObj.optInt(StringTable.get(66528), 0);
        return GlonassEphemeris.Builder.aGlonassEphemeris()
                .withSatNumber(gloSatNum)
                .withNonBroadcastInd(gloNonBroadcastInd)
                .withGlonassNavs(gloNavs)
                .withGlonassTim(gloTim)
                .build();
    }

    /**
     * Combines the four per-system builders into one Ephemeris, or returns null when the response
     * is null or any part fails to parse.
     */
    private Ephemeris buildEphemeris(EphemerisResponse ephemerisResponse)
    {
        String tag = StringTable.get(66529);
        if (ephemerisResponse == null)
        {
            return null;
        }
        try
        {
            // A null parser would make every builder fail, so one is recreated here before the
            // builders run.
            if (parser == null)
            {
                parser = new NavJsonParser();
            }
            // Built in the order GPS, BDS, Galileo, GLONASS. The first builder that throws skips
            // the rest, and the method falls through to null, so a partly filled Ephemeris is not
            // returned.
            GpsEphemeris gpsEphemeris = buildGpsEphemeris(ephemerisResponse);
            BdsEphemeris bdsEphemeris = buildBdsEphemeris(ephemerisResponse);
            GalileoEphemeris galileoEphemeris = buildGalileoEphemeris(ephemerisResponse);
            GlonassEphemeris glonassEphemeris = buildGlonassEphemeris(ephemerisResponse);
            return Ephemeris.Builder.anEphemeris()
                    .withGpsEphemeris(gpsEphemeris)
                    .withBdsEphemeris(bdsEphemeris)
                    .withGalileoEphemeris(galileoEphemeris)
                    .withGlonassEphemeris(glonassEphemeris)
                    .build();
        } catch (JSONException e)
        {
            LogLocation.e(tag, StringTable.get(66531) + e.getMessage());
        } catch (JsonSyntaxException e)
        {
            LogLocation.e(tag, StringTable.get(66530));
        }
        return null;
    }

    /**
     * Galileo twin of getBdsNavArray: an empty array on any JSONException instead of an exception.
     */
    private JSONArray getGalNavArray(EphemerisResponse ephemerisResponse)
    {
        try
        {
            JSONObject jsonGal = new JSONObject(ephemerisResponse.getGalNav());
            return jsonGal.getJSONArray(StringTable.get(66532));
        } catch (JSONException e)
        {
            LogLocation.e(StringTable.get(66534), StringTable.get(66533) + e.getMessage());
            return new JSONArray();
        }
    }

    /**
     * Builds the GPS part from the ionosphere object and the nav object. Unlike the other systems
     * it has no non-broadcast indicator.
     */
    private GpsEphemeris buildGpsEphemeris(EphemerisResponse ephemerisResponse)
            throws JSONException
    {
        JSONObject gpsIonObj = new JSONObject(ephemerisResponse.getGpsIon());
        // Alpha terms are divided and beta terms multiplied by powers of two (2^30, 2^27, 2^24,
        // 2^24 and 2^11, 2^14, 2^16, 2^16). For example, a raw A0 of 2^30 becomes 1.0 and a raw B0
        // of 3 becomes 6144. optBoolean without a default yields false when the key is absent.
        GpsIon gpsIon = GpsIon.Builder.aGpsIon()
                .withA0(gpsIonObj.optDouble(StringTable.get(66535), 0.0) / 1.073741824E09)
                .withA1(gpsIonObj.optDouble(StringTable.get(66536), 0.0) / 1.34217728E08)
                .withA2(gpsIonObj.optDouble(StringTable.get(66537), 0.0) / 1.6777216E07)
                .withA3(gpsIonObj.optDouble(StringTable.get(66538), 0.0) / 1.6777216E07)
                .withB0(gpsIonObj.optInt(StringTable.get(66539), 0) * 2048)
                .withB1(gpsIonObj.optInt(StringTable.get(66540), 0) * 16384)
                .withB2(gpsIonObj.optInt(StringTable.get(66541), 0) * 65536)
                .withB3(gpsIonObj.optInt(StringTable.get(66542), 0) * 65536)
                .withValid(gpsIonObj.optBoolean(StringTable.get(66543)))
                .build();

        JSONObject gpsNavObj = new JSONObject(ephemerisResponse.getGpsNav());
        // The nav list is required: getJSONArray throws if the key is missing, unlike the opt
        // reads above, which fall back to 0.
        JSONArray gpsNavList = gpsNavObj.getJSONArray(StringTable.get(66544));
        GpsNav[] gpsNavs = parser.parseGpsNavs(gpsNavList);
        LogLocation.i(StringTable.get(66546), StringTable.get(66545) + gpsNavs.length);
        int gpsSatNum = gpsNavObj.optInt(StringTable.get(66547), 0);
        return GpsEphemeris.Builder.aGpsEphemeris()
                .withSatNumber(gpsSatNum)
                .withGpsNavs(gpsNavs)
                .withGpsIon(gpsIon)
                .build();
    }

    /**
     * GPS twin of getBdsNavArray; fetchEphemeris relies on its empty-array result to reject bad
     * responses.
     */
    private JSONArray getGpsNavArray(EphemerisResponse ephemerisResponse)
    {
        try
        {
            JSONObject jsonGps = new JSONObject(ephemerisResponse.getGpsNav());
            return jsonGps.getJSONArray(StringTable.get(66548));
        } catch (JSONException e)
        {
            LogLocation.e(StringTable.get(66550), StringTable.get(66549) + e.getMessage());
            return new JSONArray();
        }
    }

    /**
     * BDS differs from the other systems because its ionosphere and time corrections come as
     * arrays, one object per entry, each turned into its own BdsIon or BdsTim.
     */
    private BdsEphemeris buildBdsEphemeris(EphemerisResponse ephemerisResponse)
            throws JSONException
    {
        JSONObject bdsNavObj = new JSONObject(ephemerisResponse.getBdsNav());
        JSONObject bdsIonObj = new JSONObject(ephemerisResponse.getBdsIon());
        JSONObject bdsTimObj = new JSONObject(ephemerisResponse.getBdsTim());

        JSONArray navArray = bdsNavObj.getJSONArray(StringTable.get(66551));
        BdsNav[] bdsNavs = parser.parseBdsNavs(navArray);
        JSONArray ionArray = bdsIonObj.getJSONArray(StringTable.get(66552));
        // The A0, A1 and A2 keys are read once and reused for both the ion objects and the
        // time-correction objects, so both arrays are parsed with the same key names.
        String a2Key = StringTable.get(66553);
        String a1Key = StringTable.get(66554);
        String a0Key = StringTable.get(66555);
        ArrayList<BdsIon> ionList = new ArrayList<>();
        // Uses the same power-of-two scaling as buildGpsEphemeris, applied to each array element
        // in turn.
        for (int i = 0; i < ionArray.length(); i++)
        {
            JSONObject ionObj = ionArray.optJSONObject(i);
            BdsIon.Builder ionBuilder = BdsIon.Builder.aBdsIon()
                    .withA0(ionObj.optDouble(a0Key, 0.0) / 1.073741824E09)
                    .withA1(ionObj.optDouble(a1Key, 0.0) / 1.34217728E08)
                    .withA2(ionObj.optDouble(a2Key, 0.0) / 1.6777216E07)
                    .withA3(ionObj.optDouble(StringTable.get(66556), 0.0) / 1.6777216E07)
                    .withB0(ionObj.optInt(StringTable.get(66557), 0) * 2048)
                    .withB1(ionObj.optInt(StringTable.get(66558), 0) * 16384)
                    .withB2(ionObj.optInt(StringTable.get(66559), 0) * 65536)
                    .withB3(ionObj.optInt(StringTable.get(66560), 0) * 65536);
            String svidKey = StringTable.get(66561);
            // The stored svid is the JSON value plus one, so a raw 0 becomes 1. The toe is the raw
            // value times 8, e.g. raw 450 gives 3600.
            ionList.add(ionBuilder.withSvid(ionObj.optInt(svidKey, 0) + 1)
                    .withToe(ionObj.optInt(StringTable.get(66562), 0) * 8)
                    .withSvid(ionObj.optInt(svidKey, 0) + 1)
                    .build());
        }
        // toArray into a pre-sized array keeps list order, which is the order of the JSON array.
        BdsIon[] bdsIons = new BdsIon[ionList.size()];
        ionList.toArray(bdsIons);
        JSONArray timArray = bdsTimObj.getJSONArray(StringTable.get(66563));
        ArrayList<BdsTim> timList = new ArrayList<>();
        // Each time entry uses the same 2^35, 2^51 and 2^68 divisors as the GLONASS builder, and
        // its week second is raw times 16.
        for (int i = 0; i < timArray.length(); i++)
        {
            JSONObject timObj = timArray.optJSONObject(i);
            timList.add(BdsTim.Builder.aBdsTim()
                    .withA0(timObj.optDouble(a0Key, 0.0) / 3.4359738368E10)
                    .withA1(timObj.optDouble(a1Key, 0.0) / 2.251799813685248E15)
                    .withA2(timObj.optDouble(a2Key, 0.0) / 1.152921504606847E18 / 256.0)
                    .withDeltaT(timObj.optInt(StringTable.get(66564), 0))
                    .withGnssToId(timObj.optInt(StringTable.get(66565), 0))
                    .withWeekNumber(timObj.optInt(StringTable.get(66566), 0))
                    .withWeekSecond(timObj.optInt(StringTable.get(66567), 0) * 16)
                    .build());
        }
        BdsTim[] bdsTims = new BdsTim[timList.size()];
        timList.toArray(bdsTims);

        LogLocation.i(StringTable.get(66569),
                StringTable.get(66568) + bdsNavs.length);
        // The count and indicator come from the nav object, as for Galileo and GLONASS.
        int bdsSatNum = bdsNavObj.optInt(StringTable.get(66570), 0);
        int bdsNonBroadcastInd = bdsNavObj.optInt(StringTable.get(66571), 0);
        return BdsEphemeris.Builder.aBdsEphemeris()
                .withSatNumber(bdsSatNum)
                .withNonBroadcastInd(bdsNonBroadcastInd)
                .withBdsNavs(bdsNavs)
                .withBdsIons(bdsIons)
                .withBdsTims(bdsTims)
                .build();
    }

    /**
     * GLONASS twin of getBdsNavArray, returning an empty array on a JSONException.
     */
    private JSONArray getGloNavArray(EphemerisResponse ephemerisResponse)
    {
        try
        {
            JSONObject jsonGlo = new JSONObject(ephemerisResponse.getGloNav());
            return jsonGlo.getJSONArray(StringTable.get(66572));
        } catch (JSONException e)
        {
            LogLocation.e(StringTable.get(66574), StringTable.get(66573) + e.getMessage());
            return new JSONArray();
        }
    }

    /**
     * 获取缓存星历的过期时间（GPS 秒），内存中没有时从 PreferencesHelper 读取
     *
     * @return 过期时间（GPS 秒）
     */
    public long getCachedExpiry()
    {
        // A value of zero or less means nothing is known in memory, so preferences are read. A
        // loaded positive value then stays in the static field; a stored 0 causes a reread on
        // every call.
        if (cachedExpiry <= 0)
        {
            String prefsKey = StringTable.get(66575);
            cachedExpiry = new PreferencesHelper(prefsKey).getLong(prefsKey);
        }
        LogLocation.i(StringTable.get(66577), StringTable.get(66576) + cachedExpiry);
        return cachedExpiry;
    }

    /**
     * 获取星历数据通过网络请求
     *
     * @return 返回星历对象，失败则返回null
     */
    public Ephemeris fetchEphemeris()
    {
        // Sends one request and filters the reply. A new Ephemeris is returned only if the reply
        // expires later than both the stored expiry and now; otherwise the result is null.
        String descSeparator = StringTable.get(66578);
        String navsKey = StringTable.get(66579);
        String startMsg = StringTable.get(66580);
        String tag = StringTable.get(66581);
        LogLocation.i(tag, startMsg);

        // 已有请求进行中
        if (fetchInProgress)
        {
            LogLocation.i(tag, StringTable.get(66582));
            return null;
        }

        // currentGpsTimeMs holds the result of getGpsSeconds. It is compared later with expiry
        // values built from week counts times 604800, so both are treated as GPS seconds.
        GpsTime currentGpsTime = new GpsTime(System.currentTimeMillis());
        long currentGpsTimeMs = currentGpsTime.getGpsSeconds();

        // 频率限制：60秒内不重复请求
        if ((System.currentTimeMillis() - lastFetchTime) < 60000)
        {
            // This early return happens before fetchInProgress is set, so the flag is left as it
            // was.
            LogLocation.i(tag, StringTable.get(66583));
            return null;
        }

        // From here on, each return clears the flag again; the network errors below are caught and
        // do not leave the method.
        fetchInProgress = true;
        String msgFetch = StringTable.get(66584);
        EphemerisRequest ephemerisRequest = new EphemerisRequest(msgFetch);
        String netTag = StringTable.get(66586);
        LogLocation.i(netTag, StringTable.get(66585));
        EphemerisResponse ephemerisResponse = new EphemerisResponse();
        // The request is turned into a JSON string by Gson and then into a JSONObject, the type
        // RequestJsonBody.Builder takes. If that parse fails the network step is skipped entirely.
        String json = GsonUtil.getInstance().toJson(ephemerisRequest);
        JSONObject requestJson = null;
        try
        {
            requestJson = new JSONObject(json);
        } catch (JSONException e)
        {
            LogLocation.e(netTag, StringTable.get(66594));
        }
        if (requestJson != null)
        {
            try
            {
                RequestJsonBody body = new RequestJsonBody.Builder().build(requestJson);
                String requestId = UUID.randomUUID().toString();
                // The host comes from the GRS lookup. An empty address skips the call and leaves
                // ephemerisResponse as the newly created object.
                String serverAddress = LocationNlpGrsHelper.getGrsHostAddress(StringTable.get(66587));
                if (TextUtils.isEmpty(serverAddress))
                {
                    LogLocation.e(netTag, StringTable.get(66588));
                }
                else
                {
                    String packageName = ContextUtil.getContext().getPackageName();
                    HeadBuilder headBuilder =
                            new HeadBuilder(requestId).setPackageName(packageName);
                    String serverPath = StringTable.get(66589);
                    BaseRequest.Builder builder = new BaseRequest.Builder(serverPath)
                            .setBaseUrl(serverAddress)
                            .setHeads(headBuilder)
                            .setBody(body);
                    // execute deserializes the reply into EphemerisResponse. Its failures arrive
                    // as OnFailureException or OnErrorException, or as another exception, and each
                    // catch below only logs and keeps the default object.
                    ephemerisResponse = (EphemerisResponse) new HttpClientEx()
                            .newSubmit(builder.build()).execute(EphemerisResponse.class);
                    LogLocation.i(netTag,
                            StringTable.get(66590) + ephemerisResponse.getApiCode());
                }
            } catch (OnFailureException e)
            {
                LogLocation.e(netTag,
                        StringTable.get(66593) + e.getErrorCode()
                                + descSeparator + e.getMessage());
            } catch (OnErrorException e)
            {
                LogLocation.e(netTag,
                        StringTable.get(66592) + e.getApiCode()
                                + descSeparator + e.getApiMsg());
            } catch (Exception e)
            {
                LogLocation.e(netTag, StringTable.get(66591));
            }
        }

        // Only a successful execute replaces the default object, so every earlier failure is
        // decided by its isSuccess result here.
        if(!ephemerisResponse.isSuccess())
        {
            LogLocation.i(tag, StringTable.get(66595));
            lastFetchTime = System.currentTimeMillis();
            fetchInProgress = false;
            LogLocation.i(tag, StringTable.get(66629));
            return null;
        }

        // All four nav strings must be present; one missing system ends the fetch, because the
        // getters below would be handed null.
        if (ephemerisResponse.getBdsNav() == null || ephemerisResponse.getGpsNav() == null
                || ephemerisResponse.getGalNav() == null || ephemerisResponse.getGloNav() == null)
        {
            LogLocation.i(tag, StringTable.get(66628));
            lastFetchTime = System.currentTimeMillis();
            fetchInProgress = false;
            LogLocation.i(tag, StringTable.get(66629));
            return null;
        }

        // The helpers map malformed JSON or a missing list to an empty array, so the length check
        // below covers those cases too.
        JSONArray gpsNavArray = getGpsNavArray(ephemerisResponse);
        JSONArray bdsNavArray = getBdsNavArray(ephemerisResponse);
        JSONArray galNavArray = getGalNavArray(ephemerisResponse);
        JSONArray gloNavArray = getGloNavArray(ephemerisResponse);

        if (gpsNavArray.length() == 0 || bdsNavArray.length() == 0
                || galNavArray.length() == 0 || gloNavArray.length() == 0)
        {
            LogLocation.e(tag, StringTable.get(66615));
            // A null response leaves gpsExpire at 0, which fails the update check near the end and
            // makes the method return null there.
            ephemerisResponse = null;
        }
        else
        {
            // One timestamp is used for filtering all four systems, so every entry is judged
            // against the same moment.
            GpsTime locationManagerGpsTime = new GpsTime(System.currentTimeMillis());

            // tag orbit overage for gps, bds, gal, glo.
            // gps(2h)
            GpsNav[] gpsNavs = parser.parseGpsNavs(gpsNavArray);
            // A GPS entry is kept only when its toe lies within 7200 s of now, in either
            // direction.
            int gpsOrbitOverage = 2 * 60 * 60;
            // Walks from the last index down, so remove(i) only shifts entries already visited,
            // and index i in gpsNavs still matches element i of gpsNavArray.
            for (int i = gpsNavArray.length() - 1; i >= 0; i--)
            {
                GpsNav gpsNav = gpsNavs[i];
                // Week numbers wrap at 1024, so a difference beyond plus or minus 512 weeks is
                // folded back. For example, now week 2 and nav week 1023 give -1021, and adding
                // 1024 gives 3.
                int weekDiff = locationManagerGpsTime.getWeekNumber() - gpsNav.getWeekNumber();
                // 处理周计数溢出边界
                if (weekDiff > 512)
                {
                    LogLocation.i(tag, StringTable.get(66596));
                    weekDiff -= 1024;
                }
                else if (weekDiff < -512)
                {
                    weekDiff += 1024;
                }
                else
                {
                    LogLocation.i(tag, StringTable.get(66597));
                }
                // Seconds from toe to now. For example, weekDiff 0, second of week 3600 and toe
                // 7200 give -3600, which is within 7200 and kept. Results beyond plus or minus 3.5
                // days (302400 s) are moved by a whole week.
                int toeToNowDiff = weekDiff * 7 * 24 * 3600
                        + locationManagerGpsTime.getSecondOfWeek()
                        - gpsNav.getToe();
                if (toeToNowDiff > 3600 * 24 * 3.5)
                {
                    toeToNowDiff -= 3600 * 24 * 7;
                }
                else if (toeToNowDiff < -3600 * 24 * 3.5)
                {
                    toeToNowDiff += 3600 * 24 * 7;
                }
                else
                {
                    LogLocation.i(tag, StringTable.get(66598));
                }
                if (Math.abs(toeToNowDiff) > gpsOrbitOverage)
                {
                    LogLocation.e(tag, StringTable.get(66599) + toeToNowDiff);
                    gpsNavArray.remove(i);
                }
            }
            LogLocation.i(tag,
                    StringTable.get(66600) + gpsNavs.length
                            + StringTable.get(66601) + gpsNavArray.length());

            String withinHalfWeekMsg = StringTable.get(66602);

            // bds(1h10min)
            BdsNav[] bdsNavs = parser.parseBdsNavs(bdsNavArray);
            // BDS entries are compared by second of week only, with the same half-week fold. For
            // example, second of week 100 and toe 604700 give -604600; adding 604800 gives 200 s,
            // which is kept under the 4200 s limit.
            int bdsOrbitOverage = 70 * 60;
            for (int i = bdsNavArray.length() - 1; i >= 0; i--)
            {
                BdsNav bdsNav = bdsNavs[i];
                long toeToNowDiff = locationManagerGpsTime.getSecondOfWeek()
                        - bdsNav.getToe();
                if (toeToNowDiff > 3600 * 24 * 3.5)
                {
                    toeToNowDiff -= 3600 * 24 * 7;
                }
                else if (toeToNowDiff < -3600 * 24 * 3.5)
                {
                    toeToNowDiff += 3600 * 24 * 7;
                }
                else
                {
                    LogLocation.i(tag, withinHalfWeekMsg);
                }
                if (Math.abs(toeToNowDiff) > bdsOrbitOverage)
                {
                    LogLocation.e(tag, StringTable.get(66603) + toeToNowDiff);
                    bdsNavArray.remove(i);
                }
            }
            LogLocation.i(tag,
                    StringTable.get(66604) + bdsNavs.length
                            + StringTable.get(66605) + bdsNavArray.length());

            // gal(30min)
            GalileoNav[] galileoNavs = parser.parseGalileoNavs(galNavArray);
            // Galileo uses the same second-of-week comparison as BDS with a tighter 1800 s window.
            int galileoOrbitOverage = 30 * 60;
            for (int i = galNavArray.length() - 1; i >= 0; i--)
            {
                GalileoNav galileoNav = galileoNavs[i];
                long toeToNowDiff = locationManagerGpsTime.getSecondOfWeek()
                        - galileoNav.getToe();
                if (toeToNowDiff > 3600 * 24 * 3.5)
                {
                    toeToNowDiff -= 3600 * 24 * 7;
                }
                else if (toeToNowDiff < -3600 * 24 * 3.5)
                {
                    toeToNowDiff += 3600 * 24 * 7;
                }
                else
                {
                    LogLocation.i(tag, withinHalfWeekMsg);
                }
                if (Math.abs(toeToNowDiff) > galileoOrbitOverage)
                {
                    LogLocation.e(tag, StringTable.get(66606) + toeToNowDiff);
                    galNavArray.remove(i);
                }
            }
            LogLocation.i(tag,
                    StringTable.get(66607) + galileoNavs.length
                            + StringTable.get(66608) + galNavArray.length());

            // glo(30min)
            GlonassNav[] glonassNavs = parser.parseGlonassNavs(gloNavArray);
            int gloOrbitOverage = 30 * 60;
            for (int i = gloNavArray.length() - 1; i >= 0; i--)
            {
                GlonassNav glonassNav = glonassNavs[i];
                // GLONASS entries have no toe here. Instead, iod times 900 minus 10800 is taken
                // modulo one day and compared with the time of day from second of week, then
                // folded into plus or minus 12 h. For example, iod 20 gives 7200; at 7500 s into
                // the day the difference is -300 and the entry is kept. Java's % keeps the sign,
                // so iod 0 yields -10800 before the fold.
                int toeToNowDiff = (glonassNav.getIod() * 15 * 60 - 3 * 3600)
                        % (24 * 3600) - locationManagerGpsTime.getSecondOfWeek() % (24 * 3600);
                if (toeToNowDiff > 12 * 3600)
                {
                    toeToNowDiff -= 24 * 3600;
                }
                else if (toeToNowDiff < -12 * 3600)
                {
                    toeToNowDiff += 24 * 3600;
                }
                if (Math.abs(toeToNowDiff) > gloOrbitOverage)
                {
                    LogLocation.e(tag, StringTable.get(66609) + toeToNowDiff);
                    gloNavArray.remove(i);
                }
            }
            LogLocation.i(tag,
                    StringTable.get(66610)
                            + glonassNavs.length + StringTable.get(66611)
                            + gloNavArray.length());

            // 过滤后每个系统都要有有效星历
            if (gpsNavArray.length() == 0 || bdsNavArray.length() == 0
                    || galNavArray.length() == 0 || gloNavArray.length() == 0)
            {
                // Filtering can empty a system even when its raw list was not empty; that also
                // ends with no cache update.
                LogLocation.e(tag, StringTable.get(66614));
                ephemerisResponse = null;
            }
            else
            {
                try
                {
                    // 重新设置过滤后的数据到response
                    JSONObject jsonObject = new JSONObject(ephemerisResponse.getGpsNav());
                    // Each filtered array is written back into its nav object, leaving the
                    // object's other keys as they were, so the saved file and buildEphemeris see
                    // only the kept satellites.
                    jsonObject.put(navsKey, gpsNavArray);
                    ephemerisResponse.setGpsNav(jsonObject.toString());
                    jsonObject = new JSONObject(ephemerisResponse.getBdsNav());
                    jsonObject.put(navsKey, bdsNavArray);
                    ephemerisResponse.setBdsNav(jsonObject.toString());
                    jsonObject = new JSONObject(ephemerisResponse.getGalNav());
                    jsonObject.put(navsKey, galNavArray);
                    ephemerisResponse.setGalNav(jsonObject.toString());
                    jsonObject = new JSONObject(ephemerisResponse.getGloNav());
                    // The GLONASS list is written under its own string-table key rather than
                    // navsKey.
                    jsonObject.put(StringTable.get(66612), gloNavArray);
                    ephemerisResponse.setGloNav(jsonObject.toString());
                }
                catch (JSONException e)
                {
                    // If a put fails, the strings already set stay in the response and the method
                    // carries on with them.
                    LogLocation.e(tag, StringTable.get(66613));
                }
            }
        }

        // 使用过滤后的ephemerisResponse计算过期时间
        long gpsExpire = 0;
        // The filtered lists are parsed again from the rewritten strings, so the expiry depends
        // only on the satellites that survived filtering.
        if (ephemerisResponse != null)
        {
            // Compute min Toe per system from the filtered response
            gpsNavArray = getGpsNavArray(ephemerisResponse);
            GpsNav[] gpsNavs = parser.parseGpsNavs(gpsNavArray);
            bdsNavArray = getBdsNavArray(ephemerisResponse);
            BdsNav[] bdsNavs = parser.parseBdsNavs(bdsNavArray);
            galNavArray = getGalNavArray(ephemerisResponse);
            GalileoNav[] galileoNavs = parser.parseGalileoNavs(galNavArray);
            gloNavArray = getGloNavArray(ephemerisResponse);
            GlonassNav[] glonassNavs = parser.parseGlonassNavs(gloNavArray);

            // When any list is empty here, gpsExpire stays 0 and the method returns null at the
            // update check.
            if (gpsNavs.length == 0 || bdsNavs.length == 0
                    || galileoNavs.length == 0 || glonassNavs.length == 0)
            {
                LogLocation.e(tag, StringTable.get(66621));
            }
            else
            {
                // GPS 最小 Toe
                int minToeGps = gpsNavs[0].getToe();
                // Each system's expiry is driven by its oldest entry, so the earliest-expiring
                // satellite decides.
                for (int i = 1; i < gpsNavs.length; i++)
                {
                    minToeGps = Math.min(gpsNavs[i].getToe(), minToeGps);
                }
                // BDS 最小 Toe
                int minToeBds = bdsNavs[0].getToe();
                for (int i = 1; i < bdsNavs.length; i++)
                {
                    minToeBds = Math.min(minToeBds, bdsNavs[i].getToe());
                }
                // Galileo 最小 Toe
                int minToeGal = galileoNavs[0].getToe();
                for (int i = 1; i < galileoNavs.length; i++)
                {
                    minToeGal = Math.min(minToeGal, galileoNavs[i].getToe());
                }
                // Glonass 最小 Iod
                int minIodGlo = glonassNavs[0].getIod();
                for (GlonassNav nav : glonassNavs)
                {
                    minIodGlo = Math.min(minIodGlo, nav.getIod());
                }

                // 计算各系统过期时间
                GpsTime gpsTime = new GpsTime(System.currentTimeMillis());
                int gpsOverage = 2 * 60 * 60;
                // The full week count adds 1024 weeks for each count returned by getCycleCount
                // before it is multiplied by 604800.
                int gpsWeekNum = gpsTime.getWeekNumber()
                        + 1024 * gpsTime.getCycleCount();
                // GPS expiry is the minimum toe plus 7200 s. For example, take now at second 300
                // of week W and a kept toe of 600000 from week W-1. Then W*604800+600000+7200 lies
                // 606900 s past now, over half a week, so a week is subtracted and the expiry
                // lands 2100 s after now.
                long gpsExpireTime =
                        gpsWeekNum * 7 * 24 * 3600 + minToeGps + gpsOverage;
                // A toe from the previous week (just after rollover) lands almost a week ahead.
                if (gpsExpireTime - currentGpsTimeMs > 3600 * 24 * 3.5)
                {
                    gpsExpireTime -= 3600 * 24 * 7;
                }

                int bdsOverage = 70 * 60;
                // BDS expiry is the minimum toe plus 4200 s, with the same one-week correction.
                long bdsExpireTime =
                        gpsWeekNum * 7 * 24 * 3600 + minToeBds + bdsOverage;
                if (bdsExpireTime - currentGpsTimeMs > 3600 * 24 * 3.5)
                {
                    bdsExpireTime -= 3600 * 24 * 7;
                }

                int gloOverage = 30 * 60;
                // GLONASS expiry is the day start from GpsTime plus iod*900 minus 10818 plus 1800;
                // for example, a minIodGlo of 40 gives the day start plus 26982. If the result
                // lies more than 12 h before now, a day is added.
                long gloExpireTime = gpsWeekNum * 7 * 24 * 3600
                        + gpsTime.getDayStartSeconds() + (minIodGlo * 15 * 60 - (3 * 3600 + 18))
                        + gloOverage;
                if (currentGpsTimeMs - gloExpireTime > 12 * 3600)
                {
                    gloExpireTime += 24 * 3600;
                }

                int galOverage = 30 * 60;
                // Galileo expiry is the minimum toe plus 1800 s, with no week correction.
                long galExpireTime =
                        gpsWeekNum * 7 * 24 * 3600 + minToeGal + galOverage;

                // Only the GPS and BDS expiries enter the result, and the earlier one wins. For
                // example, GPS ending 7000 s after now and BDS 3000 s after now give the BDS
                // value.
                gpsExpire = Math.min(gpsExpireTime, bdsExpireTime);

                LogLocation.i(tag,
                        StringTable.get(66616) + gpsExpireTime
                                + StringTable.get(66617) + bdsExpireTime
                                + StringTable.get(66618) + galExpireTime
                                + StringTable.get(66619) + gloExpireTime
                                + StringTable.get(66620) + gpsExpire);
            }
        }

        // 判断是否需要更新缓存
        if (gpsExpire < cachedExpiry || gpsExpire <= currentGpsTimeMs)
        {
            // A gpsExpire below the stored expiry, or not after now, means nothing is cached or
            // returned; this includes the 0 left by every failed path above. The static
            // cachedExpiry is compared as it stands and is filled from preferences only through
            // getCachedExpiry.
            lastFetchTime = System.currentTimeMillis();
            fetchInProgress = false;
            LogLocation.i(tag, StringTable.get(66627));
            return null;
        }

        // The expiry is kept in memory and in preferences, so getCachedExpiry can reload it
        // whenever the field is zero.
        cachedExpiry = gpsExpire;
        String prefsKey = StringTable.get(66622);
        new PreferencesHelper(prefsKey).saveLong(prefsKey, cachedExpiry);
        LogLocation.i(tag, StringTable.get(66623));

        // The whole response, including the rewritten nav strings, is serialized with Gson and
        // encrypted before it is written to the file.
        LocationSecurityManager locationSecurityManager =
                new LocationSecurityManager(3);
        String orgs = GsonUtil.getInstance().toJson(ephemerisResponse);
        String cipherKey = StringTable.get(66624);
        String str = "";
        int maxLength = 4096;
        // 超长内容分段加密
        if (orgs.length() > maxLength)
        {
            // For example, 9000 characters give ceil(2.197) = 3 chunks: [0,4096), [4096,8192) and
            // [8192,9000). Every chunk, the last one included, is followed by the separator
            // string. Content of 4096 characters or less is encrypted whole with no separator.
            double multiples = Math.ceil(orgs.length() / (double) maxLength);
            StringBuffer buffer = new StringBuffer();
            for (double i = 0; i < (multiples); i++)
            {
                if (i == multiples - 1)
                {
                    buffer.append(locationSecurityManager.encrypt(
                            orgs.substring((int) (i * maxLength), orgs.length()), cipherKey)
                            + StringTable.get(66625));
                }
                else
                {
                    buffer.append(locationSecurityManager.encrypt(
                            orgs.substring((int) (i * maxLength),
                                    (int) ((i * maxLength) + maxLength)), cipherKey)
                            + StringTable.get(66625));
                }
            }
            str = buffer.toString();
        }
        else
        {
            str = locationSecurityManager.encrypt(orgs, cipherKey);
        }
        // The file is written before the ephemeris is built, so a build failure still leaves the
        // new cache and expiry in place.
        LocationUtil2.saveStringToFile(str, StringTable.get(66626));
        fetchInProgress = false;
        // Built from the same filtered response that was saved. The result can still be null if
        // buildEphemeris hits a parse error.
        return buildEphemeris(ephemerisResponse);
    }

    /**
     * 获取本地存储的星历数据，本地星历已过期时从网络获取
     *
     * @return 返回星历对象，失败则返回null
     */
    public Ephemeris getEphemeris()
    {
        // Serves the cached file while the stored expiry is at or after the current GPS time, and
        // otherwise returns whatever fetchEphemeris returns.
        String fileTag = StringTable.get(66630);
        GpsTime locationManagerGpsTime = new GpsTime(System.currentTimeMillis());
        long correctCurrentTime = locationManagerGpsTime.getGpsSeconds();
        String tag = StringTable.get(66632);
        LogLocation.i(tag,
                StringTable.get(66631) + locationManagerGpsTime.getGpsSeconds());

        // 星历时间比较
        if (correctCurrentTime > getCachedExpiry())
        {
            // A stored expiry of 0 or less is always behind now, so every call goes to the network
            // until a fetch succeeds.
            return fetchEphemeris();
        }

        LogLocation.i(tag, StringTable.get(66633));
        Ephemeris ephemeris = null;
        String ephemerisStr = null;
        // Reads the file from app-private storage. A missing file raises an IOException, so
        // ephemerisStr stays null and the method returns null without fetching.
        try (FileInputStream inputStream = ContextUtil.getContext()
                .openFileInput(StringTable.get(66634)))
        {
            // available() is used only as a size gate of 20 MiB; larger content is not read at
            // all.
            if (inputStream.available() >= 0
                    && inputStream.available() <= 20 * 1024 * 1024)
            {
                byte[] bytes = new byte[1024];
                StringBuilder builder = new StringBuilder();
                int len = 0;
                // read returns -1 at end of stream, which ends the loop.
                while ((len = inputStream.read(bytes)) > 0)
                {
                    builder.append(new String(bytes, 0, len, StandardCharsets.UTF_8));
                }
                ephemerisStr = builder.toString();
            }
            else
            {
                LogLocation.e(fileTag, StringTable.get(66635));
            }
        } catch (IOException e)
        {
            LogLocation.e(fileTag, StringTable.get(66636));
        }
        if (ephemerisStr == null)
        {
            LogLocation.i(tag, StringTable.get(66637));
            return ephemeris;
        }
        LocationSecurityManager locationSecurityManager = new LocationSecurityManager(3);
        // split treats its argument as a regular expression and drops trailing empty pieces. With
        // a single piece the whole string is decrypted at once; otherwise each piece is decrypted
        // and the results are joined in order.
        String[] strings = ephemerisStr.split(StringTable.get(66638));
        StringBuffer buffer = new StringBuffer();
        String cipherKey = StringTable.get(66639);
        if (strings.length == 1)
        {
            buffer.append(
                    locationSecurityManager.decrypt(ephemerisStr, cipherKey));
        }
        else
        {
            for (int i = 0; i < strings.length; i++)
            {
                buffer.append(locationSecurityManager.decrypt(strings[i],
                        cipherKey));
            }
        }
        String rString = buffer.toString();
        // Trimming removes surrounding whitespace left after decryption before the JSON is parsed.
        String json = rString.trim();
        EphemerisResponse ephemerisResponse = null;
        try
        {
            // Malformed JSON returns null here. Empty content makes Gson return a null response,
            // which buildEphemeris also turns into null.
            ephemerisResponse = GsonUtil.getInstance().fromJson(json, EphemerisResponse.class);
        } catch (JsonSyntaxException e)
        {
            LogLocation.e(tag, StringTable.get(66640));
            return ephemeris;
        }

        // The cached response was already filtered when it was saved, so it is built as is without
        // filtering again.
        return buildEphemeris(ephemerisResponse);
    }
}
