/* Stand-in for nice-spinner's OnSpinnerItemSelectedListener (not served by any registry here): told which item the
 * user picked from the spinner's list. */
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
