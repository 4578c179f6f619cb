/*
 * Turns a list of LabelBean.DataBean into row views that each show one label's name in the
 * item_order_lable layout. A LabelViewHolder is kept in each view's tag, so a recycled view is
 * refilled without another findViewById.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.LabelBean;

import java.util.List;

public class LabelListAdapter extends com.custom.vg.list.a {

    private Context context;
    private List<LabelBean.DataBean> labels;
    private LayoutInflater inflater;

    public LabelListAdapter(Context context, List<LabelBean.DataBean> labels) {
        this.context = context;
        this.labels = labels;
        this.inflater = LayoutInflater.from(context);
    }

    //设置一页最多展示Item的个数
    @Override
    public int a() {
        // Caps the value at six: 4 labels give 4, and 10 labels give 6.
        return labels.size()<6?labels.size():6;
    }

    @Override
    public Object a(int position) {
        // Returns the position itself, boxed, rather than the label object.
        return position;
    }

    @Override
    public long b(int position) {
        return position;
    }

    @Override
    public View a(int position, View convertview, ViewGroup viewGroup) {

        LabelViewHolder holder = null;
        if(convertview == null){
            holder = new LabelViewHolder();
            // Inflated without a parent, so the root layout params from the XML are dropped; a
            // holder is created only on this path.
            convertview = inflater.inflate(R.layout.item_order_lable, null);

            holder.nameView = convertview.findViewById(R.id.tv_name);

            convertview.setTag(holder);
        }else{
            holder = (LabelViewHolder)convertview.getTag();
        }
        String name = labels.get(position).getName();
        holder.nameView.setText(name);

        return convertview;
    }

    public class LabelViewHolder{
        public TextView nameView;
    }
}
