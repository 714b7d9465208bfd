package com.huawei.hms.feature.dynamic.loader;

import android.util.Log;

import app.support.NativeBridge;
import app.support.StringTable;

import dalvik.system.PathClassLoader;

/**
 * The only different between extended PathClassLoader and this class is the class loading order.
 *
 * @hide
 */
public final class ChildFirstPathClassLoader extends PathClassLoader {
    private static final String TAG = null;

    static {
        NativeBridge.register(ChildFirstPathClassLoader.class, 1504);
    }

    /**
     * @param dexPath path of dex file
     * @param parent  parent class loader
     */
    public ChildFirstPathClassLoader(String dexPath, ClassLoader parent) {
        super(dexPath, parent);
    }

    /**
     * findClass searches this loader's own dex path first, so its copy of a class shadows the
     * parent's. Names with either excluded prefix go straight to the parent.
     */
    @Override
    public Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Classes outside the two excluded prefixes are looked up here before asking the parent
        if (!name.startsWith(StringTable.get(67292)) && !name.startsWith(StringTable.get(67293))) {
            try {
                return findClass(name);
            } catch (ClassNotFoundException e) {
                Log.w(TAG, StringTable.get(67294) + name);
            }
        }
        // Reached on a local miss or an excluded prefix. Parent delegation throws if no loader has
        // the class.
        return super.loadClass(name, resolve);
    }
}
