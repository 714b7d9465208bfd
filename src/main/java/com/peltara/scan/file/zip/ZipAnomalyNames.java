/*
 * Maps a numeric anomaly code to its display name with a single switch. Codes 1 through 19 each
 * have a name. Any other code, including 0 or a negative one, yields the four-letter string "null"
 * rather than a null reference.
 */
package com.peltara.scan.file.zip;

/**
 * Named descriptions of assessed zip anomalies.
 */
public abstract class ZipAnomalyNames 
{
	public static String nameOf(int code)
	{
        switch (code) 
        {
            // Code 1 is what the validation heuristic raises when a header field is negative or
            // out of range.
            case 1:
                return "MASTERKEY_B";
            case 2:
                return "INVALID_CENTRAL_DIRECTORY_TERMINATOR";
            case 3:
                return "INVALID_CENTRAL_DIRECTORY_FILE_HEADER";
            case 4:
                return "INVALID_CENTRAL_DIRECTORY_FILE_SIGNATURE";
            case 5:
                return "INVALID_END_OF_CENTRAL_DIRECTORY_SIGNATURE";
            case 6:
                return "INVALID_LOCAL_FILE_HEADER";
                
            case 7:
                return "HAS_ENCRYPTED_ENTRY";
            case 8:
                return "MISMATCHED_COMPRESSION_FLAG";
            case 9:
                return "MISMATCHED_ENCRYPTION_FLAG";
            case 10:
                return "MISMATCHED_SIZES";
            case 11:
                return "INVALID_COMPRESSION_METHOD";
            case 12:
                return "MISMATCHED_ENTRY_COUNTS";
            case 13:
                return "DUPLICATE_ENTRY_FOR_FILENAME";
            case 14:
                return "UNEXPECTED_ZIP_RECORD";
            case 15:
                return "TRUNCATED_ZIP_FILE";
            // Code 16 is what the deflated entry reader records when inflating fails after input
            // has been consumed.
            case 16:
                return "TRUNCATED_ZIP_ENTRY";
            case 17:
                return "UNEXPECTED_BYTES_BETWEEN_ZIP_RECORDS";
            case 18:
                return "UNEXPECTED_BYTES_AFTER_EOCD_RECORD";
            case 19:
                return "UNEXPECTED_BYTES_BEFORE_ZIP_FILE";
        }
        
        // Unknown codes still get a non-null string, so the result can be formatted or
        // concatenated without a null check.
        return "null";
	}
}
