/*
 * Extends CommunicateActivity to find its views, attach click handlers and start it through an
 * intent builder. onCreate installs a private notifier, then init_ registers this activity on it
 * and loads the title string. super.onCreate runs next, the previous notifier is restored, and
 * only then is the layout set. Each setContentView overload fires the notifier, which calls
 * onViewChanged. That method assigns the view fields, hooks each clickable view to a superclass
 * method and finally calls init(). IntentBuilder_ launches the activity from a Context or a
 * support Fragment.
 */
package com.lorvito.wannengxiaoge.activity.graborder;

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

public final class CommunicateActivity_
    extends CommunicateActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listener that init_ registers; each setContentView overload fires it, and that is
     * what leads to onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The replacement must be current while init_ runs, because the static
        // registerOnViewChangedListener adds this activity to whichever notifier is current at
        // that moment; the earlier one is put back right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // When the superclass onCreate runs, the title string is already loaded, but every view
        // field is still unset until the layout is applied below.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires the notifier, so onViewChanged binds the views and calls init()
        // only after all of onCreate's earlier steps.
        setContentView(R.layout.order_communuicate);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        title_order_communicate = getResources().getString(R.string.title_order_communicate);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies after the content is replaced, so setting a new layout later
        // binds the fields again, attaches fresh listeners and runs init() once more.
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
     * Static entry point for starting this activity from a Context; configure the returned
     * builder, then start it or call startForResult.
     */
    public static CommunicateActivity_.IntentBuilder_ intent(Context context) {
        return new CommunicateActivity_.IntentBuilder_(context);
    }

    /**
     * Building from a Fragment makes startForResult return the result to that fragment instead of
     * to an activity.
     */
    public static CommunicateActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new CommunicateActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the current layout lacks that id; the cast expects the listed
        // widget type at each id.
        address = ((TextView) hasViews.findViewById(R.id.address));
        khnametv = ((TextView) hasViews.findViewById(R.id.khnametv));
        nextbt = ((Button) hasViews.findViewById(R.id.nextbt));
        from_name = ((TextView) hasViews.findViewById(R.id.from_name));
        beizhu = ((TextView) hasViews.findViewById(R.id.beizhu));
        // The transfer and cancel fields point to the rlbtn_two and rlbtn_three containers, not to
        // ids that match their names.
        tranferbt = ((RelativeLayout) hasViews.findViewById(R.id.rlbtn_two));
        cost = ((TextView) hasViews.findViewById(R.id.cost));
        linearLayout1 = ((LinearLayout) hasViews.findViewById(R.id.linearLayout1));
        yuyuetime = ((TextView) hasViews.findViewById(R.id.yuyuetime));
        mcost = ((TextView) hasViews.findViewById(R.id.mcost));
        servicetype = ((TextView) hasViews.findViewById(R.id.servicetype));
        rl_pay = ((RelativeLayout) hasViews.findViewById(R.id.rl_pay));
        costrl = ((RelativeLayout) hasViews.findViewById(R.id.costrl));
        mcostrl = ((RelativeLayout) hasViews.findViewById(R.id.mcostrl));
        orderid = ((TextView) hasViews.findViewById(R.id.orderid));
        pay_money = ((TextView) hasViews.findViewById(R.id.pay_money));
        rl_other = ((RelativeLayout) hasViews.findViewById(R.id.rl_other));
        order_img1 = ((ImageView) hasViews.findViewById(R.id.order_img1));
        other_cost = ((TextView) hasViews.findViewById(R.id.other_cost));
        title = ((TextView) hasViews.findViewById(R.id.title));
        rl_from = ((RelativeLayout) hasViews.findViewById(R.id.rl_from));
        order_img3 = ((ImageView) hasViews.findViewById(R.id.order_img3));
        topbar = ((Topbar) hasViews.findViewById(R.id.topbar));
        order_img2 = ((ImageView) hasViews.findViewById(R.id.order_img2));
        canclebt = ((RelativeLayout) hasViews.findViewById(R.id.rlbtn_three));
        jiedantime = ((TextView) hasViews.findViewById(R.id.jiedantime));
        map = ((RelativeLayout) hasViews.findViewById(R.id.map));
        money = ((TextView) hasViews.findViewById(R.id.money));
        qr_layout = ((RelativeLayout) hasViews.findViewById(R.id.qr_layout));
        // phoneimg, rlbtn_one and rlbtn_four have no field, so the local variable is reused for
        // them and they only get a click handler.
        View view = hasViews.findViewById(R.id.phoneimg);
        // Each handler is attached only when its view was found, so a layout without one of these
        // ids still loads, and that click simply does nothing.
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommunicateActivity_.this.call();
                }

            }
            );
        }
        if (order_img1!= null) {
            order_img1.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommunicateActivity_.this.seeImg1();
                }

            }
            );
        }
        if (nextbt!= null) {
            nextbt.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommunicateActivity_.this.next();
                }

            }
            );
        }
        view = hasViews.findViewById(R.id.rlbtn_one);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommunicateActivity_.this.goTail();
                }

            }
            );
        }
        if (map!= null) {
            map.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommunicateActivity_.this.map();
                }

            }
            );
        }
        if (canclebt!= null) {
            canclebt.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommunicateActivity_.this.cancleOrder();
                }

            }
            );
        }
        if (qr_layout!= null) {
            qr_layout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommunicateActivity_.this.showQRCode();
                }

            }
            );
        }
        if (tranferbt!= null) {
            tranferbt.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommunicateActivity_.this.transferOrder();
                }

            }
            );
        }
        view = hasViews.findViewById(R.id.rlbtn_four);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommunicateActivity_.this.showgp();
                }

            }
            );
        }
        // init() runs last, after every field is assigned and every listener is attached, so it
        // can use the views found above.
        init();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<CommunicateActivity_.IntentBuilder_>
    {

        /**
         * Null when the builder was created from a Context; the Fragment constructor sets it so
         * that startForResult can redirect the result.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, CommunicateActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity is used as the intent's context, so the fragment must
            // already be attached when the builder is created.
            super(fragment.getActivity(), CommunicateActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, the launch goes through it and the result reaches its
            // onActivityResult; otherwise the base builder starts the activity from the stored
            // context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
