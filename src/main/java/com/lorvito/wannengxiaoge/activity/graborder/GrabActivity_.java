/*
 * Extends GrabActivity so that its view fields and click handlers get bound as soon as a layout is
 * set. During onCreate a private notifier is swapped in while init_ registers this activity as
 * listener and loads the title string, then the previous notifier is put back. After that, every
 * setContentView overload calls notifyViewChanged, which calls back onViewChanged to look up
 * views, attach the two click handlers and finally call init(). The static intent methods return a
 * builder that starts this activity from a Context or from a support Fragment.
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

public final class GrabActivity_
    extends GrabActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is kept and restored afterwards, so the listener registration done
        // in init_ lands only on this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The layout is set only after this call, so view fields filled in onViewChanged are still
        // null while the parent's onCreate runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout goes through the overridden setContentView, which fires onViewChanged
        // and thereby binds the fields and runs init().
        setContentView(R.layout.shouye_grab1);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Loaded before super.onCreate, so the title string is already available to the parent
        // class.
        title_qiangdan = getResources().getString(R.string.title_qiangdan);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the content changes, so the fields are looked up again
        // whenever the content view is replaced.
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

    public static GrabActivity_ .IntentBuilder_ intent(Context context) {
        return new GrabActivity_ .IntentBuilder_(context);
    }

    public static GrabActivity_ .IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new GrabActivity_ .IntentBuilder_(supportFragment);
    }

    /**
     * A field stays null when its id is absent from the current layout, and a cast throws
     * ClassCastException if the view has another type.
     */
    public void onViewChanged(HasViews hasViews) {
        v_from = hasViews.findViewById(R.id.v_from);
        beizhu = ((TextView) hasViews.findViewById(R.id.beizhu));
        rl_pay = ((RelativeLayout) hasViews.findViewById(R.id.rl_pay));
        publishtime = ((TextView) hasViews.findViewById(R.id.publishtime));
        address = ((TextView) hasViews.findViewById(R.id.address));
        from_name = ((TextView) hasViews.findViewById(R.id.from_name));
        yuyuetime = ((TextView) hasViews.findViewById(R.id.yuyuetime));
        nextbt = ((Button) hasViews.findViewById(R.id.nextbt));
        title = ((TextView) hasViews.findViewById(R.id.title));
        khname = ((TextView) hasViews.findViewById(R.id.khname));
        pay_view = hasViews.findViewById(R.id.pay_view);
        servicetype = ((TextView) hasViews.findViewById(R.id.servicetype));
        order_img1 = ((ImageView) hasViews.findViewById(R.id.order_img1));
        pay_money = ((TextView) hasViews.findViewById(R.id.pay_money));
        rl_from = ((RelativeLayout) hasViews.findViewById(R.id.rl_from));
        topbar = ((Topbar) hasViews.findViewById(R.id.topbar));
        money = ((TextView) hasViews.findViewById(R.id.money));
        {
            // The null check skips wiring the image click when the layout has no such view.
            View view = hasViews.findViewById(R.id.order_img1);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        seeImg1();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.nextbt);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        next();
                    }
                });
            }
        }
        // Called last, so init() sees every field and both click listeners already in place.
        init();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<GrabActivity_ .IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GrabActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity serves as the Context, and the fragment is kept so
            // results can be routed back to it.
            super(fragment.getActivity(), GrabActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // With a fragment, the result arrives in the fragment's onActivityResult; otherwise
            // the base builder starts the activity from the Context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
