/*
 * Parses the kernel's Unix socket table into UnixDomainSocket messages and attaches to each socket
 * the SELinux peer context looked up through UdsSocketPeerContextWrapper. readProcNetUnixSockets
 * reads the fixed path under a lock. readUnixSockets first collects every line after the header,
 * then parses each line into a builder, and returns only sockets that have both a path and a
 * resolved context. Unreadable files, read errors and malformed lines yield fewer or no sockets
 * rather than exceptions.
 */
package com.peltara.rootdetectioncore.internal.udsdetection;

import com.peltara.androidcommons.util.IOUtils;
import com.google.common.base.Charsets;
import com.peltara.bluffdale.messages.security.UnixDomainSocket;
import com.peltara.os.input.FileInputFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Reads file containing unix socket information */
public final class UdsSocketReader {

    public static final Logger LOG = LoggerFactory.getLogger(UdsSocketReader.class);
    /**
     * The parsed numeric type and state index into these enum arrays; a number beyond an array's
     * length leaves that field unset on the socket.
     */
    public static final UnixDomainSocket.Type[] SOCKET_TYPES = UnixDomainSocket.Type.values();
    public static final UnixDomainSocket.State[] SOCKET_STATES = UnixDomainSocket.State.values();
    //Represents "/proc/net/unix"
    public static final char[] PROC_NET_UNIX_PATH = {
            '/','p','r','o','c','/','n','e','t','/','u','n','i','x'
    };

    public final FileInputFactory fileInputFactory;
    public final UdsSocketPeerContextWrapper peerContextWrapper;

    public UdsSocketReader() {
        this(new UdsSocketPeerContextWrapper(), new FileInputFactory());
    }

    public UdsSocketReader(
            UdsSocketPeerContextWrapper peerContextWrapper, FileInputFactory fileInputFactory) {
        this.peerContextWrapper = peerContextWrapper;
        this.fileInputFactory = fileInputFactory;
    }

    /** Reads the sockets listed in /proc/net/unix, one reader at a time */
    public synchronized List<UnixDomainSocket> readProcNetUnixSockets() {
        // The lock on the class object serializes reads across all instances, which the method's
        // own instance lock cannot do, since each scan creates its own UdsSocketReader.
        synchronized (UdsSocketReader.class) {
            List<UnixDomainSocket> sockets = readUnixSockets(new String(PROC_NET_UNIX_PATH));
            LOG.debug("{} Finished reading unix domain sockets", "[root-detection]");
            return sockets;
        }
    }

