/* Stand-in for MPAndroidChart's RadarEntry (not served by any registry here): one value of a radar set; its spoke
   is its position in the set. */
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }
}
