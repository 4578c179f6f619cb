/*
 * Binds RegisterTwoActivity to its layout and its click handlers. onCreate installs this
 * instance's notifier, registers the activity as the listener and loads title_register. It then
 * sets the layout, which fires onViewChanged. That callback looks up the image and text views,
 * attaches click listeners that delegate to the parent's handlers, and finally calls init. The
 * static intent methods let a Context or a support Fragment start this class.
 */
package com.lorvito.wannengxiaoge.activity.register;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterTwoActivity_
    extends RegisterTwoActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; each setContentView overload fires it after the layout changes.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is installed while init_ and super.onCreate run, so the registration in
        // init_ attaches to it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here triggers onViewChanged, which binds the fields before init runs.
        setContentView(R.layout.register2);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        title_register = getResources().getString(R.string.title_register);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifies only after the superclass has installed the view, so lookups see the new
        // layout.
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
     * Returns a builder that starts this subclass rather than the parent class.
     */
    public static RegisterTwoActivity_.IntentBuilder_ intent(Context context) {
        return new RegisterTwoActivity_.IntentBuilder_(context);
    }

    public static RegisterTwoActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new RegisterTwoActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Assigns each view field from the current layout. A missing id yields a null field, and no
     * listener is attached for it.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_agrement = ((TextView) hasViews.findViewById(R.id.tv_agrement));
        idcard = ((ImageView) hasViews.findViewById(R.id.idcard));
        idcard1 = ((ImageView) hasViews.findViewById(R.id.idcard1));
        skilcard3 = ((ImageView) hasViews.findViewById(R.id.skilcard3));
        topbar = hasViews.findViewById(R.id.topbar);
        skilcard1 = ((ImageView) hasViews.findViewById(R.id.skilcard1));
        idcard2 = ((ImageView) hasViews.findViewById(R.id.idcard2));
        skilcard2 = ((ImageView) hasViews.findViewById(R.id.skilcard2));
        {
            View view = hasViews.findViewById(R.id.tv_agrement);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        RegisterTwoActivity_.this.agrement();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.idcard);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        RegisterTwoActivity_.this.sendIdcard();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.idcard1);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        RegisterTwoActivity_.this.sendIdcard1();
                    }

                }
                );
            }
        }
        {
            // The submit button is not kept in a field; it only gets a listener that calls
            // submit().
            View view = hasViews.findViewById(R.id.submit);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        RegisterTwoActivity_.this.submit();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.idcard2);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        RegisterTwoActivity_.this.sendIdcard2();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.skilcard3);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        RegisterTwoActivity_.this.getSkilCard3();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.skilcard1);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        RegisterTwoActivity_.this.getSkilCard1();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.skilcard2);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        RegisterTwoActivity_.this.getSkilCard2();
                    }

                }
                );
            }
        }
        // init runs last, after topbar and the image views are bound and their listeners attached.
        init();
    }

    /**
     * Builds the Intent for this activity. startForResult sends the result back to the Fragment
     * when the builder was created from one.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<RegisterTwoActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, RegisterTwoActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the Context, so the fragment must be attached when
            // the builder is created.
            super(fragment.getActivity(), RegisterTwoActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starting through the fragment delivers the result to the fragment's
            // onActivityResult; otherwise the base builder starts from the Context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

    }

}
