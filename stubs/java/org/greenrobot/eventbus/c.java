// Stand-in for EventBus's shrunk name org.greenrobot.eventbus.c (EventBus itself is served): a() is the default
// bus; a(o) registers, c(o) unregisters, d(event) posts, all handed on to org.greenrobot.eventbus.EventBus.
package org.greenrobot.eventbus;

public class c {
    private static final c DEFAULT = new c();

    public static c a() { return DEFAULT; }

    public void a(Object subscriber) { EventBus.getDefault().register(subscriber); }

    public void c(Object subscriber) { EventBus.getDefault().unregister(subscriber); }

    public void d(Object event) { EventBus.getDefault().post(event); }
}
