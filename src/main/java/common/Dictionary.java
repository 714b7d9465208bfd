/*
 * Defines Dictionary, a Wire message type with no fields, so its equality and hashing carry no
 * per-instance data.
 */
package common;

import com.squareup.wire.Message;

import java.util.Collections;

public final class Dictionary extends Message
{
    static 
    {
        Collections.emptyList();
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof Dictionary))
        {
            return false;
        } else
        {
            Dictionary dictionary = (Dictionary)obj;
            // Compares null with null through the base-class helper, so the result never depends
            // on either instance's contents.
            return equals(null, null);
        }
    }

    @Override
    public final int hashCode()
    {
        int i = hashCode;
        if(i == 0)
        {
            // Every instance hashes to 1, and the value is cached so later calls skip this branch.
            i = 1;
            hashCode = 1;
        }
        return i;
    }
}
