/* Stand-in for nice-spinner's SpinnerTextFormatter (not served by any registry here): turns an item into its text. */
package org.angmarch.views;

import android.text.Spannable;

public interface SpinnerTextFormatter<T> {
    Spannable format(T item);
}
