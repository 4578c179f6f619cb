/*
 * Extends OrderActivity to put its annotations into effect: it loads the title string, sets the
 * orderdetail layout, binds the view fields, and attaches the click handlers for the first picture
 * and the phone icon. A notifier swapped in around super.onCreate registers this activity, and
 * every setContentView call afterwards notifies it, which runs onViewChanged. onViewChanged
 * assigns every view field, then wires seeImg1 and call, and only then calls init(). The static
 * intent methods return an IntentBuilder_ that opens this subclass from a Context or a support
 * Fragment.
 */
package com.lorvito.wannengxiaoge.activity.ordermanagement;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.myview.Topbar;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderActivity_
    extends OrderActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Kept per activity so view changes notify this instance only.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier the static current one so that the registration in init_
        // goes to it; the old notifier is put back two lines later.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after super.onCreate returns, and that call is what starts
        // binding and init().
        setContentView(R.layout.orderdetail);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers this activity as a listener on the notifier that onCreate swapped in.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // title_order_detail must be set before init() runs, because init() passes it to the
        // topbar.
        title_order_detail = getResources().getString(R.string.title_order_detail);
    }

    /**
     * Each overload calls super first so the new views exist before onViewChanged looks them up.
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

    /**
     * Callers add extras such as "order" to the builder, since init() reads the OrderInfo from
     * that extra.
     */
    public static OrderActivity_.IntentBuilder_ intent(Context context) {
        return new OrderActivity_.IntentBuilder_(context);
    }

    public static OrderActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new OrderActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Assigns every view field that init() uses; a missing id leaves that field null and init()
     * would then throw on it.
     */
    public void onViewChanged(HasViews hasViews) {
        title = ((TextView) hasViews.findViewById(R.id.title));
        address = ((TextView) hasViews.findViewById(R.id.address));
        ordercostrl = ((RelativeLayout) hasViews.findViewById(R.id.ordercostrl));
        khnametv = ((TextView) hasViews.findViewById(R.id.khnametv));
        topbar = ((Topbar) hasViews.findViewById(R.id.topbar));
        yuyuetime = ((TextView) hasViews.findViewById(R.id.yuyuetime));
        orderid = ((TextView) hasViews.findViewById(R.id.orderid));
        order_img1 = ((ImageView) hasViews.findViewById(R.id.order_img1));
        beizhu = ((TextView) hasViews.findViewById(R.id.beizhu));
        ordermaterial = ((TextView) hasViews.findViewById(R.id.ordermaterial));
        order_img2 = ((ImageView) hasViews.findViewById(R.id.order_img2));
        jiedantime = ((TextView) hasViews.findViewById(R.id.jiedantime));
        money = ((TextView) hasViews.findViewById(R.id.money));
        rl_from = ((RelativeLayout) hasViews.findViewById(R.id.rl_from));
        rl_other = ((RelativeLayout) hasViews.findViewById(R.id.rl_other));
        from_name = ((TextView) hasViews.findViewById(R.id.from_name));
        ordermcostrl = ((RelativeLayout) hasViews.findViewById(R.id.ordermcostrl));
        order_img3 = ((ImageView) hasViews.findViewById(R.id.order_img3));
        servicetype = ((TextView) hasViews.findViewById(R.id.servicetype));
        ordercost = ((TextView) hasViews.findViewById(R.id.ordercost));
        other_cost = ((TextView) hasViews.findViewById(R.id.other_cost));
        linearLayout1 = ((LinearLayout) hasViews.findViewById(R.id.linearLayout1));
        // Tapping the first picture calls seeImg1; skipped if the layout has no order_img1.
        if (order_img1!= null) {
            order_img1.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    OrderActivity_.this.seeImg1();
                }

            }
            );
        }
        {
            // phoneimg is not kept in a field and is used only to trigger call(), which opens the
            // phone dialog.
            View view = hasViews.findViewById(R.id.phoneimg);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        OrderActivity_.this.call();
                    }

                }
                );
            }
        }
        // init() runs after every binding and listener, so it can set text and visibility on any
        // field.
        init();
    }

    /**
     * Keeps the support Fragment given to it so startForResult can hand the request to that
     * fragment.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<OrderActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, OrderActivity_.class);
        }

        /**
         * fragment.getActivity() supplies the Context, so the fragment has to be attached.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), OrderActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Fragment.startActivityForResult sends the result to that fragment's
            // onActivityResult; without a fragment the base builder starts the activity from its
            // Context.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
