// Stand-in for Glide's shrunk name com.bumptech.glide.d.a.m (Glide itself is served): a SimpleTarget whose
// onResourceReady takes the shrunk Transition type f (passed as null: the app's targets do not use it).
package com.bumptech.glide.d.a;

import com.bumptech.glide.d.b.f;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

@SuppressWarnings("deprecation")
public abstract class m<Z> extends SimpleTarget<Z> {
    public abstract void onResourceReady(Z resource, f<? super Z> transition);

    @Override
    public final void onResourceReady(Z resource, Transition<? super Z> transition) {
        // The transition always arrives null here, unlike Glide.
        onResourceReady(resource, (f<? super Z>) null);
    }
}
