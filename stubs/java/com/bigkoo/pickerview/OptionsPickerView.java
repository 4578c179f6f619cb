// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, 3.x/4.x API as the
// app calls it). Shows a panel at the bottom of the activity's content: the app's custom layout
// (handed to its CustomListener, which wires finish/cancel), or with none the library's bar of
// 取消 and 确定, above one wheel per level (android NumberPicker). returnData() reports the
// selected indexes to the select listener.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {

    /** OptionsPickerView.OnOptionsSelectListener (3.x) */
    public interface OnOptionsSelectListener extends com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    }

    private final Context context;
    private final com.bigkoo.pickerview.listener.OnOptionsSelectListener selectListener;
    private final int layoutRes;
    private final CustomListener customListener;
    private final boolean cancelable;
    private List<?> options1 = new ArrayList<>();
    private List<? extends List<?>> options2;
    private FrameLayout container;
    private NumberPicker wheel1;
    private NumberPicker wheel2;

    protected OptionsPickerView(Builder b) {
        this.context = b.context;
        this.selectListener = b.listener;
        this.layoutRes = b.layoutRes;
        this.customListener = b.customListener;
        this.cancelable = b.cancelable;
    }

    public void setPicker(List<?> items) {
        setPicker(items, null);
    }

    /**
     * Only two levels exist here, so no third list can be given, while the library's setPicker
     * also takes one for a third wheel.
     */
    public void setPicker(List<?> items1, List<? extends List<?>> items2) {
        options1 = items1 == null ? new ArrayList<>() : items1;
        options2 = items2;
        if (container != null) {
            fillWheels();
        }
    }

    /** The items the wheels show. */
    public void setData(List<?> items) {
        setPicker(items);
    }

    public boolean isShowing() {
        return container != null && container.getParent() != null;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        Activity activity = activity(context);
        if (activity == null) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (container == null) {
            container = new FrameLayout(context);
            container.setBackgroundColor(0x60000000);
            container.setClickable(true);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelable) {
                        dismiss();
                    }
                }
            });
            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setBackgroundColor(Color.WHITE);
            panel.setClickable(true);
            if (layoutRes != 0) {
                View custom = LayoutInflater.from(context).inflate(layoutRes, panel, false);
                panel.addView(custom);
                if (customListener != null) {
                    customListener.customLayout(custom);
                }
            } else {
                panel.addView(bar());
            }
            LinearLayout wheels = new LinearLayout(context);
            wheels.setOrientation(LinearLayout.HORIZONTAL);
            wheel1 = new NumberPicker(context);
            wheel1.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillSecond();
                }
            });
            wheel2 = new NumberPicker(context);
            wheel2.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            panel.addView(wheels);
            container.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        // Each show() refills both wheels and sets them to index 0, so a selection made earlier is
        // lost when the picker reopens; the library leaves its wheels where they were.
        fillWheels();
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The library's own bar when no custom layout is given: 取消 dismisses, 确定 returns the data and dismisses. */
    private View bar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barButton("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = barButton("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        return bar;
    }

    private TextView barButton(String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(0xFF057DFF);
        button.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, 0, pad, 0);
        button.setMinHeight(pad * 3);
        return button;
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }

    /** Reports the selection to the select listener. */
    public void returnData() {
        if (selectListener == null) {
            return;
        }
        int o1 = wheel1 == null ? 0 : wheel1.getValue();
        int o2 = wheel2 == null || options2 == null ? 0 : wheel2.getValue();
        // The third index is always 0 and the view always null here, whereas the library passes
        // its third wheel's index and the clicked view.
        selectListener.onOptionsSelect(o1, o2, 0, null);
    }

    /** Selects these indexes on the wheels. */
    public void setSelectOptions(int option1) {
        // Before the first show() the wheels do not exist, so the index is dropped, and show()
        // would reset it to 0 anyway; the library keeps it for when the picker opens.
        if (wheel1 != null && option1 < options1.size()) {
            wheel1.setValue(option1);
            fillSecond();
        }
    }

    private void fillWheels() {
        fillWheel(wheel1, options1);
        fillSecond();
    }

    private void fillSecond() {
        if (options2 == null || wheel1 == null) {
            if (wheel2 != null) {
                wheel2.setVisibility(View.GONE);
            }
            return;
        }
        wheel2.setVisibility(View.VISIBLE);
        int i = wheel1.getValue();
        fillWheel(wheel2, i < options2.size() ? options2.get(i) : new ArrayList<>());
    }

    private static void fillWheel(NumberPicker wheel, List<?> items) {
        if (wheel == null) {
            return;
        }
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = text(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }

    /** getPickerViewText() when the item has one, else toString(). */
    static String text(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof com.bigkoo.pickerview.c.a) {
            return ((com.bigkoo.pickerview.c.a) item).getPickerViewText();
        }
        try {
            // Any item with a public getPickerViewText() is read through reflection here; the
            // library asks only items implementing IPickerViewData for that text.
            Method m = item.getClass().getMethod("getPickerViewText");
            Object t = m.invoke(item);
            return t == null ? "" : t.toString();
        } catch (ReflectiveOperationException ignored) {
            return item.toString();
        }
    }

    private static Activity activity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** OptionsPickerView.Builder. */
    public static class Builder {
        final Context context;
        final com.bigkoo.pickerview.listener.OnOptionsSelectListener listener;
        int layoutRes;
        CustomListener customListener;
        boolean cancelable = true;

        public Builder(Context context, com.bigkoo.pickerview.listener.OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            this.layoutRes = res;
            this.customListener = listener;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
