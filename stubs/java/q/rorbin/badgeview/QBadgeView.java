// Stand-in for BadgeView's QBadgeView (q.rorbin.badgeview): a red number badge drawn over a target
// view. a(target) puts the target and the badge in a FrameLayout in the target's place; number 0
// hides the badge, numbers above 99 show "99+".
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements a {
    private final Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float padding;
    private View target;

    public QBadgeView(Context context) {
        super(context);
        bg.setColor(0xFFE84E40);
        text.setColor(0xFFFFFFFF);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(dp(11));
        padding = dp(5);
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    public a a(View newTarget) {
        // A null target is ignored here, while BadgeView throws an IllegalStateException.
        if (newTarget == null) {
            return this;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        target = newTarget;
        ViewGroup parent = (ViewGroup) newTarget.getParent();
        // A target without a parent is only remembered here and is not wrapped, so no badge is
        // drawn, while BadgeView throws an IllegalStateException.
        if (parent != null) {
            int index = parent.indexOfChild(newTarget);
            ViewGroup.LayoutParams lp = newTarget.getLayoutParams();
            parent.removeView(newTarget);
            FrameLayout box = new FrameLayout(getContext());
            box.setId(newTarget.getId());
            box.addView(newTarget, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            box.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(box, index, lp);
        }
        return this;
    }

    public View getTargetView() {
        return target;
    }

    @Override
    public a a(int n) {
        number = n;
        setVisibility(n == 0 ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return number;
    }

    @Override
    public a d(int g) {
        gravity = g;
        invalidate();
        return this;
    }

    @Override
    public a a(float size, boolean isDpValue) {
        text.setTextSize(isDpValue ? dp(size) : size);
        invalidate();
        return this;
    }

    @Override
    public a b(float p, boolean isDpValue) {
        padding = isDpValue ? dp(p) : p;
        invalidate();
        return this;
    }

    /**
     * The shadow flag is ignored here, while BadgeView draws a shadow under the badge when it is
     * on.
     */
    @Override
    public a b(boolean showShadow) {
        return this;
    }

    /** The text shown: the number, "99+" above 99, a dot for negative numbers. */
    public String getBadgeText() {
        return number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number == 0) {
            return;
        }
        String s = getBadgeText();
        Paint.FontMetrics fm = text.getFontMetrics();
        float h = fm.bottom - fm.top + padding;
        float w = Math.max(h, text.measureText(s) + padding * 2);
        // Here a centred gravity puts the badge at the right or top edge, while BadgeView centres
        // it.
        float left = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.START
                || (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? 0 : getWidth() - w;
        float top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? getHeight() - h : 0;
        RectF r = new RectF(left, top, left + w, top + h);
        canvas.drawRoundRect(r, h / 2, h / 2, bg);
        canvas.drawText(s, r.centerX(), r.centerY() - (fm.ascent + fm.descent) / 2, text);
    }
}
