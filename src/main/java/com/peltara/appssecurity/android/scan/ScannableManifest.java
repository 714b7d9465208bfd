package com.peltara.appssecurity.android.scan;

import com.peltara.appssecurity.security.ResourceData;
import com.peltara.scan.BasicScannableResource;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of resources one scan covers, one ResourceData each (the stored record when there is
 * one). The scanners walk it; a cloud scan sends it as a whole.
 */
public class ScannableManifest extends BasicScannableResource {
    public List<ResourceData> resourcesData;

    public ScannableManifest(List<ResourceData> resourcesData) {
        super("manifest://apps");
        this.resourcesData = new ArrayList<>(resourcesData);
    }

    public List<ResourceData> getResourcesData() {
        return resourcesData;
    }

    public void setResourcesData(List<ResourceData> resourcesData) {
        this.resourcesData = resourcesData;
    }

    public int size() {
        return resourcesData.size();
    }
}
