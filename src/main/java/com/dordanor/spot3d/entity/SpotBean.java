/*
 * Gson fills a spot row from a list answer; the boxed id lets a row arrive without one.
 */
package com.dordanor.spot3d.entity;

import java.util.List;

/**
 * A spot of the lists. An id of null marks an ad row.
 */
public class SpotBean {
    /**
     * Integer rather than int, so an absent id stays null, which marks an ad row; callers must
     * check it before unboxing.
     */
    private Integer id;
    private String name;
    private String icon;
    private String description;
    private int views;
    private List<String> images;
    private double lat;
    private double lng;
    private String interceptor_js;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public int getViews() {
        return views;
    }

    public List<String> getImages() {
        return images;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getInterceptor_js() {
        return interceptor_js;
    }

    /**
     * Prints only the id and name, e.g. SpotBean{id=3, name=Park}.
     */
    @Override
    public String toString() {
        return "SpotBean{id=" + id + ", name=" + name + "}";
    }
}
