/*
 * A quantity stepper that inflates R.layout.number_adder into this LinearLayout and keeps the int
 * value in step with the text of tv_count. A click on btn_reduce or btn_add reaches decrease or
 * increase. Those move value by one inside minValue..maxValue, rewrite the text and notify the
 * registered OnValueChangeListener.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;

//加减控件
public class AddView extends LinearLayout implements View.OnClickListener{
    private final TextView tvCount;
    private int minValue = 1;
    private int maxValue = 10;
    private int value = 1;
    private OnValueChangeListener valueListener;

    public AddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View numberAdder = inflate(context, R.layout.number_adder, this);
        ImageView ivRed = numberAdder.findViewById(R.id.btn_reduce);
        tvCount = numberAdder.findViewById(R.id.tv_count);
        ImageView ivAdd = numberAdder.findViewById(R.id.btn_add);
        ivRed.setOnClickListener(this);
        ivAdd.setOnClickListener(this);

        // Parses the number written in the layout's tv_count, so value starts from that text
        // rather than from the field default.
        setValue(getValue());
    }

    /**
     * Does the same dispatch as onClick; it is reached when AddView_ViewBinding installs its
     * debounced listeners on the buttons.
     */
    @OnClick({R.id.btn_reduce, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reduce:
                decrease();
                break;
            case R.id.btn_add:
                increase();
                break;
        }
    }

    private void decrease() {
        // At the bound, value stays put, but the text is still rewritten and the listener still
        // fires. With minValue 1 and value 1, reduce reports 1 again.
        if (value > minValue) {
            value--;
        }
        setValue(value);
        if (valueListener != null) {
            valueListener.onValueChanged(value);
        }
    }

    private void increase() {
        if (value < maxValue) {
            value++;
        }
        setValue(value);
        if (valueListener != null) {
            valueListener.onValueChanged(value);
        }
    }


    public int getValue() {
        // value is re-parsed from the text on every call, so the text must hold a plain integer or
        // Integer.valueOf throws NumberFormatException.
        String strValue = tvCount.getText().toString().trim();
        if (strValue != null) {
            value = Integer.valueOf(strValue);
        }
        return value;
    }


    public void setValue(int value) {
        // value is not clamped to minValue or maxValue here, and the listener is not told.
        this.value = value;
        tvCount.setText(value + "");
    }

    public int getMinValue() {
        return minValue;
    }


    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }


    public int getMaxValue() {
        return maxValue;
    }


    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reduce:
                decrease();
                break;
            case R.id.btn_add:
                increase();
                break;
        }
    }

    public interface OnValueChangeListener {
        public void onValueChanged(int value);
    }

    public void setOnValueChangeListene(OnValueChangeListener listener) {
        this.valueListener = listener;
    }
}
