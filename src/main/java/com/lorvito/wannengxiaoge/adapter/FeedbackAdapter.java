/*
 * Shows a list of feedback entries, one inflated item_feedback row each, with the entry name in a
 * text view and a divider view below it. Taps on the name go to a HolderClickListener built from
 * this adapter, the holder and the bound position. The callback registered through
 * setOnItemClickListener is kept in clickListener.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.FeedbackBean;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private  Context context;
    OnItemClickListener clickListener;
    List<FeedbackBean.DataBean> items;

    public FeedbackAdapter(Context context, List<FeedbackBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedbackViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feedback, parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder, so the cast to FeedbackViewHolder holds for
        // every row.
        FeedbackViewHolder holder1 = (FeedbackViewHolder) holder;
        holder1.nameView.setText(items.get(position).getName());
        holder1.nameView.setOnClickListener(new HolderClickListener(this, holder, position));

        // The last row has its divider hidden, e.g. position 2 when the list holds 3 items.
        if (position == items.size()-1) {
            holder1.wireView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so the same list must not change without a
        // notify call.
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }


    class FeedbackViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;
        View wireView;

        public FeedbackViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_tv);
            wireView = itemView.findViewById(R.id.wire_view);
        }
    }
}
