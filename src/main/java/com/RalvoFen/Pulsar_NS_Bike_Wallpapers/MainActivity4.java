package com.RalvoFen.Pulsar_NS_Bike_Wallpapers;

/** A drawer collection with no wallpaper list of its own: it opens as the grid screen. */
public class MainActivity4 extends MainActivity2 {
}
