package com.peltara.android.xml;

import com.peltara.utils.ByteUtils;
import com.peltara.utils.CountingDataInputStream;

import java.io.IOException;
import java.util.Map;

/**
 * A typed value of a binary resource file (Res_value, little-endian): its size, data type and 32
 * data bits. toString renders it as aapt does: strings from the global string pool, references as
 * @0x..., numbers, booleans, colours, dimensions and fractions.
 */
public final class ResourceValue {

    public static final int TYPE_NULL = 0x00;
    public static final int TYPE_REFERENCE = 0x01;
    public static final int TYPE_ATTRIBUTE = 0x02;
    public static final int TYPE_STRING = 0x03;
    public static final int TYPE_FLOAT = 0x04;
    public static final int TYPE_DIMENSION = 0x05;
    public static final int TYPE_FRACTION = 0x06;
    public static final int TYPE_DYNAMIC_REFERENCE = 0x07;
    public static final int TYPE_DYNAMIC_ATTRIBUTE = 0x08;
    public static final int TYPE_INT_DEC = 0x10;
    public static final int TYPE_INT_HEX = 0x11;
    public static final int TYPE_INT_BOOLEAN = 0x12;
    public static final int TYPE_INT_COLOR_ARGB8 = 0x1c;
    public static final int TYPE_INT_COLOR_RGB8 = 0x1d;
    public static final int TYPE_INT_COLOR_ARGB4 = 0x1e;
    public static final int TYPE_INT_COLOR_RGB4 = 0x1f;

    private static final String[] DIMENSION_UNITS = {"px", "dip", "sp", "pt", "in", "mm"};
    private static final String[] FRACTION_UNITS = {"%", "%p"};
    private static final float[] RADIX_MULTS = {1.0f / (1 << 8), 1.0f / (1 << 15), 1.0f / (1 << 23), 1.0f / (1L << 31)};

    public final StringPool globalStrings;
    /** Package ids of dynamic references, built-time id to run-time id. */
    public final Map dynamicRefs;
    public int size;
    public int type;
    /** The 32 data bits, unsigned. */
    public long data;

    public ResourceValue(StringPool globalStrings, Map dynamicRefs) {
        this.globalStrings = globalStrings;
        this.dynamicRefs = dynamicRefs;
    }

    public void parse(CountingDataInputStream in) throws IOException {
        size = ByteUtils.reverseShort(in.dataStream.readShort()) & 0xFFFF;
        in.dataStream.readUnsignedByte();
        type = in.dataStream.readUnsignedByte();
        data = ByteUtils.reverseInt(in.dataStream.readInt()) & 0xFFFFFFFFL;
        if ((type == TYPE_DYNAMIC_REFERENCE || type == TYPE_DYNAMIC_ATTRIBUTE) && dynamicRefs != null) {
            Object runtimeId = dynamicRefs.get((int) (data >>> 24));
            if (runtimeId != null) {
                data = ((long) ((Integer) runtimeId) << 24) | (data & 0x00FFFFFFL);
            }
            type = type == TYPE_DYNAMIC_REFERENCE ? TYPE_REFERENCE : TYPE_ATTRIBUTE;
        }
    }

    @Override
    public String toString() {
        int value = (int) data;
        switch (type) {
            case TYPE_NULL:
                return value == 1 ? "@empty" : "@null";
            case TYPE_REFERENCE:
                return String.format("@0x%08x", value);
            case TYPE_ATTRIBUTE:
                return String.format("?0x%08x", value);
            case TYPE_STRING:
                String text = globalStrings == null ? null : globalStrings.get(value);
                return text == null ? String.format("@string/0x%08x", value) : text;
            case TYPE_FLOAT:
                return Float.toString(Float.intBitsToFloat(value));
            case TYPE_DIMENSION:
                return complexToFloat(value) + unit(DIMENSION_UNITS, value);
            case TYPE_FRACTION:
                return (complexToFloat(value) * 100) + unit(FRACTION_UNITS, value);
            case TYPE_INT_HEX:
                return String.format("0x%08x", value);
            case TYPE_INT_BOOLEAN:
                return value != 0 ? "true" : "false";
            case TYPE_INT_COLOR_ARGB8:
            case TYPE_INT_COLOR_RGB8:
            case TYPE_INT_COLOR_ARGB4:
            case TYPE_INT_COLOR_RGB4:
                return String.format("#%08x", value);
            default:
                return Integer.toString(value);
        }
    }

    private static float complexToFloat(int complex) {
        return (complex & 0xFFFFFF00) * RADIX_MULTS[(complex >> 4) & 0x3];
    }

    private static String unit(String[] units, int complex) {
        int unit = complex & 0xF;
        return unit < units.length ? units[unit] : "";
    }
}
