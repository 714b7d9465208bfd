package com.huawei.hms.feature.dynamic.loader;

import android.util.Log;

import app.support.NativeBridge;
import app.support.StringTable;

import dalvik.system.DexClassLoader;

/**
 * The same as {@link ChildFirstPathClassLoader}, it will first load class from the dex file.
 *
 * @hide
 */
public final class ChildFirstDexClassLoader extends DexClassLoader {
    private static final String TAG = null;

    static {
        NativeBridge.register(ChildFirstDexClassLoader.class, 1505);
    }

    /**
     * @param dexPath        path of dex file
     * @param optimizedPath  path of odex file
     * @param librarySearchPath path of lib file
     * @param parent         parent class loader
     */
    public ChildFirstDexClassLoader(String dexPath, String optimizedPath, String librarySearchPath,
        ClassLoader parent) {
        super(dexPath, optimizedPath, librarySearchPath, parent);
    }

    /**
     * Same order as ChildFirstPathClassLoader: the dex file is searched first, so its classes
     * shadow the parent's. Names with either excluded prefix always go to the parent.
     */
    @Override
    public Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Classes outside the two excluded prefixes are looked up here before asking the parent
        if (!name.startsWith(StringTable.get(67299)) &&
            !name.startsWith(StringTable.get(67300))) {
            try {
                return findClass(name);
            } catch (ClassNotFoundException e) {
                // A local miss is only logged. The name then falls through to parent delegation,
                // which throws ClassNotFoundException if no loader has it.
                Log.w(TAG, StringTable.get(67301) + name);
            }
        }
        return super.loadClass(name, resolve);
    }
}
