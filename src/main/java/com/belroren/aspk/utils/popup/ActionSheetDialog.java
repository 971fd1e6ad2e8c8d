/*
 * Untitled dialog pinned to the bottom of the window that lists the given strings under a title,
 * in a vertical layout built in code. A click on a row is forwarded, with its position, to the
 * OnOperItemClickL set through setOnOperItemClickL. With no listener set, clicks have no effect.
 * isTitleShow hides or shows the title and returns the dialog for chaining.
 */
package com.belroren.aspk.utils.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

/**
 * 从底部弹出的选项列表, 点选项时回调 OnOperItemClickL
 */
public class ActionSheetDialog extends Dialog {
    private TextView title;
    private OnOperItemClickL onOperItemClickL;

    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setGravity(Gravity.BOTTOM);

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(getContext());
        title.setText("请选择");
        title.setGravity(Gravity.CENTER);
        // These paddings are in raw pixels, not dp.
        title.setPadding(0, 24, 0, 24);
        layout.addView(title);

        ListView listView = new ListView(getContext());
        listView.setId(android.R.id.list);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener may be set after construction or not at all, so it is checked for
                // null on every click.
                if (onOperItemClickL != null) {
                    onOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
        layout.addView(listView);
        setContentView(layout);
    }

    public ActionSheetDialog isTitleShow(boolean isTitleShow) {
        // GONE removes the title from the layout entirely, so the list moves up into its space.
        title.setVisibility(isTitleShow ? View.VISIBLE : View.GONE);
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }
}
