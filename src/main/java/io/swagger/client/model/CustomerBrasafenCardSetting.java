package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the card's settings: its name and the settings under it.
 */
public class CustomerBrasafenCardSetting {

    @SerializedName("sectionName")
    private String sectionName;

    @SerializedName("settings")
    private List<BrasafenCardSetting> settings = new ArrayList<>();

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public List<BrasafenCardSetting> getSettings() {
        return settings;
    }

    public void setSettings(List<BrasafenCardSetting> settings) {
        this.settings = settings;
    }
}
