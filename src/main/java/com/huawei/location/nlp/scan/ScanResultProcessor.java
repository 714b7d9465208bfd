/*
 * Turns raw Android cell and Wi-Fi scan results into the request objects used for location
 * queries. splitCellInfo sorts each CellInfo into a registered serving cell, checked by
 * isValidCell, or an unchecked neighbor. It then calls buildCellSourceInfo once per kept serving
 * cell to attach matching neighbors, and returns the newest cell timestamp, shifted by
 * adjustBoottime when that timestamp appears to follow the monotonic clock instead of elapsed
 * realtime. filterWifiResults range-checks each ScanResult and, when more than 120 remain, sorts
 * and thins them. The NR flag is fixed in the constructor and read by splitCellInfo on every call.
 */
package com.huawei.location.nlp.scan;

import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.CellIdentity;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthNr;
import android.text.TextUtils;
import android.util.Pair;

import app.support.StringTable;

import com.huawei.location.lite.common.log.LogLocation;
import com.huawei.location.lite.common.util.ReflectionUtils;
import com.huawei.location.nlp.api.NlpCallback;
import com.huawei.location.nlp.network.request.cell.CellSourceInfo;
import com.huawei.location.nlp.network.request.cell.CurrentCell;
import com.huawei.location.nlp.network.request.cell.HwCellInfo;
import com.huawei.location.nlp.network.request.cell.HwNeighborCellInfo;
import com.huawei.location.nlp.network.request.cell.NeighborCell;
import com.huawei.location.nlp.network.request.wifi.WifiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Description: converts raw cell and Wi-Fi scan results into request data
 */
public abstract class ScanResultProcessor {
    /**
     * Callback handed to the constructor and kept public so subclasses can reach it; none of the
     * methods here call it.
     */
    public NlpCallback listener;

    /**
     * 30 * 1000 = 30000 milliseconds.
     */
    public long scanTimeout = 30 * 1000L;

    /**
     * Decided once at construction. When false, any registered or neighbor cell that is not GSM,
     * WCDMA or LTE is only logged and dropped.
     */
    private boolean nrSupported;

    /**
     * Description: ScanResultProcessor constructor
     *
     * @param listener listener
     */
    public ScanResultProcessor(NlpCallback listener) {
        this.listener = listener;
        // Needs API level Q or later and a class lookup through ReflectionUtils to succeed. On
        // older devices the NR cell types cannot be used at all.
        nrSupported =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ReflectionUtils.isSupportClass(StringTable.decode(52883));
    }

    /**
     * tick is elapsedRealtimeNanos minus nanoTime, taken once in splitCellInfo. A cell is shifted
     * only when tick exceeds 5 s, its timestamp lies within 30 s of nanoTime, and it is at least
     * 30 s from elapsed realtime. Example: nanoTime 100e9, elapsed 200e9, tick 100e9, and a cell
     * at 95e9. The gaps are 5e9 and 105e9, so the cell becomes 195e9.
     */
    private void adjustBoottime(long updateTime, long bootTIme, long tick, HwCellInfo mainCellParam) {
        if (tick <= 5000000000L) {
            return;
        }
        long boottime = mainCellParam.getBoottime();
        // skip cells whose timestamp is not close to the System.nanoTime() clock
        if (Math.abs(updateTime - boottime) > 30000000000L) {
            return;
        }
        // skip cells whose timestamp already follows the elapsed realtime clock
        if (Math.abs(bootTIme - boottime) < 30000000000L) {
            return;
        }
        mainCellParam.setBoottime(boottime + tick);
        LogLocation.i(
            StringTable.decode(52885),
            StringTable.decode(52884) + mainCellParam.getBoottime()
        );
    }

    // An unavailable dBm (Integer.MAX_VALUE) becomes Short.MAX_VALUE, which isValidCell rejects;
    // a plain cast would make it -1, a valid signal.
    private static short toRssi(int dbm) {
        return dbm == Integer.MAX_VALUE ? Short.MAX_VALUE : (short) dbm;
    }

