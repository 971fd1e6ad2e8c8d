/*
 * Builds the title bar in code: a square back icon at the top-left, hidden until setLeftImagSrc
 * gives it an image, and a title text centered in the bar.
 */
package com.belroren.aspk.utils.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belroren.aspk.R;

/**
 * 标题栏: 左边一个图标, 中间标题
 */
public class NormalTitleBar extends RelativeLayout {
    private ImageView ivBack;
    private TextView tvTitle;

    public NormalTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 48dp to pixels; for example, density 2.0 gives 96 px, and the icon's padding is
        // a quarter of that, 24 px, on each side.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        ivBack = new ImageView(context);
        ivBack.setPadding(size / 4, size / 4, size / 4, size / 4);
        ivBack.setVisibility(GONE);
        addView(ivBack, new LayoutParams(size, size));

        tvTitle = new TextView(context);
        tvTitle.setTextColor(getResources().getColor(R.color.black111111));
        // setTextSize with a single argument takes sp units.
        tvTitle.setTextSize(18);
        tvTitle.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(tvTitle, params);
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    /**
     * Returns the icon view so callers can chain setOnClickListener onto it.
     */
    public ImageView setLeftImagSrc(int resId) {
        ivBack.setImageResource(resId);
        ivBack.setVisibility(VISIBLE);
        return ivBack;
    }
}
