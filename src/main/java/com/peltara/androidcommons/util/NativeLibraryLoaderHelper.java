package com.peltara.androidcommons.util;

import android.content.Context;

import java.io.File;

/**
 * Loads a native library the system loader did not find, from the given path below the app's data
 * directory.
 */
public class NativeLibraryLoaderHelper {
    public final Context context;

    public NativeLibraryLoaderHelper(Context context) {
        this.context = context;
    }

    /**
     * Tries the system loader first, then the file at relativePath below the app's data directory.
     *
     * @throws UnsatisfiedLinkError when neither holds the library
     */
    public void loadLibrary(String name, String relativePath) {
        try {
            System.loadLibrary(name);
        } catch (UnsatisfiedLinkError e) {
            File library = new File(context.getApplicationInfo().dataDir, relativePath);
            System.load(library.getAbsolutePath());
        }
    }
}