    /**
     * Checks the fields in a fixed order and returns false at the first one out of range, logging
     * which field failed. Valid ranges are MCC 1..Integer.MAX_VALUE-1, MNC 0..Integer.MAX_VALUE-1,
     * RSSI -139..-1, and channel 1..Integer.MAX_VALUE-1. An RSSI of Short.MAX_VALUE from toRssi
     * fails the RSSI test.
     */
    private boolean isValidCell(HwCellInfo hwCellInfo) {
        if (hwCellInfo.getMcc() < 1 || hwCellInfo.getMcc() >= Integer.MAX_VALUE) {
            LogLocation.w(
                StringTable.decode(52886),
                StringTable.decode(52892)
            );
            return false;
        }
        if (hwCellInfo.getMnc() < 0 || hwCellInfo.getMnc() >= Integer.MAX_VALUE) {
            LogLocation.w(
                StringTable.decode(52886),
                StringTable.decode(52891)
            );
            return false;
        }
        if (hwCellInfo.getRssi() < -139 || hwCellInfo.getRssi() > -1) {
            LogLocation.w(
                StringTable.decode(52886),
                StringTable.decode(52890)
            );
            return false;
        }
        // Rat 4 is the code splitCellInfo gives NR cells. Their cell id comes from getNci as a
        // long, so it is bounded by Long.MAX_VALUE rather than Integer.MAX_VALUE.
        if (hwCellInfo.getRat() == 4) {
            if (hwCellInfo.getCellId() < 1 || hwCellInfo.getCellId() >= Long.MAX_VALUE) {
                LogLocation.w(
                    StringTable.decode(52886),
                    StringTable.decode(52889)
                );
                return false;
            }
        } else if (hwCellInfo.getCellId() < 1 || hwCellInfo.getCellId() >= Integer.MAX_VALUE) {
            LogLocation.w(
                StringTable.decode(52886),
                StringTable.decode(52889)
            );
            return false;
        }

        if (hwCellInfo.getRat() == 4) {
            // NR area codes may use 24 bits (up to 16777215). Every other rat, LTE included, is
            // held to 16 bits (0..65535).
            if (hwCellInfo.getLac() < 0 || hwCellInfo.getLac() > 16777215) {
                LogLocation.w(
                    StringTable.decode(52886),
                    StringTable.decode(52888)
                );
                return false;
            }
        } else {
            if (hwCellInfo.getLac() < 0 || hwCellInfo.getLac() > 65535) {
                LogLocation.w(
                    StringTable.decode(52886),
                    StringTable.decode(52888)
                );
                return false;
            }
        }

        if (hwCellInfo.getChannelNumber() < 1 || hwCellInfo.getChannelNumber() >= Integer.MAX_VALUE) {
            LogLocation.w(
                StringTable.decode(52886),
                StringTable.decode(52887)
            );
            return false;
        }
        return true;
    }

