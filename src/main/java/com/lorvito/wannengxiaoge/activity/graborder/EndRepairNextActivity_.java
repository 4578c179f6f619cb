/*
 * Subclass of EndRepairNextActivity that supplies the wiring its annotations ask for. onCreate
 * installs a private notifier, registers the activity as its listener and loads the title string,
 * then sets the order_endrepairnext layout. Each setContentView override notifies that listener,
 * so onViewChanged looks up every annotated view, attaches the click handlers and finally calls
 * init. The nested IntentBuilder_ builds Intents for this class from a Context or a support
 * Fragment.
 */
package com.lorvito.wannengxiaoge.activity.graborder;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.myview.Topbar;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EndRepairNextActivity_
        extends EndRepairNextActivity
        implements HasViews, OnViewChangedListener
{

    /**
     * Each instance owns its notifier. onCreate makes it the current one only while init_
     * registers this activity, so the registration lands here rather than on the previous
     * notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The title is loaded before the layout is set, so title_order_endrepair is ready when
        // init passes it to the top bar.
        title_order_endrepair = getResources().getString(R.string.title_order_endrepair);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored right after super.onCreate, and setContentView runs
        // only afterwards. That call fires onViewChanged through this instance's own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.order_endrepairnext);
    }

    /**
     * Each content-view variant notifies only after the view is attached, so the lookups in
     * onViewChanged search the new hierarchy.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static EndRepairNextActivity_.IntentBuilder_ intent(Context context) {
        return new EndRepairNextActivity_.IntentBuilder_(context);
    }

    public static EndRepairNextActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new EndRepairNextActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Binds the views by id, then attaches click handlers, then calls init last. Because the
     * listeners are set before init, a later setClickable(false) from the seller check is not
     * undone by setOnClickListener.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        cailiaofee = ((TextView) hasViews.findViewById(R.id.cailiaofee));
        onlinerl = ((RelativeLayout) hasViews.findViewById(R.id.onlinerl));
        chuzhikaimg = ((ImageView) hasViews.findViewById(R.id.chuzhikaimg));
        daijinquanrl = ((RelativeLayout) hasViews.findViewById(R.id.daijinquanrl));
        fapiaoimg = ((ImageView) hasViews.findViewById(R.id.fapiaoimg));
        offlinerl = ((RelativeLayout) hasViews.findViewById(R.id.offlinerl));
        chuzhikamoney = ((TextView) hasViews.findViewById(R.id.chuzhikamoney));
        // viewline and viewline1 fill the fields view and view1 with no cast, since those fields
        // are plain Views.
        view1 = hasViews.findViewById(R.id.viewline1);
        onlinetu = ((ImageView) hasViews.findViewById(R.id.onlinetu));
        daijinquanimg = ((ImageView) hasViews.findViewById(R.id.daijinquanimg));
        chuzhikarl = ((RelativeLayout) hasViews.findViewById(R.id.chuzhikarl));
        offlineimg = ((ImageView) hasViews.findViewById(R.id.offlineimg));
        totalmoney = ((TextView) hasViews.findViewById(R.id.totalmoney));
        invoicerl = ((RelativeLayout) hasViews.findViewById(R.id.invoicerl));
        view = hasViews.findViewById(R.id.viewline);
        onlineimg = ((ImageView) hasViews.findViewById(R.id.onlineimg));
        nextbt = ((Button) hasViews.findViewById(R.id.nextbt));
        money = ((TextView) hasViews.findViewById(R.id.money));
        daijinquanmoney = ((TextView) hasViews.findViewById(R.id.daijinquanmoney));
        topbar = ((Topbar) hasViews.findViewById(R.id.topbar));
        rengongfee = ((TextView) hasViews.findViewById(R.id.rengongfee));
        // Each row is checked for null, so a layout without that id simply gets no handler.
        // daijinquanrl is bound but gets no handler, since the base class declares no click method
        // for it.
        if (offlinerl != null) {
            offlinerl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    offlinePay();
                }
            });
        }
        if (chuzhikarl != null) {
            chuzhikarl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getTotalFee();
                }
            });
        }
        if (onlinerl != null) {
            onlinerl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    geterweima();
                }
            });
        }
        if (nextbt != null) {
            nextbt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    next();
                }
            });
        }
        if (invoicerl != null) {
            invoicerl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    invoice();
                }
            });
        }
        init();
    }

    /**
     * Builds launch Intents for EndRepairNextActivity_. The Fragment constructor takes its context
     * from fragment.getActivity() and keeps the fragment for startForResult.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<EndRepairNextActivity_.IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, EndRepairNextActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), EndRepairNextActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, the fragment starts the activity, so onActivityResult is delivered
            // to that fragment. Otherwise the base builder starts it from the context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
