package com.huawei.hms.framework.network.grs.g.j;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the HMS GRS query request: the parameters and their key; no polling servers are
 * configured here.
 */
public class c {
    private final String parasKey;
    private final List<String> pollingServers = new ArrayList<>();

    public c(GrsBaseInfo grsBaseInfo, Context context) {
        this.parasKey = grsBaseInfo.getGrsParasKey(true, true, context);
    }

    public String a() {
        return parasKey;
    }

    public List<String> d() {
        return pollingServers;
    }
}
