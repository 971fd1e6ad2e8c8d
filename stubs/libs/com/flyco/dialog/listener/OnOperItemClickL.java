/*
 * Stand-in for FlycoDialog's listener (not served by Maven Central): only what the app calls.
 */
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
