/*
 * Holds one file-watch entry: a path, a change mask and a recursion level. It is built either from
 * a policy file-monitor rule or from explicit values.
 */
package com.peltara.policymanager.internal;

import com.peltara.policymanager.FileNotifyRecursionLevel;
import com.peltara.security.threatnet.policy.v3.rootdetection.FileMonitorTable;

public class FileNotifyItem
{

    public FileNotifyItem(FileMonitorTable.FileMonitorRule rule)
    {
        path = rule.getFilePath();
        notifyType = rule.getFileChangeMask();
        // The rule's numeric recursion id is mapped to a FileNotifyRecursionLevel through
        // fromRecursionId.
        recursionLevel = FileNotifyRecursionLevel.fromRecursionId(rule.getRecursionLevel());
    }

    public FileNotifyItem(String path, int notifyType, FileNotifyRecursionLevel recursionLevel)
    {
        this.path = path;
        this.notifyType = notifyType;
        this.recursionLevel = recursionLevel;
    }

    public int getNotifyType()
    {
        return notifyType;
    }

    public String getPath()
    {
        return path;
    }

    public FileNotifyRecursionLevel getRecursionLevel()
    {
        return recursionLevel;
    }

    /**
     * Unlike the other two fields, path is not final and can be reassigned after construction.
     */
    public String path;
    public final int notifyType;
    public final FileNotifyRecursionLevel recursionLevel;
}
