/*
 * Holds the map configuration answer: CDN and map addresses, the street view address, the free
 * zoom limit, the layer list, and the latest version with its download link.
 */
package com.dordanor.spot3d.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigData {
    private String cdn;
    private String maps;
    /**
     * SerializedName maps the snake_case JSON keys onto camelCase fields; the other fields match
     * their JSON names directly.
     */
    @SerializedName("street_view")
    private String streetView;
    @SerializedName("free_max_zoom")
    private int freeMaxZoom;
    private List<MapBean> layers;
    private String newst_version;
    private String download_url;

    public String getCdn() {
        return cdn;
    }

    public String getMaps() {
        return maps;
    }

    public String getStreetView() {
        return streetView;
    }

    public int getFreeMaxZoom() {
        return freeMaxZoom;
    }

    public List<MapBean> getLayers() {
        return layers;
    }

    public String getNewst_version() {
        return newst_version;
    }

    public String getDownload_url() {
        return download_url;
    }
}
