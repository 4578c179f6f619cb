// Stand-in for q.rorbin.badgeview.a, BadgeView's Badge interface under its ProGuard short names:
// a(View)=bindTarget, a(int)=setBadgeNumber, d(int)=setBadgeGravity, a(float,boolean)=
// setBadgeTextSize, b(float,boolean)=setBadgePadding, b(boolean)=setShowShadow.
package q.rorbin.badgeview;

import android.view.View;

public interface a {
    a a(View target);

    a a(int number);

    a d(int gravity);

    a a(float size, boolean isDpValue);

    a b(float padding, boolean isDpValue);

    a b(boolean showShadow);

    int getBadgeNumber();
}
