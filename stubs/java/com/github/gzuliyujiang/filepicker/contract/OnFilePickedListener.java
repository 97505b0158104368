/* Stand-in for AndroidPicker's OnFilePickedListener (not served by any registry here): told the picked file or folder. */
package com.github.gzuliyujiang.filepicker.contract;

import java.io.File;

public interface OnFilePickedListener {
    void onFilePicked(File file);
}
