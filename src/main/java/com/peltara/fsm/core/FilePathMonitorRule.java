/*
 * Holds one monitoring rule: a base path, a notification flag set wrapped in
 * FileChangeNotificationType, a response listener and a recursion level. FsmCore groups such rules
 * by notify level and uses compareNotifyTypeAndListener to drop matches when merging.
 * combineNotifyPathLevels ORs the flags of a rule set into one mask.
 */
package com.peltara.fsm.core;

import com.peltara.fsm.FilesystemMonitorResponseListener;
import com.peltara.policymanager.FileNotifyRecursionLevel;

import java.util.Set;

/**
 * A monitoring rule for a base path: notification flags, listener and recursion level.
 */
public class FilePathMonitorRule {
    protected String mBasePath; 
    protected FileChangeNotificationType  mNotifyLevel; 
    protected FilesystemMonitorResponseListener mListener;
    /**
     * The constructor replaces this default with its argument, even a null one.
     */
    protected FileNotifyRecursionLevel mRecursionLevel = FileNotifyRecursionLevel.FULL_RECURSION;

    public FilePathMonitorRule(String monitoredDir, int newNotifyLevel, FilesystemMonitorResponseListener listener, 
            FileNotifyRecursionLevel recursionLevel) { 
        mBasePath = monitoredDir;
        mNotifyLevel = new FileChangeNotificationType(newNotifyLevel);
        mListener = listener;
        mRecursionLevel = recursionLevel;
    } 
    
    public String getPath() {
        return mBasePath;
    }

    public FileChangeNotificationType getFileChangeNotificationType() {
        return mNotifyLevel;
    }
    
    public FilesystemMonitorResponseListener getListener() {
        return mListener;
    }
    
    public FileNotifyRecursionLevel getRecursionLevel() {
        return mRecursionLevel;
    }

    public static FileChangeNotificationType combineNotifyPathLevels(Set changeSet) { 
        FileChangeNotificationType combinedInfo = new FileChangeNotificationType(0);
        // An empty set yields flags 0; rules with 0x1 and 0x4 yield 0x5. An element that is not a
        // FilePathMonitorRule throws ClassCastException here.
        for (FilePathMonitorRule change: (Set<FilePathMonitorRule>) changeSet) { 
            combinedInfo.combineFlags(change.getFileChangeNotificationType().getFlags());
        }
        return combinedInfo; 
    }
    @Override
    public String toString() { 
        return "FilePathMonitorRule{" + "mBasePath=" + mBasePath + ", mNotifyLevel=" + mNotifyLevel.toString() + ", mListener=" + System.identityHashCode(mListener) + ", mDepthofRecursion=" + mRecursionLevel + "}";
     }

    /**
     * Determine if the FilePathMonitorRule contains the same listener, and
     * FileChangeNotificationType.
     */
    public boolean compareNotifyTypeAndListener(FilePathMonitorRule newRule) {
        // Path and recursion level are ignored and the listener is compared by identity, so rules
        // for different paths with the same listener object and flags count as a match.
        return ((mListener == newRule.getListener()) 
                && (mNotifyLevel.getFlags() == newRule.getFileChangeNotificationType().getFlags()));
    }
}
