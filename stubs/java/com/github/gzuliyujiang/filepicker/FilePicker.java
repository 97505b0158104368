/* Stand-in for AndroidPicker's FilePicker (not served by any registry here): a dialog listing a folder; folders
 * open on a tap. Mode 1 picks a tapped file; mode 0 lists folders only and picks the shown folder with a button. */
package com.github.gzuliyujiang.filepicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.github.gzuliyujiang.filepicker.contract.OnFilePickedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Lays out a path label, a list and a cancel/choose bar; show() opens the folder from setInitDir
 * and shows choose in mode 0 alone. open() fills entries and the adapter in step, so a row's
 * position indexes its File: the parent first, then folders before files, by name ignoring case,
 * with files dropped in mode 0. A tapped folder opens; a tapped file or choose dismisses, then
 * hands that file or the shown folder to the listener.
 */
public class FilePicker extends Dialog {
    private int mode = 1;
    private File initDir;
    private File current;
    private OnFilePickedListener listener;
    private final List<File> entries = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private final TextView path;
    private final Button choose;

    public FilePicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        path = new TextView(activity);
        path.setPadding(24, 24, 24, 24);
        root.addView(path);
        ListView list = new ListView(activity);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout bar = new LinearLayout(activity);
        final Button cancel = new Button(activity);
        cancel.setText("取消");
        choose = new Button(activity);
        choose.setText("选择此文件夹");
        bar.addView(cancel);
        bar.addView(choose);
        root.addView(bar);
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File f = entries.get(position);
                if (f.isDirectory()) {
                    open(f);
                } else {
                    picked(f);
                }
            }
        });
        View.OnClickListener buttons = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == choose) {
                    picked(current);
                } else {
                    dismiss();
                }
            }
        };
        cancel.setOnClickListener(buttons);
        choose.setOnClickListener(buttons);
    }

    /** mode 0: pick a folder; 1: pick a file. */
    public void setInitDir(int mode, File dir) {
        this.mode = mode;
        initDir = dir;
    }

    public void setOnFilePickedListener(OnFilePickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        choose.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        open(initDir);
        super.show();
    }

    private void picked(File f) {
        dismiss();
        if (listener != null) {
            listener.onFilePicked(f);
        }
    }

    private void open(File dir) {
        current = dir;
        entries.clear();
        adapter.clear();
        File parent = dir.getParentFile();
        if (parent != null) {
            entries.add(parent);
            adapter.add("..（上一级）");
        }
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    if (a.isDirectory() != b.isDirectory()) {
                        return a.isDirectory() ? -1 : 1;
                    }
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            });
            for (File f : files) {
                if (f.isDirectory() || mode == 1) {
                    entries.add(f);
                    adapter.add(f.isDirectory() ? f.getName() + "/" : f.getName());
                }
            }
        }
        path.setText(dir.getAbsolutePath());
    }
}
