/*
 * Turns JSON arrays of satellite navigation records for four constellations (GLONASS, GPS,
 * Galileo, BeiDou) into arrays of ephemeris objects. Each parse method walks its array in order,
 * reads every field with optInt or optDouble defaulting to 0, and rescales the raw integer-coded
 * values by powers of two, multiplied by π for angular fields to turn semicircles into radians, or
 * by fixed multipliers for times. One object per element is built through that type's fluent
 * builder. The methods share no state, and output length and order match the input.
 */
package com.huawei.location.utils;

import app.support.aHf;

import com.huawei.riemann.gnsslocation.core.bean.eph.BdsNav;
import com.huawei.riemann.gnsslocation.core.bean.eph.GalileoNav;
import com.huawei.riemann.gnsslocation.core.bean.eph.GlonassNav;
import com.huawei.riemann.gnsslocation.core.bean.eph.GpsNav;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NavJsonParser {
    /**
     * Every element must be a JSON object, because optJSONObject returns null otherwise and the
     * field reads would then throw. A missing key reads as 0 and so scales to 0, except svid,
     * which becomes 1 since every raw svid is shifted up by one. An empty array yields an empty
     * result.
     */
    public GlonassNav[] parseGlonassNavs(JSONArray json) {
        ArrayList<GlonassNav> builders = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            JSONObject jsonObject = json.optJSONObject(i);
            // Positions are divided by 2^11, velocities by 2^20 and accelerations by 2^30: raw X
            // 4096 becomes 2.0 and raw XDot 1048576 becomes 1.0. Gamma uses 2^40 and the two time
            // offsets 2^30; en, health, iod, m, p1 and p2 pass through unscaled.
            builders.add(
                GlonassNav.Builder.aGlonassNav()
                    .withDeltaTau(jsonObject.optDouble(aHf.a(72847), 0) / Math.pow(2, 30))
                    .withEn(jsonObject.optInt(aHf.a(72848), 0))
                    .withGamma(jsonObject.optDouble(aHf.a(72849), 0) / (Math.pow(2, 40)))
                    .withHealth(jsonObject.optInt(aHf.a(72850), 0))
                    .withIod(jsonObject.optInt(aHf.a(72851), 0))
                    .withM(jsonObject.optInt(aHf.a(72852), 0))
                    .withP1(jsonObject.optInt(aHf.a(72853), 0))
                    .withP2(jsonObject.optInt(aHf.a(72854), 0))
                    .withSvid(jsonObject.optInt(aHf.a(72855), 0) + 1)
                    .withTaun(jsonObject.optDouble(aHf.a(72856), 0) / (Math.pow(2, 30)))
                    .withX(jsonObject.optDouble(aHf.a(72857), 0) / (Math.pow(2, 11)))
                    .withXDot(jsonObject.optDouble(aHf.a(72858), 0) / (Math.pow(2, 20)))
                    .withXDotDot(jsonObject.optDouble(aHf.a(72859), 0) / (Math.pow(2, 30)))
                    .withY(jsonObject.optDouble(aHf.a(72860), 0) / (Math.pow(2, 11)))
                    .withYDot(jsonObject.optDouble(aHf.a(72861), 0) / (Math.pow(2, 20)))
                    .withYDotDot(jsonObject.optDouble(aHf.a(72862), 0) / (Math.pow(2, 30)))
                    .withZ(jsonObject.optDouble(aHf.a(72863), 0) / (Math.pow(2, 11)))
                    .withZDot(jsonObject.optDouble(aHf.a(72864), 0) / (Math.pow(2, 20)))
                    .withZDotDot(jsonObject.optDouble(aHf.a(72865), 0) / (Math.pow(2, 30)))
                    .build());
        }
        // toArray fills the presized array in place, so the result has one entry per input element
        // in input order.
        GlonassNav[] navs = new GlonassNav[builders.size()];
        builders.toArray(navs);
        return navs;
    }

    /**
     * Same element rules as parseGlonassNavs. Clock terms af0, af1 and af2 are divided by 2^31,
     * 2^43 and 2^55; harmonic corrections by 2^29 (cic, cis, cuc, cus) or 2^5 (crs, crc); deltaN,
     * idot and omegaDot by 2^43 and then multiplied by π, while i0, m0, omega and omega0 use 2^31
     * and π.
     */
    public GpsNav[] parseGpsNavs(JSONArray json) {
        ArrayList<GpsNav> builders = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            JSONObject jsonObject = json.optJSONObject(i);
            // Worked values: raw toc or toe 225 times 16 gives 3600; raw gpsTow23b 100 times 4 /
            // 50 gives 8.0; raw sqrtA 2^19 gives 1.0; raw m0 2^30 gives 0.5 × π ≈ 1.5708. acc,
            // aodo, health, iodc, iode and week number pass through unscaled.
            builders.add(
                GpsNav.Builder.aGpsNav()
                    .withAcc(jsonObject.optInt(aHf.a(72866), 0))
                    .withAf0(jsonObject.optDouble(aHf.a(72867), 0) / (Math.pow(2, 31)))
                    .withAf1(jsonObject.optDouble(aHf.a(72868), 0) / (Math.pow(2, 43)))
                    .withAf2(jsonObject.optDouble(aHf.a(72869), 0) / (Math.pow(2, 55)))
                    .withAodo(jsonObject.optInt(aHf.a(72870), 0))
                    .withCic(jsonObject.optDouble(aHf.a(72871), 0) / (Math.pow(2, 29)))
                    .withCis(jsonObject.optDouble(aHf.a(72872), 0) / (Math.pow(2, 29)))
                    .withCrs(jsonObject.optDouble(aHf.a(72873), 0) / (Math.pow(2, 5)))
                    .withCrc(jsonObject.optDouble(aHf.a(72874), 0) / (Math.pow(2, 5)))
                    .withCuc(jsonObject.optDouble(aHf.a(72875), 0) / (Math.pow(2, 29)))
                    .withCus(jsonObject.optDouble(aHf.a(72876), 0) / (Math.pow(2, 29)))
                    .withDeltaN(
                        jsonObject.optDouble(aHf.a(72877), 0) / (Math.pow(2, 43)) * Math.PI)
                    .withEcc(jsonObject.optDouble(aHf.a(72878), 0) / (Math.pow(2, 33)))
                    .withGpsTow23b(jsonObject.optDouble(aHf.a(72879), 0) * 4 / 50)
                    .withGroupDelay(jsonObject.optDouble(aHf.a(72880), 0) / (Math.pow(2, 31)))
                    .withHealth(jsonObject.optInt(aHf.a(72881), 0))
                    .withI0(jsonObject.optDouble(aHf.a(72882), 0) / (Math.pow(2, 31)) * Math.PI)
                    .withIdot(
                        jsonObject.optDouble(aHf.a(72883), 0) / (Math.pow(2, 43)) * Math.PI)
                    .withIodc(jsonObject.optInt(aHf.a(72884), 0))
                    .withIode(jsonObject.optInt(aHf.a(72885), 0))
                    .withM0(jsonObject.optDouble(aHf.a(72886), 0) / (Math.pow(2, 31)) * Math.PI)
                    .withOmega(
                        jsonObject.optDouble(aHf.a(72887), 0) / (Math.pow(2, 31)) * Math.PI)
                    .withOmega0(
                        jsonObject.optDouble(aHf.a(72888), 0) / (Math.pow(2, 31)) * Math.PI)
                    .withOmegaDot(
                        jsonObject.optDouble(aHf.a(72889), 0) / (Math.pow(2, 43)) * Math.PI)
                    .withSqrtA(jsonObject.optDouble(aHf.a(72890), 0) / (Math.pow(2, 19)))
                    .withSvid(jsonObject.optInt(aHf.a(72891), 0) + 1)
                    .withToc(jsonObject.optInt(aHf.a(72892), 0) * 16)
                    .withToe(jsonObject.optInt(aHf.a(72893), 0) * 16)
                    .withWeekNumber(jsonObject.optInt(aHf.a(72894), 0))
                    .build());
        }
        GpsNav[] navs = new GpsNav[builders.size()];
        builders.toArray(navs);
        return navs;
    }

    /**
     * Same element rules as parseGlonassNavs and mostly the same scales as parseGpsNavs, but the
     * clock terms use 2^34, 2^46 and 2^59 and the group delay 2^32 instead of 2^31. There is no
     * accuracy or week field; numClockModel and clockModelId are copied unscaled, as are health,
     * iodc and iode.
     */
    public GalileoNav[] parseGalileoNavs(JSONArray json) {
        ArrayList<GalileoNav> builders = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            JSONObject jsonObject = json.optJSONObject(i);
            // toc and toe are multiplied by 60 rather than 16: raw 60 gives 3600, the value GPS
            // reaches from raw 225. Raw af0 2^33 gives 0.5.
            builders.add(
                GalileoNav.Builder.aGalileoNav()
                    .withAf0(jsonObject.optDouble(aHf.a(72895), 0) / (Math.pow(2, 34)))
                    .withAf1(jsonObject.optDouble(aHf.a(72896), 0) / (Math.pow(2, 46)))
                    .withAf2(jsonObject.optDouble(aHf.a(72897), 0) / (Math.pow(2, 59)))
                    .withCic(jsonObject.optDouble(aHf.a(72898), 0) / (Math.pow(2, 29)))
                    .withCis(jsonObject.optDouble(aHf.a(72899), 0) / (Math.pow(2, 29)))
                    .withCrc(jsonObject.optDouble(aHf.a(72900), 0) / (Math.pow(2, 5)))
                    .withCrs(jsonObject.optDouble(aHf.a(72901), 0) / (Math.pow(2, 5)))
                    .withCuc(jsonObject.optDouble(aHf.a(72902), 0) / (Math.pow(2, 29)))
                    .withCus(jsonObject.optDouble(aHf.a(72903), 0) / (Math.pow(2, 29)))
                    .withDeltaN(jsonObject.optDouble(aHf.a(72904), 0) / (Math.pow(2, 43)) * (Math.PI))
                    .withEcc(jsonObject.optDouble(aHf.a(72905), 0) / (Math.pow(2, 33)))
                    .withGroupDelay(jsonObject.optDouble(aHf.a(72906), 0) / (Math.pow(2, 32)))
                    .withHealth(jsonObject.optInt(aHf.a(72907), 0))
                    .withI0(jsonObject.optDouble(aHf.a(72908), 0) / (Math.pow(2, 31)) * (Math.PI))
                    .withIDot(
                        jsonObject.optDouble(aHf.a(72909), 0) / (Math.pow(2, 43)) * (Math.PI))
                    .withIodc(jsonObject.optInt(aHf.a(72910), 0))
                    .withIode(jsonObject.optInt(aHf.a(72911), 0))
                    .withM0(jsonObject.optDouble(aHf.a(72912), 0) / (Math.pow(2, 31)) * (Math.PI))
                    .withOmega(jsonObject.optDouble(aHf.a(72913), 0) / (Math.pow(2, 31)) * (Math.PI))
                    .withOmega0(jsonObject.optDouble(aHf.a(72914), 0) / (Math.pow(2, 31)) * (Math.PI))
                    .withOmegaDot(
                        jsonObject.optDouble(aHf.a(72915), 0) / (Math.pow(2, 43)) * (Math.PI))
                    .withSqrtA(jsonObject.optDouble(aHf.a(72916), 0) / (Math.pow(2, 19)))
                    .withSvid(jsonObject.optInt(aHf.a(72917), 0) + 1)
                    .withToc(jsonObject.optInt(aHf.a(72918), 0) * 60)
                    .withToe(jsonObject.optInt(aHf.a(72919), 0) * 60)
                    .withNumClockModel(jsonObject.optInt(aHf.a(72920), 0))
                    .withClockModelId(jsonObject.optInt(aHf.a(72921), 0))
                    .build());
        }
        GalileoNav[] navs = new GalileoNav[builders.size()];
        builders.toArray(navs);
        return navs;
    }

    /**
     * Same element rules as parseGlonassNavs. Compared with parseGpsNavs, the harmonic corrections
     * use 2^31 (cic, cis, cuc, cus) and 2^6 (crs, crc), the clock terms 2^33 and 2^50, and af2 is
     * divided by 2^60 and then by 64, which equals 2^66. acc, aodc, aode and health pass through
     * unscaled.
     */
    public BdsNav[] parseBdsNavs(JSONArray json) {
        ArrayList<BdsNav> builders = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            JSONObject jsonObject = json.optJSONObject(i);
            // groupDelay is read with optInt, not optDouble, and divided by 10^10 rather than a
            // power of two: raw 25 gives 2.5e-9. toc and toe are multiplied by 8, so raw 450 gives
            // 3600.
            builders.add(
                BdsNav.Builder.aBdsNav()
                    .withAcc(jsonObject.optInt(aHf.a(72922), 0))
                    .withAf0(jsonObject.optDouble(aHf.a(72923), 0) / (Math.pow(2, 33)))
                    .withAf1(jsonObject.optDouble(aHf.a(72924), 0) / (Math.pow(2, 50)))
                    .withAf2(jsonObject.optDouble(aHf.a(72925), 0) / (Math.pow(2, 60)) / 64.0)
                    .withAodc(jsonObject.optInt(aHf.a(72926), 0))
                    .withAode(jsonObject.optInt(aHf.a(72927), 0))
                    .withCic(jsonObject.optDouble(aHf.a(72928), 0) / (Math.pow(2, 31)))
                    .withCis(jsonObject.optDouble(aHf.a(72929), 0) / (Math.pow(2, 31)))
                    .withCrs(jsonObject.optDouble(aHf.a(72930), 0) / (Math.pow(2, 6)))
                    .withCrc(jsonObject.optDouble(aHf.a(72931), 0) / (Math.pow(2, 6)))
                    .withCuc(jsonObject.optDouble(aHf.a(72932), 0) / (Math.pow(2, 31)))
                    .withCus(jsonObject.optDouble(aHf.a(72933), 0) / (Math.pow(2, 31)))
                    .withDeltaN(jsonObject.optDouble(aHf.a(72934), 0) / (Math.pow(2, 43)) * Math.PI)
                    .withEcc(jsonObject.optDouble(aHf.a(72935), 0) / (Math.pow(2, 33)))
                    .withGroupDelay(jsonObject.optInt(aHf.a(72936), 0) / Math.pow(10, 10))
                    .withHealth(jsonObject.optInt(aHf.a(72937), 0))
                    .withI0(jsonObject.optDouble(aHf.a(72938), 0) / (Math.pow(2, 31)) * Math.PI)
                    .withIDot(
                        jsonObject.optDouble(aHf.a(72939), 0) / (Math.pow(2, 43)) * Math.PI)
                    .withM0(jsonObject.optDouble(aHf.a(72940), 0) / (Math.pow(2, 31)) * Math.PI)
                    .withOmega(jsonObject.optDouble(aHf.a(72941), 0) / (Math.pow(2, 31)) * Math.PI)
                    .withOmega0(jsonObject.optDouble(aHf.a(72942), 0) / (Math.pow(2, 31)) * Math.PI)
                    .withOmegaDot(
                        jsonObject.optDouble(aHf.a(72943), 0) / (Math.pow(2, 43)) * Math.PI)
                    .withSqrtA(jsonObject.optDouble(aHf.a(72944), 0) / (Math.pow(2, 19)))
                    .withSvid(jsonObject.optInt(aHf.a(72945), 0) + 1)
                    .withToc(jsonObject.optInt(aHf.a(72946), 0) * 8)
                    .withToe(jsonObject.optInt(aHf.a(72947), 0) * 8)
                    .build());
        }
        BdsNav[] navs = new BdsNav[builders.size()];
        builders.toArray(navs);
        return navs;
    }
}
