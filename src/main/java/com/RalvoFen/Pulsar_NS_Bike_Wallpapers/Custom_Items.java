package com.RalvoFen.Pulsar_NS_Bike_Wallpapers;

/**
 * One wallpaper of the grid: the URL its image loads from.
 */
public class Custom_Items {

    private final String url;

    public Custom_Items(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
