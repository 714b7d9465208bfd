/*
 * Captures one process's state from a procfs-style directory. The constructor first stats the
 * directory for its owner uid and gid, then reads cmdline, stat and maps in that order, each
 * through the injected FileInputFactory; the nested ProcessStat and MemoryMapEntry types parse
 * single lines, and the compiled patterns below validate each maps column. Any read, stat or parse
 * failure surfaces as ProcessSnapshotException, so a constructed snapshot always has all three
 * parts filled.
 */
package com.peltara.newsroom.telemetry.reporter.libraries;

import com.peltara.newsroom.util.FileStatReader;
import com.peltara.os.ErrnoException;
import com.peltara.os.input.FileInputFactory;
import com.peltara.os.struct.Stat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

public final class ProcessSnapshot {
    public static final class ProcessStat {
        public final int pid;
        public final String name;
        public final String state;
        public final int parentPid;

        /**
         * Reads only pid, the parenthesised name (which may contain spaces), state and parentPid,
         * e.g. "1234 (app) S 1 ..." gives pid 1234, name "(app)", state "S" and parentPid 1.
         */
        public ProcessStat(String s) throws ProcessSnapshotException {
            // Splits at the last ')' so a name that itself contains ')' or spaces stays whole,
            // e.g. "7 (a) b) R 1" gives name "(a) b)"; with no ')' at all end is 0, the head is
            // empty and parsing fails with a wrapped NoSuchElementException.
            final int end = s.lastIndexOf(')') + 1;
            final StringTokenizer tok = new StringTokenizer(s.substring(end));
            try {
                final StringTokenizer head = new StringTokenizer(s.substring(0, end));
                pid = Integer.parseInt(head.nextToken());
                // An empty delimiter set makes nextToken return the whole remainder of the head,
                // which trim then strips of the leading space.
                name = head.nextToken("").trim();
                state = tok.nextToken();
                parentPid = Integer.parseInt(tok.nextToken());
            } catch (NoSuchElementException e) {
                throw new ProcessSnapshotException(e);
            } catch (NumberFormatException e) {
                throw new ProcessSnapshotException(e);
            }       
        }

        /**
         * Prints only the four parsed fields followed by an ellipsis, since the rest of the stat
         * line is not kept.
         */
        public final String toString() {
            final StringBuffer sb = new StringBuffer();
            sb.append(pid);
            sb.append(" ");
            sb.append(name);
            sb.append(" ");
            sb.append(state);
            sb.append(" ");
            sb.append(parentPid);
            sb.append(" ...");
            return sb.toString();
        }

    }

    public static final class MemoryMapEntry {
        private static final String EMPTY_STRING = "";
        public final String addressRange;
        public final String permissions;
        public final String offset;
        public final String device;
        public final String inode;
        public final String path;

        /**
         * Each column must match its pattern in order; Scanner throws on a mismatch or a missing
         * column, and the broad catch below wraps either in ProcessSnapshotException.
         */
        public MemoryMapEntry(String s) throws ProcessSnapshotException  {

            final Scanner sc = new Scanner(s);
            try {
                // address range permissions offset device inode <ws> path
                // 7fa3189a9000-7fa3189aa000 r--p 000a7000 057:06 13023086 /system/lib/libart.so
                // or 
                // 7fff4de41000-7fff4de42000 r-xp 00000000 00:00 0 [vdso]
                addressRange = sc.next(addressRangePattern);
                permissions = sc.next(permissionsPattern);
                offset = sc.next(hexPattern);
                device = sc.next(deviceIdPattern);
                inode = sc.next(decimalPattern);
                // path maybe omitted
                if (sc.hasNext()) {
                    path = sc.next();
                } else {
                    // An empty path rather than null lets callers test the path without a null
                    // check; LibraryFilePredicate still rejects it because it does not start with
                    // the separator.
                    path = EMPTY_STRING;
                }
            } catch (Exception e) {

                throw new ProcessSnapshotException(e);
            }
        }

        public final String toString() {
            final StringBuffer sb = new StringBuffer();
            sb.append(addressRange);
            sb.append("\t");
            sb.append(permissions);
            sb.append("\t");
            sb.append(offset);
            sb.append("\t");
            sb.append(device);
            sb.append("\t");
            sb.append(inode);
            sb.append("\t");
            sb.append(path);
            sb.append("\n");
            return sb.toString();
        }
    }

