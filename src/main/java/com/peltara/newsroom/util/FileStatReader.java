package com.peltara.newsroom.util;

import android.system.Os;
import android.system.StructStat;

import com.peltara.os.ErrnoException;
import com.peltara.os.struct.Stat;

/**
 * Reads a file's status through the platform's stat and lstat calls.
 */
public class FileStatReader {

    public Stat stat(String path) throws ErrnoException {
        try {
            return toStat(Os.stat(path));
        } catch (android.system.ErrnoException e) {
            throw new ErrnoException("stat", e.errno, e);
        }
    }

    /**
     * Like {@link #stat(String)}, but a symbolic link is not followed.
     */
    public Stat lstat(String path) throws ErrnoException {
        try {
            return toStat(Os.lstat(path));
        } catch (android.system.ErrnoException e) {
            throw new ErrnoException("lstat", e.errno, e);
        }
    }

    private static Stat toStat(StructStat s) {
        return new Stat(s.st_size, s.st_mode, s.st_uid, s.st_gid, s.st_atime, s.st_mtime, s.st_ctime);
    }
}
