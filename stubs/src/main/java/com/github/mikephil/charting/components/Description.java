package com.github.mikephil.charting.components;

/** Part of the MPAndroidChart stand-in (MPAndroidChart is not served by a reachable registry): the chart's description text. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