    /** Reads a file in /proc/net/unix format and returns the sockets whose SELinux context was resolved */
    public final List<UnixDomainSocket> readUnixSockets(String filePath) {
        File inputFile = new File(filePath);
        // A missing or unreadable file yields an empty list, so the scan reports that no sockets
        // matched.
        if (!inputFile.exists() || !inputFile.canRead()) {
            LOG.debug("{} File either does not exist or cannot be read {}", "[root-detection]", filePath);
            return Collections.emptyList();
        }
        List<String> fileLinesList = new ArrayList<>();
        BufferedReader in = null;
        try {
            in =
                    new BufferedReader(
                            new InputStreamReader(
                                    fileInputFactory.getFileInputStream(inputFile), Charsets.UTF_8));
            // ignore first line in the file (heading)
            in.readLine();
            String line;
            // If the file holds only the header, or nothing at all, the list stays empty; if an
            // IOException occurs partway through, the lines already read are still parsed below.
            while ((line = in.readLine()) != null) {
                // Builds a new string from the line's UTF-8 bytes, decoded with the platform
                // default charset.
                String pemLine = new String(line.getBytes(Charsets.UTF_8));
                fileLinesList.add(pemLine);
            }
            LOG.debug("{} readUnixSockets found {} lines", "[root-detection]", fileLinesList.size());
        } catch (IOException e) {
            LOG.warn(
                    "{} exception: {} while reading file: {}",
                    "[root-detection]",
                    e.getMessage(),
                    filePath);
        } finally {
            IOUtils.closeQuietly(in);
        }

        if (fileLinesList.isEmpty()) {
            return Collections.emptyList();
        } else {
            List<UnixDomainSocket> socketList = new ArrayList<>();
            /*
             *              line example:
             * Num:   RefCount Protocol Flags    Type St Inode Path
             * 36270: 00000003 00000000 00000000 0001 03 16999 /dev/socket/wpa_wlan0
             *  (0)     (1)      (2)      (3)    (4)  (5) (6)   (7)...
             */
            for(String line : fileLinesList){
                // Trimming drops leading spaces so the split works: the pattern breaks on a single
                // space, optionally preceded by a colon, so "36270: 00000003 ..." gives "36270",
                // "00000003", and so on, while consecutive spaces would produce empty fields.
                line = line.trim();
                String[] socketFields = line.split(":{0,1} ");
                UnixDomainSocket socket = null;
                // Lines with too few fields leave socket null and are skipped by the check at the
                // end of the loop.
                if (socketFields.length < 7) {
                    LOG.warn("{} unexpected /proc/net/unix format: {}", "[root-detection]", Arrays.toString(socketFields));
                } else {
                    // With the sample line, Num "36270" read as hex is 221808, RefCount "00000003"
                    // is 3 and Flags "00000000" is 0; intValue keeps only the low 32 bits of Num,
                    // so wider values wrap instead of failing.
                    try {
                        // Num, RefCount and Flags are parsed as hex.
                        // Any field that fails to parse drops the whole line through the catch
                        // below.
                        UnixDomainSocket.Builder builder = new UnixDomainSocket.Builder()
                                .num(new BigInteger(socketFields[0], 16).intValue())
                                .ref_count(Integer.parseInt(socketFields[1],16))
                                .flags(Integer.parseInt(socketFields[3], 16));

                        // Type is hex, so "0001" becomes 1 and selects SOCKET_TYPES[1]; the raw
                        // int is also passed to getPeerContext even when it is out of range.
                        int type = Integer.parseInt(socketFields[4], 16);
                        if (type < SOCKET_TYPES.length) {
                            builder.type(SOCKET_TYPES[type]);
                        }

                        // State is parsed as decimal, unlike the other fields, so "03" becomes 3
                        // while a hex digit such as "0A" throws and drops the line.
                        int state = Integer.parseInt(socketFields[5]);
                        if (state < SOCKET_STATES.length) {
                            builder.state(SOCKET_STATES[state]);
                        }
                        // A line with exactly seven fields has no path; only the last field is
                        // used, so if a path itself contains a space, only its final part is kept.
                        if (socketFields.length > 7) {
                            //without a path, there is no context so no point to parse socket
                            builder.path(socketFields[socketFields.length - 1]);
                        }
                        // A null lookup result leaves selinux_context unset, so the socket is
                        // built but discarded by the filter below.
                        if (builder.path != null && builder.path.length() > 0) {
                            String context =
                                    peerContextWrapper.getPeerContext(builder.path, type);
                            if (context != null) {
                                LOG.debug("{} Resolved Context : {} for: {}", "[root-detection]", context, builder.path);
                                builder.selinux_context(context);
                            }
                        }

                        socket = builder.build();
                    } catch (NumberFormatException nfe) {
                        LOG.debug(
                                "{} reading/parsing issue with uds: ", "[root-detection]",
                                nfe);
                    } catch (Exception e) {
                        LOG.debug(
                                "{} unable to parse unix domain socket information from: {}",
                                "[root-detection]",
                                e.getMessage());
                    }
                }
                //only report deeper information on sockets that can have their context resolved.
                //if not socket or there's no context label, then there's not much use of this data...
                if ((socket != null) && (socket.selinux_context != null)) {
                    socketList.add(socket);
                }
            }

            LOG.debug(
                    "{} readUnixSockets found {} lines and parsed into {} sockets",
                    "[root-detection]",
                    fileLinesList.size(),
                    socketList.size());
            // Sockets are returned in the order their lines appear in the file.
            return socketList;
        }
    }
}
