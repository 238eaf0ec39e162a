/*
 * A VR spot from vr/spots: id, name, view count, images, the page URL and an interceptor_js
 * string, all decoded by Gson.
 */
package com.dordanor.spot3d.entity;

import java.util.List;

public class VrSoptData {
    /**
     * A plain int, so a missing id decodes as 0.
     */
    private int id;
    private String name;
    private int views;
    private List<String> images;
    private String url;
    private String interceptor_js;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getViews() {
        return views;
    }

    public List<String> getImages() {
        return images;
    }

    public String getUrl() {
        return url;
    }

    public String getInterceptor_js() {
        return interceptor_js;
    }
}
