/*
 * Translates between ID3 frame names and the integer codes that Id3Frame, the validators and the
 * messages carry, through two switches that must stay exact inverses. Each text frame appears
 * twice: an odd code takes the four-letter name used by ID3v2.3 and v2.4, and the next even code
 * takes the three-letter v2.2 name. Code 23 is the catch-all that Id3Frame.read substitutes
 * whenever fromName rejects a name.
 */
package com.peltara.scan.file.media.id3;

/**
 * Mapping between recognized ID3 frame IDs and their integer codes.
 */
public abstract class FrameId {
    public static int fromName(String name) {
        // A string switch on null would also throw a NullPointerException, but without this
        // message.
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        // Matching is case-sensitive, so "talb" falls to the default branch.
        switch(name) {
        case "TALB":
            return 1;
        case "TAL":
            return 2;
        case "TPE1":
            return 3;
        case "TP1":
            return 4;
        case "TPE2":
            return 5;
        case "TP2":
            return 6;
        case "TCOM":
            return 7;
        case "TCM":
            return 8;
        case "TCON":
            return 9;
        case "TCO":
            return 10;
        case "TIT2":
            return 11;
        case "TT2":
            return 12;
        case "TYER":
            return 13;
        case "TYE":
            return 14;
        case "TEXT":
            return 15;
        case "TXT":
            return 16;
        case "TRCK":
            return 17;
        case "TRK":
            return 18;
        case "TPOS":
            return 19;
        case "TPA":
            return 20;
        case "TCMP":
            return 21;
        case "TCP":
            return 22;
        case "UNKN":
            return 23;
        default:
            // Callers that catch IllegalArgumentException, as Id3Frame.read does, map every
            // unmatched name to code 23.
            throw new IllegalArgumentException(
                    "No enum constant com.peltara.scan.file.media.id3.FrameId."
                            .concat(name));
        }
    }
    
    public static String toName(int value) {
        switch(value) {
        case 1:
            return "TALB";
        case 2:
            return "TAL";
        case 3:
            return "TPE1";
        case 4:
            return "TP1";
        case 5:
            return "TPE2";
        case 6:
            return "TP2";
        case 7:
            return "TCOM";
        case 8:
            return "TCM";
        case 9:
            return "TCON";
        case 10:
            return "TCO";
        case 11:
            return "TIT2";
        case 12:
            return "TT2";
        case 13:
            return "TYER";
        case 14:
            return "TYE";
        case 15:
            return "TEXT";
        case 16:
            return "TXT";
        case 17:
            return "TRCK";
        case 18:
            return "TRK";
        case 19:
            return "TPOS";
        case 20:
            return "TPA";
        case 21:
            return "TCMP";
        case 22:
            return "TCP";
        case 23:
            return "UNKN";
        default:
            // Any code outside 1 to 23 ends here with a NullPointerException, including calls from
            // toString and getMessage.
            throw null;
        }
    }
}
