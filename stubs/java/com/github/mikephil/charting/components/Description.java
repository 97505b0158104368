/* Stand-in for MPAndroidChart's Description (not served by any registry here): only the switch, colour, size and
   offsets of ComponentBase; the app gives it no text, so the charts draw nothing for it. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
