/*
 * Builds a fixed eight-row side-drawer menu, each row with an icon, a label and a news badge.
 * createItemHolder inflates each row and attaches the adapter itself as the click listener.
 * bindItem fills the row by position and stores that position as the view's tag, which onClick
 * reads back to report the click to the registered ItemClickListener. selectedPosition marks the
 * one row that shows the badge.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;

public class DrawerAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    /**
     * Rows are not backed by a data list; each position maps to a case in bindItem.
     */
    private int itemCount = 8;
    /**
     * Starts at 100, beyond the eight rows, so no badge shows until setSelectedPosition picks a
     * row.
     */
    private int selectedPosition = 100;
    private ItemClickListener itemClickListener = null;

    public DrawerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DrawerHolder) holder, position);
    }

    public DrawerHolder createItemHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.drawer_item, parent, false);
        DrawerHolder holder = new DrawerHolder(root);
        // One listener instance serves every row; rows are told apart by the tag set in bindItem.
        root.setOnClickListener(this);
        return holder;
    }

    public void bindItem(DrawerHolder holder, int position) {
        String content = "";
        int iconID = R.mipmap.person_file;
        // Badge visibility is set on every bind, so a recycled row loses any badge it showed
        // before.
        if (position == selectedPosition) {
            holder.news.setVisibility(View.VISIBLE);
        } else {
            holder.news.setVisibility(View.GONE);
        }
        // Position 6 matches no case, so it keeps the empty label and the default person_file
        // icon.
        switch (position) {
            case 0:
                content = "个人中心";
                iconID = R.mipmap.person_file;
                break;
            case 1:
                content = "我的标签";
                iconID = R.mipmap.person_label;
                break;
            case 2:
                content = "已完成订单";
                iconID = R.mipmap.person_end;
                break;
            case 3:
                content = "装备中心";
                iconID = R.mipmap.person_lease;
                break;
            case 4:
                content = "我的钱包";
                iconID = R.mipmap.person_account;
                break;
            case 5:
                content = "小哥学院";
                iconID = R.mipmap.icon_study;
                break;
            case 7:
                content = "设置";
                iconID = R.mipmap.person_set;
                break;
            default:
                break;

        }
        holder.icon.setImageResource(iconID);
        holder.content.setText(content);
        // Rewritten on each bind, so after recycling a click reports the position the row now
        // shows.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag is the Integer set in bindItem, unboxed here; clicks are dropped while no
            // listener is set.
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Only stores the index; rows show it after they are rebound, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int po) {
        selectedPosition = po;
    }

    class DrawerHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView content;
        ImageView news;

        public DrawerHolder(View itemView) {
            super(itemView);
            com.zhy.autolayout.c.b.e(itemView);
            icon = itemView.findViewById(R.id.drawer_img_icon);
            content = itemView.findViewById(R.id.drawer_tv_content);
            news = itemView.findViewById(R.id.drawer_img_news);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
