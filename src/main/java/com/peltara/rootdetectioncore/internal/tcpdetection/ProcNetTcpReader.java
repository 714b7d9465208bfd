/*
 * Reads the kernel's TCP socket tables and turns each data row into an InetSocket. readSockets
 * opens the file through the injected FileInputFactory, reads it line by line as UTF-8, and hands
 * each line to parseSocketLine. That method keeps only rows that split into 12 to 17 fields and
 * carry two addr:port pairs. Addresses pass through decodeAddress and ports are parsed as hex.
 * Rows that fail a check are logged and dropped, so callers get only the sockets that parsed.
 */
package com.peltara.rootdetectioncore.internal.tcpdetection;

import com.peltara.androidcommons.util.IOUtils;
import com.google.common.base.Charsets;
import com.peltara.bluffdale.messages.security.InetSocket;
import com.peltara.os.input.FileInputFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import okio.ByteString;

/** Parses the /proc/net/tcp and /proc/net/tcp6 files. */
public final class ProcNetTcpReader {
  public static final Logger LOGGER = LoggerFactory.getLogger(ProcNetTcpReader.class);
  /**
   * Path of the IPv4 table, kept as a char array; the task that uses it builds a String with new
   * String(...) for each read.
   */
  public static final char[] procTcpPath =
      new char[] { '/', 'p', 'r', 'o', 'c', '/', 'n', 'e', 't', '/', 't', 'c', 'p' };
  public static final char[] procTcp6Path =
      new char[] { '/', 'p', 'r', 'o', 'c', '/', 'n', 'e', 't', '/', 't', 'c', 'p', '6' };
  /**
   * Column names found in the header row; a match in field 1 or 2 marks the line as the header
   * rather than a socket.
   */
  public static final HashSet<String> headerColumns =
      new HashSet<String>(Arrays.asList("local_address", "remote_address", "rem_address"));
  public final FileInputFactory fileInputFactory;

  public ProcNetTcpReader(final FileInputFactory fileInputFactory) {
    this.fileInputFactory = fileInputFactory;
  }

  /**
   * Returns null for header and malformed rows instead of throwing, so readSockets can skip them.
   * Field 1 is the local addr:port, field 2 the remote one, and field 7 is kept as the uid text.
   */
  public static InetSocket parseSocketLine(final String socketEntry, final InetSocket.Type type) {
    final String whitespaceTrimmed = socketEntry.trim();

    // Columns are padded with runs of spaces; collapsing them stops split from producing empty
    // fields.
    final String collapsedWhitespace = whitespaceTrimmed.replaceAll("(\\s)+", " ");
    final String[] segments = collapsedWhitespace.split(" ");
    if (segments.length < 12 || segments.length > 17) {
      LOGGER.error("[root-detection] unexpected /proc/net/tcp[{}] format: {}", type,
          Arrays.toString(segments));
      return null;
    }

    // The header row carries column names instead of addresses.
    if (headerColumns.contains(segments[1]) || headerColumns.contains(segments[2])) {
      return null;
    }

    String it[] = segments[1].split(":");
    String rt[] = segments[2].split(":");

    if (it.length != 2 || rt.length != 2) {
      LOGGER.error(
          "[root-detection] unexpected /proc/net/tcp[{}] format for local ({}) & remote ({}) ip address and port",
          type, segments[1], segments[2]);
      return null;
    }

    try {
      InetSocket.Builder builder = new InetSocket.Builder();

      // Example: local field "0100007F:0035" gives address bytes 7F 00 00 01 after decodeAddress
      // and port 0x35 = 53.
      InetSocket.Builder localBuilder = builder
          .local(decodeAddress(it[0]))
          .local_port(Integer.parseInt(it[1], 16));

      InetSocket iSocket = localBuilder
          .remote(decodeAddress(rt[0]))
          .remote_port(Integer.parseInt(rt[1], 16))
          .uid(segments[7])
          .type(type)
          .build();
      return iSocket;
    } catch (NumberFormatException e) {
      LOGGER.error("[root-detection] failed to parse local port ({" + segments[1] + "})"
          + " & remote port ({" + segments[2] + "})", e);
    }
    return null;
  }

  /** Decodes a hex address, reversing its bytes within each 32-bit word. */
  private static ByteString decodeAddress(String hex) {
    byte[] bytes = ByteString.decodeHex(hex).toByteArray();
    // IPv4 hex is one 32-bit word and IPv6 four. Swapping positions 0↔3 and 1↔2 reverses each
    // word, e.g. 01 00 00 7F becomes 7F 00 00 01. Bytes past the last full word are left as they
    // are.
    for (int w = 0; w + 4 <= bytes.length; w += 4) {
      for (int i = 0; i < 2; i++) {
        byte swap = bytes[w + i];
        bytes[w + i] = bytes[w + 3 - i];
        bytes[w + 3 - i] = swap;
      }
    }
    return ByteString.of(bytes);
  }

  public ArrayList<InetSocket> readSockets(String procTcpPath, final InetSocket.Type type) {
    ArrayList<InetSocket> sockets = new ArrayList<InetSocket>();
    File procTcpFile = new File(procTcpPath);
    // A missing or unreadable file yields an empty list rather than an error.
    if (!procTcpFile.exists() || !procTcpFile.canRead()) {
      return sockets;
    }
    BufferedReader reader = null;
    String line;
    try {
      reader = new BufferedReader(
          new InputStreamReader(fileInputFactory.getFileInputStream(procTcpFile), Charsets.UTF_8));

      while ((line = reader.readLine()) != null) {
        InetSocket socket = parseSocketLine(line, type);
        if (socket != null) {
          sockets.add(socket);
        }
      }
    } catch (Exception e) {
      // Any failure stops reading but keeps the sockets already parsed.
      LOGGER.warn("[root-detection] exception while parsing file: " + procTcpPath, e);
    } finally {
      // reader is still null if opening the stream failed; closeQuietly is called either way.
      IOUtils.closeQuietly(reader);
    }

    return sockets;
  }
}