    /**
     * Matches a start-end pair of hex addresses such as 7fa3189a9000-7fa3189aa000.
     */
    public final static Pattern addressRangePattern = Pattern.compile("[0-9a-fA-F]+\\-[0-9a-fA-F]+");
    /**
     * Exactly four flag characters, e.g. r-xp.
     */
    public final static Pattern permissionsPattern = Pattern.compile("[rwxsp-][rwxsp-][rwxsp-][rwxsp-]");
    public final static Pattern hexPattern = Pattern.compile("[0-9a-fA-F]+");
    /**
     * Allows letters and digits on each side of the colon, covering forms such as 057:06 and
     * 00:00.
     */
    public final static Pattern deviceIdPattern = Pattern.compile("[0-9a-zA-Z]+\\:[0-9a-zA-Z]+");
    public final static Pattern decimalPattern = Pattern.compile("[0-9]+");
    /**
     * stat, cmdline and maps are public and mutable; the read methods replace them, so calling one
     * again refreshes that part of the snapshot.
     */
    public ProcessStat stat;
    public ArrayList cmdline;
    public ArrayList<MemoryMapEntry> maps;
    /**
     * uid and gid come from stat-ing the process directory itself, that is, its owner.
     */
    public final int uid;
    public final int gid;

    public ProcessSnapshot(File procDir, FileStatReader fileStatReader, FileInputFactory fileInputFactory) throws ProcessSnapshotException {

        try {
            String procDirPath = procDir.getAbsolutePath();
            Stat stat = fileStatReader.stat(procDirPath);
            this.uid = stat.getUid();
            this.gid =stat.getGid();
        } catch (ErrnoException e) {
            throw new ProcessSnapshotException(e);
        }

        // Reads cmdline, then stat, then maps; the first failing read throws and the snapshot is
        // never built.
        readCmdline(new File(procDir, "cmdline"), fileInputFactory);
        readStat(new File(procDir, "stat"), fileInputFactory);
        readMaps(new File(procDir, "maps"), fileInputFactory);
    }

    public final String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append("stat: ");
        sb.append(stat);
        sb.append("\ncmdline: ");
        final Iterator i = cmdline.iterator();
        while (i.hasNext()) {
            sb.append((String)i.next());
            sb.append(" ");
        }
        sb.append("\nuid=");
        sb.append(uid);
        sb.append(" gid=");
        sb.append(gid);
        sb.append("\nmaps: \n");
        final Iterator j = maps.iterator();
        while (j.hasNext())
            sb.append((MemoryMapEntry)j.next());
        return sb.toString();
    }

    public final void readStat(File statFile, FileInputFactory fileInputFactory) throws ProcessSnapshotException {
        BufferedReader br = null;
        try {
            br = new BufferedReader(fileInputFactory.getFileReader(statFile));
            String line;
            line = br.readLine();
            // A stat file with no line is turned into an IOException so it takes the same
            // wrapped-failure path as a read error.
            if (line == null) {
                throw new IOException("empty stat file");
            }
            stat = new ProcessStat(line);
        } catch (FileNotFoundException e) {
            throw new ProcessSnapshotException(e);
        } catch (IOException e) {
            throw new ProcessSnapshotException(e);
        } finally {
            // Close failures are swallowed so they cannot replace the exception or result of the
            // read itself.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ioe){
                    // ignored
                }
            }
        }
    }

    public final void readCmdline(File cmdlineFile, FileInputFactory fileInputFactory) throws ProcessSnapshotException {
        cmdline = new ArrayList();
        BufferedReader br = null;
        try {
            br = new BufferedReader(fileInputFactory.getFileReader(cmdlineFile));
            // Only the first line is read; arguments are NUL-separated and split drops trailing
            // empty strings, so "app\0-v\0" gives [app, -v], and an empty file leaves an empty
            // list.
            String line = br.readLine();
            if (line != null) {
                final String delimiter = "\0";
                String[] arr = line.split(delimiter);
                cmdline.addAll(Arrays.asList(arr));
            }
        } catch (FileNotFoundException e) {
            throw new ProcessSnapshotException(e);
        } catch (IOException e) {
            throw new ProcessSnapshotException(e);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ioe){
                    // ignored
                }
            }
        }
    }

    public final void readMaps(File mapsFile, FileInputFactory fileInputFactory) throws ProcessSnapshotException {
        // The list is replaced before reading, so a malformed line that throws from MemoryMapEntry
        // leaves maps holding the entries parsed before it.
        maps = new ArrayList();
        BufferedReader br = null;
        try {
            br = new BufferedReader(fileInputFactory.getFileReader(mapsFile));
            String line;
            while ((line = br.readLine()) != null) {
                maps.add(new MemoryMapEntry(line));
            }    
        } catch (FileNotFoundException e) {
            throw new ProcessSnapshotException(e);
        } catch (IOException e) {
            throw new ProcessSnapshotException(e);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ioe){
                    // ignored
                }
            }
        }
    }
}