    /**
     * Description: isSameWifiScan
     *
     * @param wifiInfoNew wifiInfoNew
     * @param wifiInfoOld wifiInfoOld
     * @return boolean
     */
    public static boolean isSameWifiScan(List wifiInfoNew, List wifiInfoOld) {
        // Returns false when the old list is null or empty, or the new list is empty, so a first
        // scan never counts as a repeat. Otherwise the lists must have equal size, and every new
        // MAC must appear in the old list with the same RSSI, compared as strings. Order does not
        // matter. Example: old [A:-50, B:-60] and new [B:-60, A:-50] give true; changing B to -61
        // gives false.
        if (wifiInfoOld == null || wifiInfoOld.isEmpty() || wifiInfoNew.isEmpty()) {
            LogLocation.e(
                StringTable.decode(52893),
                StringTable.decode(52894)
            );
            return false;
        }

        if (wifiInfoNew.size() != wifiInfoOld.size()) {
            return false;
        }
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < wifiInfoOld.size(); i++) {
            WifiInfo wifiInfo = (WifiInfo) wifiInfoOld.get(i);
            map.put(String.valueOf(wifiInfo.getMac()), String.valueOf(wifiInfo.getRssi()));
        }
        for (int i = 0; i < wifiInfoNew.size(); i++) {
            WifiInfo wifiInfo = (WifiInfo) wifiInfoNew.get(i);
            String mac = String.valueOf(wifiInfo.getMac());
            if (!map.containsKey(mac)) {
                return false;
            }
            String oldRssi = map.get(mac);
            String newRssi = String.valueOf(wifiInfo.getRssi());
            if (!TextUtils.equals(oldRssi, newRssi)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Description: splitCellInfo
     *
     * @param cellInfo cellInfo
     * @return pair of the latest cell boot time and the cell source list
     */
    public Pair splitCellInfo(List cellInfo) {
        List<CellSourceInfo> cellSourceParam = new ArrayList<>();
        if (cellInfo.isEmpty()) {
            return new Pair<>(0L, cellSourceParam);
        }

        List<HwCellInfo> mainCellParam = new ArrayList<>();
        List<HwNeighborCellInfo> allAroundCellParam = new ArrayList<>();
        for (Object cellObject : cellInfo) {
            CellInfo cellItem = (CellInfo) cellObject;
            if (cellItem.isRegistered()) {
                if (cellItem instanceof CellInfoGsm) {
                    HwCellInfo hwCellInfo = new HwCellInfo();
                    CellInfoGsm cellGsm = (CellInfoGsm) cellItem;
                    // CellInfo.getTimeStamp is in nanoseconds, which is the unit adjustBoottime's
                    // 5 s and 30 s thresholds assume.
                    hwCellInfo.setBoottime(cellItem.getTimeStamp());
                    hwCellInfo.setMcc(cellGsm.getCellIdentity().getMcc());
                    hwCellInfo.setMnc(cellGsm.getCellIdentity().getMnc());
                    hwCellInfo.setLac(cellGsm.getCellIdentity().getLac());
                    hwCellInfo.setCellId(cellGsm.getCellIdentity().getCid());
                    hwCellInfo.setRssi(toRssi(cellGsm.getCellSignalStrength().getDbm()));
                    // Rat codes used throughout this class are 1 GSM, 2 WCDMA, 3 LTE and 4 NR.
                    // buildCellSourceInfo and isValidCell both branch on them.
                    hwCellInfo.setRat(1);
                    hwCellInfo.setChannelNumber(cellGsm.getCellIdentity().getArfcn());
                    if (isValidCell(hwCellInfo)) {
                        mainCellParam.add(hwCellInfo);
                    }
                } else if (cellItem instanceof CellInfoWcdma) {
                    HwCellInfo hwCellInfo = new HwCellInfo();
                    CellInfoWcdma cellWcdma = (CellInfoWcdma) cellItem;
                    hwCellInfo.setBoottime(cellItem.getTimeStamp());
                    hwCellInfo.setMcc(cellWcdma.getCellIdentity().getMcc());
                    hwCellInfo.setMnc(cellWcdma.getCellIdentity().getMnc());
                    hwCellInfo.setLac(cellWcdma.getCellIdentity().getLac());
                    hwCellInfo.setCellId(cellWcdma.getCellIdentity().getCid());
                    hwCellInfo.setRssi(toRssi(cellWcdma.getCellSignalStrength().getDbm()));
                    hwCellInfo.setRat(2);
                    hwCellInfo.setChannelNumber(cellWcdma.getCellIdentity().getUarfcn());
                    if (isValidCell(hwCellInfo)) {
                        mainCellParam.add(hwCellInfo);
                    }
                } else if (cellItem instanceof CellInfoLte) {
                    HwCellInfo hwCellInfo = new HwCellInfo();
                    CellInfoLte cellLte = (CellInfoLte) cellItem;
                    hwCellInfo.setBoottime(cellItem.getTimeStamp());
                    hwCellInfo.setMcc(cellLte.getCellIdentity().getMcc());
                    hwCellInfo.setMnc(cellLte.getCellIdentity().getMnc());
                    // LTE stores its tracking area code in the lac field, so it faces the same
                    // 0..65535 check as GSM and WCDMA LACs.
                    hwCellInfo.setLac(cellLte.getCellIdentity().getTac());
                    hwCellInfo.setCellId(cellLte.getCellIdentity().getCi());
                    hwCellInfo.setRssi(toRssi(cellLte.getCellSignalStrength().getDbm()));
                    hwCellInfo.setRat(3);
                    hwCellInfo.setChannelNumber(cellLte.getCellIdentity().getEarfcn());
                    if (isValidCell(hwCellInfo)) {
                        mainCellParam.add(hwCellInfo);
                    }
                } else {
                    // When nrSupported is true but the cell is not NR, for example a CDMA cell, it
                    // is dropped without a log entry. Only the unsupported case logs.
                    if (nrSupported) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cellItem instanceof CellInfoNr) {
                            CellInfoNr cellNr = (CellInfoNr) cellItem;
                            CellIdentity identity = cellNr.getCellIdentity();
                            if (identity instanceof CellIdentityNr) {
                                CellIdentityNr cellIdentityNr = (CellIdentityNr) identity;
                                String mcc = cellIdentityNr.getMccString();
                                String mnc = cellIdentityNr.getMncString();
                                // NR exposes MCC and MNC only as strings. A cell missing either
                                // one is skipped rather than stored with a made-up value.
                                if (mcc != null && mnc != null) {
                                    HwCellInfo hwCellInfo = new HwCellInfo();
                                    hwCellInfo.setBoottime(cellItem.getTimeStamp());
                                    hwCellInfo.setMcc(Integer.parseInt(mcc));
                                    hwCellInfo.setMnc(Integer.parseInt(mnc));
                                    hwCellInfo.setLac(cellIdentityNr.getTac());
                                    hwCellInfo.setCellId(cellIdentityNr.getNci());
                                    hwCellInfo.setRssi(toRssi(getNrDbm(cellNr)));
                                    hwCellInfo.setRat(4);
                                    hwCellInfo.setChannelNumber(cellIdentityNr.getNrarfcn());
                                    if (isValidCell(hwCellInfo)) {
                                        mainCellParam.add(hwCellInfo);
                                    }
                                }
                            }
                        }
                    } else {
                        LogLocation.i(
                            StringTable.decode(52895),
                            StringTable.decode(52896)
                        );
                    }
                }
            } else {
                if (cellItem instanceof CellInfoGsm) {
                    CellInfoGsm currentCell = (CellInfoGsm) cellItem;
                    HwNeighborCellInfo neighborCell = new HwNeighborCellInfo();
                    neighborCell.setMcc(currentCell.getCellIdentity().getMcc());
                    neighborCell.setMnc(currentCell.getCellIdentity().getMnc());
                    // Neighbor signal strength skips toRssi and is cast directly to short, and
                    // neighbors never go through isValidCell.
                    neighborCell.setRssi(((short) currentCell.getCellSignalStrength().getDbm()));
                    neighborCell.setRat(1);
                    neighborCell.setChannelNumber(currentCell.getCellIdentity().getArfcn());
                    // The physical identity comes from whichever field the radio type has: BSIC
                    // for GSM, PSC for WCDMA, and PCI for LTE and NR.
                    neighborCell.setPhysicalIdentity(currentCell.getCellIdentity().getBsic());
                    allAroundCellParam.add(neighborCell);
                } else if (cellItem instanceof CellInfoWcdma) {
                    CellInfoWcdma currentCell = (CellInfoWcdma) cellItem;
                    HwNeighborCellInfo neighborCell = new HwNeighborCellInfo();
                    neighborCell.setMcc(currentCell.getCellIdentity().getMcc());
                    neighborCell.setMnc(currentCell.getCellIdentity().getMnc());
                    neighborCell.setPhysicalIdentity(currentCell.getCellIdentity().getPsc());
                    neighborCell.setRssi(((short) currentCell.getCellSignalStrength().getDbm()));
                    neighborCell.setRat(2);
                    neighborCell.setChannelNumber(currentCell.getCellIdentity().getUarfcn());
                    allAroundCellParam.add(neighborCell);
                } else if (cellItem instanceof CellInfoLte) {
                    CellInfoLte currentCell = (CellInfoLte) cellItem;
                    HwNeighborCellInfo neighborCell = new HwNeighborCellInfo();
                    neighborCell.setMcc(currentCell.getCellIdentity().getMcc());
                    neighborCell.setMnc(currentCell.getCellIdentity().getMnc());
                    neighborCell.setPhysicalIdentity(currentCell.getCellIdentity().getPci());
                    neighborCell.setRssi(((short) currentCell.getCellSignalStrength().getDbm()));
                    neighborCell.setRat(3);
                    neighborCell.setChannelNumber(currentCell.getCellIdentity().getEarfcn());
                    allAroundCellParam.add(neighborCell);
                } else {
                    if (nrSupported) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cellItem instanceof CellInfoNr) {
                            CellInfoNr cellNr = (CellInfoNr) cellItem;
                            CellIdentity identity = cellNr.getCellIdentity();
                            if (identity instanceof CellIdentityNr) {
                                CellIdentityNr cellIdentityNr = (CellIdentityNr) identity;
                                String mcc = cellIdentityNr.getMccString();
                                String mnc = cellIdentityNr.getMncString();
                                if (mcc != null && mnc != null) {
                                    HwNeighborCellInfo neighborCell = new HwNeighborCellInfo();
                                    neighborCell.setMcc(Integer.parseInt(mcc));
                                    neighborCell.setMnc(Integer.parseInt(mnc));
                                    neighborCell.setPhysicalIdentity(cellIdentityNr.getPci());
                                    neighborCell.setRssi(((short) getNrDbm(cellNr)));
                                    neighborCell.setRat(4);
                                    neighborCell.setChannelNumber(cellIdentityNr.getNrarfcn());
                                    allAroundCellParam.add(neighborCell);
                                }
                            }
                        }
                    } else {
                        LogLocation.e(
                            StringTable.decode(52895),
                            StringTable.decode(52897)
                        );
                    }
                }
            }
        }
        int currentCellNum = mainCellParam.size();
        // Both clocks are read back to back after the loop, so every adjustBoottime call in this
        // pass uses the same offset.
        long systemTimeNanos = System.nanoTime();

        long elapsedRealtimeNano = SystemClock.elapsedRealtimeNanos();
        // The offset is clamped to 0 when elapsed realtime is behind nanoTime, which makes
        // adjustBoottime return at once. Example: elapsed 200e9 and nano 100e9 give a tick of
        // 100e9.
        long tick = elapsedRealtimeNano < systemTimeNanos ? 0L : elapsedRealtimeNano - systemTimeNanos;
        LogLocation.i(
            StringTable.decode(52895),
            StringTable.decode(52898) + currentCellNum
                + StringTable.decode(52899) + allAroundCellParam.size()
        );
        Pair pair;
        // When exactly two serving cells share MCC, MNC and rat, only the second is sent.
        // adjustBoottime runs after buildCellSourceInfo has copied the timestamp, so a shift
        // changes only the returned time, not the CurrentCell already in the list.
        if (currentCellNum == 2 && mainCellParam.get(0).getMcc() == mainCellParam.get(1).getMcc() && mainCellParam.get(0).getMnc() == mainCellParam.get(1).getMnc() && mainCellParam.get(0).getRat() == mainCellParam.get(1).getRat()) {
            // two registered cells of the same network and RAT: only the second one is used
            HwCellInfo mainCell1 = mainCellParam.get(1);
            buildCellSourceInfo(mainCell1, allAroundCellParam, cellSourceParam);
            adjustBoottime(systemTimeNanos, elapsedRealtimeNano, tick, mainCell1);
            pair = new Pair<>(mainCell1.getBoottime(), cellSourceParam);
        } else {
            // Starting at -1 means that with no valid serving cell the returned time is -1. Every
            // valid cell is still added to the list.
            long lastUpdateTime = -1;
            for (int i = 0; i < currentCellNum; i++) {
                HwCellInfo currentCell = mainCellParam.get(i);
                buildCellSourceInfo(currentCell, allAroundCellParam, cellSourceParam);
                // Only a cell at or after the running maximum is adjusted, and its possibly
                // shifted time becomes the new maximum. Example with tick at most 5 s: boottimes
                // 10, 7, 12 leave 12 as the returned value.
                if (currentCell.getBoottime() >= lastUpdateTime) {
                    adjustBoottime(systemTimeNanos, elapsedRealtimeNano, tick, currentCell);
                    lastUpdateTime = currentCell.getBoottime();
                }
            }
            pair = new Pair<>(lastUpdateTime, cellSourceParam);
        }
        return pair;
    }

    /**
     * Prefers getDbm. If that is unavailable, it uses SS-RSRP when all three SS values are
     * present, otherwise CSI-RSRP when all three CSI values are present. A positive RSRP is
     * negated, so 95 becomes -95. With nothing usable it returns Integer.MAX_VALUE, which toRssi
     * turns into a value isValidCell rejects.
     */
    public int getNrDbm(CellInfoNr cellInfoNr) {

        int nrDbm = cellInfoNr.getCellSignalStrength().getDbm();
        if (nrDbm != Integer.MAX_VALUE) {
            // getDbm is supported
            return nrDbm;
        }
        CellSignalStrength cellSignalStrength = cellInfoNr.getCellSignalStrength();
        if (cellSignalStrength instanceof CellSignalStrengthNr) {
            CellSignalStrengthNr strengthNr = (CellSignalStrengthNr) cellSignalStrength;
            int ssRsrp = strengthNr.getSsRsrp();
            int ssRsrq = strengthNr.getSsRsrq();
            int ssSinr = strengthNr.getSsSinr();
            int csiRsrp = strengthNr.getCsiRsrp();
            int csiRsrq = strengthNr.getCsiRsrq();
            int csiSinr = strengthNr.getCsiSinr();

            if (ssRsrp != Integer.MAX_VALUE && ssRsrq != Integer.MAX_VALUE && ssSinr != Integer.MAX_VALUE) {
                return ssRsrp > 0 ? -ssRsrp : ssRsrp;
            } else if (csiRsrp != Integer.MAX_VALUE && csiRsrq != Integer.MAX_VALUE && csiSinr != Integer.MAX_VALUE) {
                return csiRsrp > 0 ? -csiRsrp : csiRsrp;
            }
            LogLocation.d(
                StringTable.decode(52900),
                StringTable.decode(52901));
            return Integer.MAX_VALUE;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Description: filterWifiResults
     *
     * @param wifiInfos wifiInfos
     * @return pair of the latest scan time and the valid Wi-Fi list
     */
    public Pair filterWifiResults(List wifiInfos) {

        List<WifiInfo> validWifiInfos = new ArrayList<>();
        long lastUpdateTimestamp = -1;
        for (Object param : wifiInfos) {
            ScanResult scanResult = (ScanResult) param;
            // The BSSID passes through one string replacement from the table and is then read as a
            // base-16 long.
            long mac = Long.parseLong(
                scanResult.BSSID.replace(StringTable.decode(52903), StringTable.decode(52904)), 16);
            // ScanResult.timestamp is in microseconds. Example: 123456789 becomes 123456 ms, while
            // the raw microsecond value is what the zero check uses.
            long boottime = TimeUnit.MICROSECONDS.toMillis(scanResult.timestamp);
            int rssi = scanResult.level;
            long bootTimeMicroseconds = scanResult.timestamp;
            int ch = scanResult.frequency;
            // Accepts 48-bit values from 1 to 0xfffffffffffe, which rejects both the all-zero and
            // the all-ones address.
            if (mac < 0x0000000000000001L || mac > 0x0000fffffffffffeL) {
                LogLocation.e(
                    StringTable.decode(52902),
                    StringTable.decode(52908)
                );
            } else {
                // Level must lie in -119..-1 dBm. Exactly 0 and -120 are both rejected.
                if (rssi >= 0 || rssi <= -120) {
                    LogLocation.e(
                        StringTable.decode(52902),
                        StringTable.decode(52907)
                    );
                } else {
                    if (bootTimeMicroseconds <= 0) {
                        LogLocation.e(
                            StringTable.decode(52902),
                            StringTable.decode(52905)
                        );
                    } else {
                        // Frequencies are in MHz. Only 2400–2500 and 4900–5850 are kept, and
                        // anything outside those two bands is logged and dropped.
                        if ((ch >= 2400 && ch <= 2500) || (ch >= 4900 && ch <= 5850)) {
                            if (boottime > lastUpdateTimestamp) {
                                lastUpdateTimestamp = boottime;
                            }
                            validWifiInfos.add(new WifiInfo(mac, rssi, boottime, ch));
                        } else {
                            LogLocation.e(
                                StringTable.decode(52902),
                                StringTable.decode(52906)
                            );
                        }
                    }
                }
            }
        }
        LogLocation.i(
            StringTable.decode(52902),
            StringTable.decode(52909) + validWifiInfos.size()
                + StringTable.decode(52910) + SystemClock.elapsedRealtime()
                + StringTable.decode(52911) + lastUpdateTimestamp
        );
        Pair<Long, List> result = new Pair<>(lastUpdateTimestamp, validWifiInfos);

        LogLocation.i(
            StringTable.decode(52902),
            StringTable.decode(52912) + result.first);

        // Thinning runs only above 120 entries, and the time in the result stays the newest
        // timestamp found above. Because only consecutive accepted entries are compared, the sort
        // order from WifiInfoComparator decides which entries count as duplicates.
        if (result.second.size() > 120) {
            long wifiTime = (long) result.first;
            List<WifiInfo> wifiApParams = result.second;
            try {
                Collections.sort(wifiApParams, new WifiInfoComparator(this));
            } catch (Exception exception) {
                LogLocation.e(
                    StringTable.decode(52902),
                    StringTable.decode(52913)
                );
            }
            List<WifiInfo> accepters = new ArrayList<>();
            long newWifiMac = -1;
            long wifiMac;
            int frequency = -1;
            int newFrequency;
            Iterator<WifiInfo> iterator = wifiApParams.iterator();
            while (iterator.hasNext()) {
                WifiInfo wifiParam = iterator.next();
                // Removing each visited entry keeps wifiApParams equal to the unvisited remainder,
                // which the size check below depends on.
                iterator.remove();
                // Stale means at least 8000 ms older than the newest kept scan. Stale entries are
                // dropped unless the cutoff below appends them.
                boolean isStale = wifiTime - wifiParam.getTime() >= 8 * 1000L;
                // Dividing by 0x10 drops the lowest hex digit of the MAC. For example, ...a1 and
                // ...a7 fall into one group, and a second entry from that group on the same
                // frequency right after the first is dropped.
                wifiMac = wifiParam.getMac() / 0x10;
                newFrequency = wifiParam.getFrequency();
                if (!isStale && (newWifiMac != wifiMac || frequency != newFrequency)) {
                    accepters.add(wifiParam);
                    newWifiMac = wifiMac;
                    frequency = newFrequency;
                }
                // Each step lowers accepted plus remaining by one or zero. So whenever thinning
                // would end at 120 or fewer entries, it stops at exactly 120 and appends the rest
                // unfiltered. Example: with 130 entries, once 10 have been dropped, the remaining
                // entries are kept as they are.
                if (accepters.size() + wifiApParams.size() == 120) {
                    accepters.addAll(wifiApParams);
                    break;
                }
            }
            result = new Pair<>(wifiTime, accepters);
        }

        return result;
    }

    /**
     * Description: buildCellSourceInfo
     *
     * @param currentCell      currentCell
     * @param allAroundCell    allAroundCell
     * @param cellInfoListener cellInfoListener
     */
    public void buildCellSourceInfo(HwCellInfo currentCell, List allAroundCell, List cellInfoListener) {
        int currentMcc = currentCell.getMcc();
        String splitString = StringTable.decode(52914);
        int currentMnc = currentCell.getMnc();
        String match = currentMcc + splitString + currentMnc;
        int currentRat = currentCell.getRat();
        boolean needNumber = false;
        if (currentRat == 2 || currentCell.getRat() == 3) {
            needNumber = true;
            int currentArfcn = currentCell.getChannelNumber();
            match = match + splitString + currentArfcn;
        }
        List<NeighborCell> allAroundCellInfoList = new ArrayList<>();
        if (allAroundCell.size() > 0) {
            for (int allAroundCellIndex = 0; allAroundCellIndex < allAroundCell.size(); allAroundCellIndex++) {
                HwNeighborCellInfo allAroundCellInfo = (HwNeighborCellInfo) allAroundCell.get(allAroundCellIndex);
                String upload = allAroundCellInfo.getMcc() + splitString + allAroundCellInfo.getMnc();
                if (needNumber) {
                    int channelNumber = allAroundCellInfo.getChannelNumber();
                    upload = upload + splitString + channelNumber;
                }
                if (upload.equals(match)) {
                    allAroundCellInfoList.add(new NeighborCell(allAroundCellInfo.getChannelNumber(), allAroundCellInfo.getPhysicalIdentity(), allAroundCellInfo.getRssi()));
                }
                // The size is checked after each add, so at most 8 neighbors are attached and
                // later matches are ignored.
                if (allAroundCellInfoList.size() == 8) {
                    break;
                }
            }
        }
        // The CurrentCell takes the serving cell's timestamp as it stands at this call, and it
        // does not carry the channel number.
        CurrentCell cell = new CurrentCell();
        cell.setBoottime(currentCell.getBoottime());
        cell.setMcc(currentCell.getMcc());
        cell.setMnc(currentCell.getMnc());
        cell.setLac(currentCell.getLac());
        cell.setCellId(currentCell.getCellId());
        cell.setRat(currentCell.getRat());
        cell.setRssi(currentCell.getRssi());
        cellInfoListener.add(new CellSourceInfo(cell, allAroundCellInfoList));
    }
}
