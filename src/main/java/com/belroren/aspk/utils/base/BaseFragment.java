/*
 * Base for fragments. onAttach stores the context and the SharedUtils singleton, and onCreateView
 * inflates the subclass's layout without attaching it. onViewCreated then runs initView followed
 * by initData.
 */
package com.belroren.aspk.utils.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belroren.aspk.utils.SharedUtils;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected SharedUtils sharedUtils;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        sharedUtils = SharedUtils.singleton();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager; the container supplies only the
        // layout params.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public void startActivity(Class<?> cls) {
        // Uses mContext, so it works only after onAttach has set it.
        startActivity(new Intent(mContext, cls));
    }
}
