/*
 * Fetches the device's cell list and hands it to a CellInfoListener. The TelephonyManager is
 * looked up at construction and looked up again on each request if it is still missing. On Android
 * Q and later, when the permission check passes, an asynchronous update is requested and the
 * listener is called on the shared executor. Below Q, or when that request throws, getAllCellInfo
 * is passed to the listener directly.
 */
package com.huawei.location.nlp.scan.cell;

import android.content.Context;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import app.support.aHf;

import com.huawei.location.lite.common.android.context.ContextUtil;
import com.huawei.location.lite.common.log.LogLocation;
import com.huawei.location.lite.common.util.ExecutorUtil;
import com.huawei.location.lite.common.util.PermissionUtil;

import java.util.List;

public class CellInfoScanner {
    private Context context = ContextUtil.getContext();
    private TelephonyManager telephonyManager;

    public CellInfoScanner() {
        Object systemService = this.context.getSystemService(aHf.a(12125));
        if (systemService instanceof TelephonyManager) {
            this.telephonyManager = (TelephonyManager) systemService;
        }
    }

    /**
     * The listener may be called on the executor thread, on the caller's thread, or not at all: a
     * missing TelephonyManager or, on Q and later, a failed permission check returns without
     * calling it.
     */
    public void requestCellInfo(CellInfoListener cellInfoListener) {
        String str = aHf.a(12126);
        if (this.telephonyManager == null) {
            Object systemService = this.context.getSystemService(aHf.a(12127));
            if (systemService instanceof TelephonyManager) {
                this.telephonyManager = (TelephonyManager) systemService;
            } else {
                LogLocation.e(str, aHf.a(12128));
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (PermissionUtil.checkSelfPermission(this.context, aHf.a(12129))) {
                try {
                    this.telephonyManager.requestCellInfoUpdate(ExecutorUtil.getInstance().getExecutor(), new TelephonyManager.CellInfoCallback() {
                        public void onCellInfo(List<CellInfo> list) {
                            cellInfoListener.onCellInfoResult(list);
                        }
                    });
                    return;
                } catch (Exception unused) {
                    LogLocation.e(str, aHf.a(12131));
                }
            } else {
                LogLocation.e(str, aHf.a(12130));
                return;
            }
        }
        // Reached below Q or after the asynchronous request threw; the list goes to the listener
        // as returned, with no null or empty check.
        cellInfoListener.onCellInfoResult(this.telephonyManager.getAllCellInfo());
    }

    public interface CellInfoListener {
        void onCellInfoResult(List<CellInfo> list);
    }
}
