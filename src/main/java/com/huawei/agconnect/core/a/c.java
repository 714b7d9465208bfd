/*
 * Finds ServiceRegistrar implementations listed in the meta-data of the ServiceDiscovery service
 * component and creates one of each. b() reads that bundle through c() and keeps only keys whose
 * value equals a marker string. It splits each key into a class name and an optional priority,
 * 1000 by default, and sorts the names by ascending priority. a() then loads each name
 * reflectively and drops any that fail, so the result can be empty but is never null.
 */
package com.huawei.agconnect.core.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;

import app.support.StringTable;

import com.huawei.agconnect.core.ServiceDiscovery;
import com.huawei.agconnect.core.ServiceRegistrar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class c {
    private final Context a;

    c(Context context) {
        this.a = context;
    }

    /**
     * Returns null instead of throwing when the class is missing, does not implement
     * ServiceRegistrar, or cannot be created through its no-argument constructor.
     */
    private ServiceRegistrar a(String className) {
        String tag;
        String message;
        try {
            Class<?> registrarClass = Class.forName(className);
            if (!ServiceRegistrar.class.isAssignableFrom(registrarClass)) {
                Log.e(StringTable.get(49915), registrarClass + StringTable.get(49916));
                return null;
            }
            // The class was checked above to implement ServiceRegistrar, so the cast succeeds.
            return (ServiceRegistrar) registrarClass.newInstance();
        } catch (ClassNotFoundException e) {
            message = StringTable.get(49917) + e.getMessage();
            tag = StringTable.get(49915);
            Log.e(tag, message);
            return null;
        } catch (InstantiationException | IllegalAccessException e) {
            message = StringTable.get(49914) + e.getLocalizedMessage();
            tag = StringTable.get(49915);
            Log.e(tag, message);
            return null;
        }
    }

    private List b() {
        ArrayList arrayList = new ArrayList();
        Bundle metaData = c();
        // No bundle, whether from a missing package manager, component or meta-data, yields an
        // empty list.
        if (metaData == null) {
            return arrayList;
        }
        // Keyed by class name, so two keys that split to the same name keep whichever priority is
        // seen last.
        HashMap hashMap = new HashMap(10);
        for (String key : metaData.keySet()) {
            String string = metaData.getString(key);
            // getString gives null for missing or non-string values, which never equals the
            // marker, so such entries are skipped.
            if (StringTable.get(49918).equals(string)) {
                String[] split = key.split(StringTable.get(49919));
                // Two parts give name and priority, for example name and "5" give priority 5; a
                // non-numeric priority is logged and the entry dropped.
                if (split.length == 2) {
                    try {
                        hashMap.put(split[0], Integer.valueOf(split[1]));
                    } catch (NumberFormatException e) {
                        Log.e(StringTable.get(49920), StringTable.get(49921) + e.getMessage());
                    }
                } else if (split.length == 1) {
                    hashMap.put(split[0], 1000);
                } else {
                    Log.e(StringTable.get(49920), StringTable.get(49922) + key);
                }
            }
        }
        ArrayList entries = new ArrayList(hashMap.entrySet());
        // Ascending sort: priorities 20, 1000 and 5 come out as 5, 20, 1000, so lower numbers are
        // instantiated first.
        Collections.sort(entries, new a());
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            arrayList.add(((Map.Entry) it.next()).getKey());
        }
        return arrayList;
    }

    private Bundle c() {
        PackageManager packageManager = this.a.getPackageManager();
        if (packageManager == null) {
            return null;
        }
        try {
            // Without GET_META_DATA, metaData is null.
            ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(this.a, ServiceDiscovery.class), PackageManager.GET_META_DATA);
            if (serviceInfo != null) {
                return serviceInfo.metaData;
            }
            Log.e(StringTable.get(49923), StringTable.get(49924));
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(StringTable.get(49923), StringTable.get(49925) + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Keeps the sorted order, skips names that could not be instantiated, and logs how many
     * registrars were created.
     */
    public List a() {
        Log.i(StringTable.get(49927), StringTable.get(49926));
        List<String> names = b();
        ArrayList arrayList = new ArrayList();
        for (String name : names) {
            ServiceRegistrar registrar = a(name);
            if (registrar != null) {
                arrayList.add(registrar);
            }
        }
        Log.i(StringTable.get(49927), StringTable.get(49928) + arrayList.size());
        return arrayList;
    }

    /**
     * Orders map entries by their Integer values by subtracting the second value from the first.
     */
    private static class a implements Serializable, Comparator {
        private a() {
        }

        public int a(Map.Entry entry, Map.Entry entry2) {
            return ((Integer) entry.getValue()).intValue() - ((Integer) entry2.getValue()).intValue();
        }

        @Override // java.util.Comparator
        public int compare(Object obj, Object obj2) {
            return a((Map.Entry) obj, (Map.Entry) obj2);
        }
    }
}
