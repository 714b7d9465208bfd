/*
 * Holds four maps, two static and two per instance, which none of the code here reads or writes,
 * and a(List, Context), which the constructor calls. A null list only logs once. An empty list
 * logs both debug messages. For a non-empty list, the loop's first element ends the call with an
 * exception.
 */
package com.huawei.agconnect.core.a;

import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver$$ExternalSyntheticThrowCCEIfNotNull0;
import android.util.Log;

import app.support.StringTable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class d {
    private static Map a = new HashMap();
    private static Map b = new HashMap();
    private Map c = new HashMap();
    private Map d = new HashMap();

    d(List list, Context context) {
        a(list, context);
    }

    public void a(List list, Context context) {
        String message = StringTable.get(50021);
        String tag = StringTable.get(50022);
        Log.d(tag, message);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Throws ClassCastException for any non-null element.
                MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver$$ExternalSyntheticThrowCCEIfNotNull0.m(it.next());
                // Reached only when the element is null, and throwing null raises
                // NullPointerException.
                throw null;
            }
            Log.d(tag, StringTable.get(50023));
        }
    }
}
