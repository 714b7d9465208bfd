package com.peltara.appssecurity.android.scan;

import com.peltara.appssecurity.security.ResourceData;
import com.peltara.scan.BasicScannableResource;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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

    /**
     * Takes the profiles a cloud scan answered: each names by request_id the index of the
     * resource it was asked for, whose assessments it carries.
     */
    public void setResourcesData(JSONArray profiles) throws JSONException {
        for (int i = 0; i < profiles.length(); i++) {
            JSONObject profile = profiles.getJSONObject(i);
            int index = profile.getInt("request_id");
            if (index >= 0 && index < resourcesData.size()) {
                resourcesData.get(index).setData(profile);
            }
        }
    }

    public int size() {
        return resourcesData.size();
    }
}
