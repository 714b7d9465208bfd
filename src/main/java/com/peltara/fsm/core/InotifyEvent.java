package com.peltara.fsm.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public final class InotifyEvent {
    /**
     * Bit values of the Linux inotify event mask.
     */
    public static final int IN_ACCESS = 0x1;
    public static final int IN_MODIFY = 0x2;
    public static final int IN_ATTRIB = 0x4;
    public static final int IN_CLOSE_WRITE = 0x8;
    public static final int IN_CLOSE_NOWRITE = 0x10;
    public static final int IN_OPEN = 0x20;
    public static final int IN_MOVED_FROM = 0x40;
    public static final int IN_MOVED_TO = 0x80;
    public static final int IN_CREATE = 0x100;
    public static final int IN_DELETE = 0x200;
    public static final int IN_DELETE_SELF = 0x400;
    public static final int IN_MOVE_SELF = 0x800;
    public static final int IN_UNMOUNT = 0x2000;
    public static final int IN_Q_OVERFLOW = 0x4000;
    public static final int IN_IGNORED = 0x8000;
    public static final int IN_ISDIR = 0x40000000;

    public final String name;

    public final int wd;

    public final int mask;

    public final int cookie;

    /**
     * Not set by parse, so it stays null until assigned; toString prints it as "null" until then.
     */
    public String path;

    public InotifyEvent(int wd, String name, int mask, int cookie) {
        this.wd = wd;
        this.name = name;
        this.mask = mask;
        this.cookie = cookie;
    }

    /**
     * Thrown when an INotify event could not be parsed by InotifyEvent#parse(ByteBuffer)
     */
    public static final class EventParseException extends IOException {

        public EventParseException(String message) {
            super(message);
        }
    }

    /**
     * Attempt to read an INotifyEvent structure from the provided ByteBuffer.
     *
     * If there are at least sizeof(INotifyEvent) = 16 bytes remaining in the ByteBuffer, the
     * function will pull from the buffer until an event is constructed or an error is thrown.
     *
     * The ByteBuffer's position will be advanced past the chunk of bytes containing the read event.
     *
     * ByteBuffers also contain a limit() parameter, and the number of "remaining" bytes is
     * defined as limit() - position().
     *
     * INotifyEvents are laid out as:
     * ```c
     * struct inotify_event {
     *   int		wd; watch descriptor
     *   u32		mask; event mask
     *   u32		cookie; cookie to synchronize events
     *   u32		len; length (including nulls) of name
     *   char		name; name of the file
     * };
     * ```
     *
     * @param buf ByteBuffer containing bytes matching the above structure
     * @return the InotifyEvent, populated with the appropriate values from the byte buffer
     * @throws EventParseException if there are insufficient bytes remaining in the ByteBuffer, the
     *         name length is out of range, or the name can't be decoded as UTF-8
     */
    public static InotifyEvent parse(ByteBuffer buf) throws EventParseException {
        // The fixed header is four 4-byte ints. A shorter remainder throws before anything is
        // read, so the position is left unchanged.
        if (buf.remaining() < 16) {
            throw new EventParseException(
                    "Insufficient ByteBuffer size: " + buf.remaining());
        }

        // Ordering is critical, matches INotifyEvent definition
        int wd = buf.getInt();
        // getInt reads in the buffer's configured byte order, which must match the order the event
        // bytes were written in.
        int fmask = buf.getInt();
        int cookie = buf.getInt();
        int nameLen = buf.getInt();

        // A u32 length of 2^31 or more reads as negative. Once this throws, the position is
        // already 16 bytes past the event start.
        if (nameLen > 256 || nameLen < 0) {
            throw new EventParseException("Unexpected name length value: " + nameLen);
        }

        String name = null;
        if (nameLen > 0) {
            byte[] nameBuf = new byte[nameLen];
            // Reads the whole padded name, so the position lands on the start of the next event.
            buf.get(nameBuf);

            // Set nameLen to the "real" length of the text, ignoring NULL padding
            while (nameLen > 0 && nameBuf[nameLen - 1] == 0) {
                nameLen--;
            }

            // A fresh decoder reports malformed or unmappable bytes by throwing, so bad UTF-8
            // becomes an EventParseException rather than replacement characters.
            CharsetDecoder decoder = Charset.forName("UTF-8").newDecoder();
            ByteBuffer brief = ByteBuffer.wrap(nameBuf, 0, nameLen);
            try {
                name = decoder.decode(brief).toString();
            } catch (CharacterCodingException e) {
                throw new EventParseException(e.getMessage());
            }
        }

        return new InotifyEvent(wd, name, fmask, cookie);
    }

    /**
     * True if any bit is shared, so a multi-bit testMask means "any of these", not "all of these".
     */
    public final boolean hasMask(int testMask) {
        return (testMask & mask) != 0;
    }

    @Override
    public final String toString() {
        String formatStr = "(%d, %s, %s, %d, %s)";

        String maskStr;
        StringBuilder maskBuffer = new StringBuilder();

        if (hasMask(IN_ACCESS)) {
            maskBuffer.append("ACCESS ");
        }
        if (hasMask(IN_ATTRIB)) {
            maskBuffer.append("ATTRIB ");
        }
        if (hasMask(IN_CLOSE_NOWRITE)) {
            maskBuffer.append("CLOSE_NOWRITE ");
        }
        if (hasMask(IN_CLOSE_WRITE)) {
            maskBuffer.append("CLOSE_WRITE ");
        }
        if (hasMask(IN_CREATE)) {
            maskBuffer.append("CREATE ");
        }
        if (hasMask(IN_DELETE)) {
            maskBuffer.append("DELETE ");
        }
        if (hasMask(IN_DELETE_SELF)) {
            maskBuffer.append("DELETE_SELF ");
        }
        if (hasMask(IN_MODIFY)) {
            maskBuffer.append("MODIFY ");
        }
        if (hasMask(IN_MOVE_SELF)) {
            maskBuffer.append("MOVE_SELF ");
        }
        if (hasMask(IN_MOVED_FROM)) {
            maskBuffer.append("MOVED_FROM ");
        }
        if (hasMask(IN_MOVED_TO)) {
            maskBuffer.append("MOVED_TO ");
        }
        if (hasMask(IN_OPEN)) {
            maskBuffer.append("OPEN ");
        }

        if (hasMask(IN_UNMOUNT)) {
            maskBuffer.append("UNMOUNT ");
        }
        if (hasMask(IN_Q_OVERFLOW)) {
            maskBuffer.append("Q_OVERFLOW ");
        }
        if (hasMask(IN_IGNORED)) {
            maskBuffer.append("IGNORED ");
        }
        if (hasMask(IN_ISDIR)) {
            maskBuffer.append("IN_ISDIR ");
        }

        // Only reached when no known flag is set, e.g. mask 0x1000 renders as "0x1000 ". Unknown
        // bits next to a known flag are not shown.
        if (maskBuffer.length() == 0) {
            maskBuffer.append(String.format("0x%s ", Integer.toHexString(mask)));
        }
        maskStr = maskBuffer.toString();

        // Locale.US keeps the %d digits ASCII whatever the default locale is.
        return String.format(Locale.US, formatStr, wd, name, maskStr, cookie, path);
    }
}
