package com.peltara.fsm.core;

/**
 * Contains a file change type (occurred or to be notified upon)
 */
public class FileChangeNotificationType {
    
    public int mflag; 

    public FileChangeNotificationType(int newflag) {
        mflag = newflag;
    }

    public int getFlags() {
        return mflag;
    }

    /**
     * A check value of 0 always yields true.
     */
    public boolean includesAllFlags(int checkednotification) { 
        return (mflag & checkednotification) == checkednotification; 
    }

    /**
     * Changes this object in place.
     */
    public void combineFlags(int newtype) {
        mflag |= newtype;
    }
    
    @Override
    public int hashCode() {
        return mflag;
    }

    @Override
    public String toString() {
        return "FileChangeType{" + "mflag=0x" + Integer.toHexString(mflag) + "}";
    }
    
    /**
     * Compares two flag sets.
     * 
     * @return 0 if both are equal, 1 if baseType includes all flags of subsumedType,
     *         2 if subsumedType includes all flags of baseType, -1 otherwise
     */
    public static int isEitherSetInclusive(int baseType, int subsumedType) {
        // Example: base 0x3 and subsumed 0x1 give union 0x3, which returns 1. Base 0x1 and
        // subsumed 0x2 give -1.
        int maskUnionofBoth = baseType | subsumedType;
            
        // Equality is tested first, so equal sets return 0 rather than 1.
        if (baseType == subsumedType)
            return 0; 
        else if (maskUnionofBoth == baseType ) 
            return 1;
        else if (maskUnionofBoth == subsumedType) 
            return 2; 
        else 
            return -1; 
    }

}
