/*
 * Maps error code 1, the only code handled, to its name and to its numeric reported id; any other
 * value throws a NullPointerException.
 */
package com.peltara.scan.file.media.id3;

/**
 * Error codes used in Heuristic reporting.
 * 
 */
public abstract class ErrorCodes {
    public static String nameOf(int value) {
        switch(value) {
        case 1:
            return "FRAME_SIZE_OVERFLOW";
        default:
            throw null;
        }
    }
    
    public static int codeOf(int value) {
        switch(value) {
        case 1:
            return 4160;
        default:
            throw null;
        }
    }
}
