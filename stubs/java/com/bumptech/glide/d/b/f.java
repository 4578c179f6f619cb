// Stand-in for Glide's shrunk name com.bumptech.glide.d.b.f (Glide itself is served): the Transition handed
// to a target with its resource.
package com.bumptech.glide.d.b;

import com.bumptech.glide.request.transition.Transition;

public interface f<R> extends Transition<R> {
}
