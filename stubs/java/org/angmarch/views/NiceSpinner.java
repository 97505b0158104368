/* Stand-in for nice-spinner's NiceSpinner (not served by any registry here): a TextView showing the selected item
 * (through the selected-text formatter); a click opens a dialog listing the items (through the spinner-text
 * formatter), and picking one selects it and tells the listener. */
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends TextView {
    private final List<Object> items = new ArrayList<Object>();
    private int selectedIndex = -1;
    private SpinnerTextFormatter spinnerTextFormatter;
    private SpinnerTextFormatter selectedTextFormatter;
    private OnSpinnerItemSelectedListener listener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showList();
            }
        });
    }

    /** Replaces the items and selects the first one (none if the list is empty). */
    public <T> void attachDataSource(List<T> list) {
        items.clear();
        items.addAll(list);
        setSelectedIndex(items.isEmpty() ? -1 : 0);
    }

    public Object getSelectedItem() {
        return selectedIndex < 0 ? null : items.get(selectedIndex);
    }

    public void setSelectedIndex(int position) {
        selectedIndex = position;
        setText(position < 0 ? "" : format(selectedTextFormatter, items.get(position)));
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSpinnerTextFormatter(SpinnerTextFormatter formatter) {
        spinnerTextFormatter = formatter;
    }

    public void setSelectedTextFormatter(SpinnerTextFormatter formatter) {
        selectedTextFormatter = formatter;
    }

    @SuppressWarnings("unchecked")
    private CharSequence format(SpinnerTextFormatter formatter, Object item) {
        return formatter != null ? formatter.format(item) : String.valueOf(item);
    }

    private void showList() {
        if (items.isEmpty()) {
            return;
        }
        List<CharSequence> texts = new ArrayList<CharSequence>();
        for (Object item : items) {
            texts.add(format(spinnerTextFormatter, item));
        }
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<CharSequence>(getContext(), android.R.layout.simple_list_item_1, texts));
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(list).show();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                setSelectedIndex(position);
                if (listener != null) {
                    listener.onItemSelected(NiceSpinner.this, view, position, id);
                }
            }
        });
    }
}
