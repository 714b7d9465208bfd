package com.peltara.appssecurity.android.scan;

import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.scan.IScannableResource;

/**
 * Short lived, single use object For finding the threats represented by a
 * single ScannableResource.
 */
public abstract class SingleResourceScanner extends BaseScanner {

    public IScannableResource resource;

    public SingleResourceScanner() {
        // The returned instance is not kept.
        SecurityDB.getInstance();
    }

}
