// Stand-in for rx.co, RxJava 1's Subscription under its ProGuard short name (a field type only in
// the app): unsubscribe / isUnsubscribed.
package rx;

public interface co {
    void unsubscribe();

    boolean isUnsubscribed();
}
