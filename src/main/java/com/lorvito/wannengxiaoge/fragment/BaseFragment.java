package com.lorvito.wannengxiaoge.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds the ButterKnife fields, then runs
 * the hooks its subclasses are written with, in this order (each a no-op unless overridden):
 * initView(view, state), initViews(view, state), initData(view, arguments), initViews(),
 * afterViews(view, state), setupListeners(), initData(), loadData().
 */
public class BaseFragment extends Fragment {

    protected View rootView;
    protected Unbinder unbinder;
    protected Context mContext;
    public String tag = getClass().getSimpleName();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is set on attach, so it is already there when onCreateView and every hook run.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // A layout id of 0 means no layout. A bare View is returned instead, so binding and all
        // the hooks still run.
        rootView = layoutId != 0 ? inflater.inflate(layoutId, container, false) : new View(getContext());
        // Binding comes before any hook, so every hook can read the @BindView fields.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hooks always get a Bundle, never null; it is empty when no arguments were set.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        initView(view, savedInstanceState);
        initViews(view, savedInstanceState);
        initData(view, args);
        initViews();
        afterViews(view, savedInstanceState);
        setupListeners();
        initData();
        // init() runs after initData() and before loadData().
        init();
        loadData();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void initView(View view, Bundle savedInstanceState) {
    }

    protected void initViews(View view, Bundle savedInstanceState) {
    }

    protected void initData(View view, Bundle arguments) {
    }

    protected void initViews() {
    }

    protected void afterViews(View view, Bundle savedInstanceState) {
    }

    protected void setupListeners() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    /** Hook of the news list fragments (NewsFragment): set up after the views are bound. */
    protected void init() {
    }

    public void showToast(String msg) {
        // Does nothing for a null message or when the fragment has no context. The application
        // context keeps the toast from holding the activity.
        if (msg != null && getContext() != null) {
            Toast.makeText(getContext().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
