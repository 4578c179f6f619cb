// Stand-in for com.bigkoo.pickerview.b, Android-PickerView's OptionsPickerView under its ProGuard
// short name (the decompiler named the file b_2 beside the package com.bigkoo.pickerview.b):
// b_2.a = its Builder, b_2.b = its OnOptionsSelectListener (a(o1, o2, o3, view)).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

public class b_2 extends OptionsPickerView {

    public interface b {
        void a(int options1, int options2, int options3, View v);
    }

    b_2(Builder builder) {
        super(builder);
    }

    public static class a extends OptionsPickerView.Builder {
        public a(Context context, final b listener) {
            super(context, listener == null ? null : new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    listener.a(options1, options2, options3, v);
                }
            });
        }

        public a(Context context, com.bigkoo.pickerview.listener.OnOptionsSelectListener listener) {
            super(context, listener);
        }

        @Override
        public a a(int res, com.bigkoo.pickerview.listener.CustomListener listener) {
            super.a(res, listener);
            return this;
        }

        @Override
        public a a(int res, com.bigkoo.pickerview.b.a listener) {
            super.a(res, listener);
            return this;
        }

        @Override
        public a a(boolean cancelable) {
            super.a(cancelable);
            return this;
        }

        @Override
        public b_2 a() {
            return new b_2(this);
        }

        @Override
        public b_2 build() {
            return a();
        }
    }
}
