/* Stand-in for CityPicker's OnPickListener (not served by any registry here): the picker's result callbacks. */
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
