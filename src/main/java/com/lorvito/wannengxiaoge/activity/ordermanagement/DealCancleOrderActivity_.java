/*
 * Shows a single order with buttons to call, transfer, cancel and continue, by extending
 * DealCancleOrderActivity and doing the view binding and click wiring that its annotations
 * declare. During onCreate it puts its own notifier in place, loads the title string and registers
 * itself, then sets the order_list_cancle layout. Each setContentView call fires onViewChanged,
 * which looks up views into the parent's fields, attaches click listeners that forward to parent
 * methods, and finally runs the parent's init(). The nested IntentBuilder_ starts this screen from
 * a Context or a support Fragment.
 */
package com.lorvito.wannengxiaoge.activity.ordermanagement;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class DealCancleOrderActivity_
    extends DealCancleOrderActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; onViewChanged is reached only when a setContentView override below
     * calls notifyViewChanged on it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the static current notifier and returns the old one, so
        // registration inside init_ attaches this activity to its own notifier and not to
        // whichever one was active before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate so the string field is already filled if the parent's
        // onCreate reads it.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier so listeners registered later elsewhere are not attached
        // to this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here, after super.onCreate, is what triggers view binding and init().
        setContentView(R.layout.order_list_cancle);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with the notifier swapped in by onCreate, which is onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Fills the parent's string-resource field before any view exists, so init() can use it.
        title_order_communicate = getResources().getString(R.string.title_order_communicate);
    }

    /**
     * All three setContentView overloads notify after the layout is attached, so findViewById in
     * onViewChanged can see the new views.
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
     * Both intent factories return a builder that targets this subclass, so the binding and init()
     * above run when the screen opens.
     */
    public static DealCancleOrderActivity_.IntentBuilder_ intent(Context context) {
        return new DealCancleOrderActivity_.IntentBuilder_(context);
    }

    public static DealCancleOrderActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new DealCancleOrderActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Runs once per setContentView call; all listener setup and the init() call below depend on
     * the fields being assigned here first.
     */
    public void onViewChanged(HasViews hasViews) {
        mgstitle = ((TextView) hasViews.findViewById(R.id.mgstitle));
        orderid = ((TextView) hasViews.findViewById(R.id.orderid));
        address = ((TextView) hasViews.findViewById(R.id.address));
        yuyuetime = ((TextView) hasViews.findViewById(R.id.yuyuetime));
        order_img1 = ((ImageView) hasViews.findViewById(R.id.order_img1));
        // Field names and ids differ here: canclebt is rlbtn_three, tranferbt is rlbtn_two, and
        // mcost and cost come from the plural ids mcosts and costs.
        canclebt = ((RelativeLayout) hasViews.findViewById(R.id.rlbtn_three));
        beizhu = ((TextView) hasViews.findViewById(R.id.beizhu));
        tranferbt = ((RelativeLayout) hasViews.findViewById(R.id.rlbtn_two));
        topbar = ((Topbar) hasViews.findViewById(R.id.topbar));
        order_img2 = ((ImageView) hasViews.findViewById(R.id.order_img2));
        nextbt = ((Button) hasViews.findViewById(R.id.nextbt));
        rl_from = ((RelativeLayout) hasViews.findViewById(R.id.rl_from));
        jiedantime = ((TextView) hasViews.findViewById(R.id.jiedantime));
        from_name = ((TextView) hasViews.findViewById(R.id.from_name));
        khnametv = ((TextView) hasViews.findViewById(R.id.khnametv));
        mcost = ((TextView) hasViews.findViewById(R.id.mcosts));
        costrl = ((RelativeLayout) hasViews.findViewById(R.id.costsrl));
        servicetype = ((TextView) hasViews.findViewById(R.id.servicetype));
        cost = ((TextView) hasViews.findViewById(R.id.costs));
        mcostrl = ((RelativeLayout) hasViews.findViewById(R.id.mcostsrl));
        money = ((TextView) hasViews.findViewById(R.id.money));
        title = ((TextView) hasViews.findViewById(R.id.title));
        order_img3 = ((ImageView) hasViews.findViewById(R.id.order_img3));
        linearLayout1 = ((LinearLayout) hasViews.findViewById(R.id.linearLayout1));
        {
            // rlbtn_one, showgp and gpbtn are looked up only to attach a listener and are not kept
            // in fields; a layout without one of these ids skips its listener without error.
            View view = hasViews.findViewById(R.id.rlbtn_one);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        DealCancleOrderActivity_.this.call();
                    }

                }
                );
            }
        }
        // Each null check lets a layout that lacks a view skip its listener instead of throwing.
        if (tranferbt!= null) {
            tranferbt.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DealCancleOrderActivity_.this.transferOrder();
                }

            }
            );
        }
        if (canclebt!= null) {
            canclebt.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DealCancleOrderActivity_.this.cancleOrder();
                }

            }
            );
        }
        {
            View view = hasViews.findViewById(R.id.showgp);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        DealCancleOrderActivity_.this.showgp();
                    }

                }
                );
            }
        }
        if (nextbt!= null) {
            nextbt.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DealCancleOrderActivity_.this.next();
                }

            }
            );
        }
        {
            View view = hasViews.findViewById(R.id.gpbtn);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        DealCancleOrderActivity_.this.goTail();
                    }

                }
                );
            }
        }
        if (order_img1!= null) {
            order_img1.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DealCancleOrderActivity_.this.seeImg1();
                }

            }
            );
        }
        // init() runs last, after every view field and click listener is in place.
        init();
    }

    /**
     * Remembers a support Fragment when given one, so a result from startForResult is delivered to
     * that fragment and not only to its host activity.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<DealCancleOrderActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DealCancleOrderActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's host activity as the Context, so the fragment needs to be
            // attached when the builder is made.
            super(fragment.getActivity(), DealCancleOrderActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With no fragment stored, the base builder starts the activity from the Context
            // passed in.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
