package com.dordanor.spot3d.entity;

/**
 * A map layer: its name, preview image and the page handler that switches to it.
 */
public class MapBean {
    private String name;
    private String images;
    private String handler;

    public String getName() {
        return name;
    }

    public String getImages() {
        return images;
    }

    public String getHandler() {
        return handler;
    }
}
