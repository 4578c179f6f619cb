/*
 * Shows the answer options of one exam question as lettered check boxes and, once results are
 * known, marks them right or wrong. setItems copies the options into the adapter's own list
 * together with a mode (1 single choice, 2 multiple choice) and refreshes. Results come from
 * correctPosition and wrongPosition in single mode, or from correctIds in multiple mode, each set
 * through its setter before a refresh. Every bind first applies the neutral style, then lets the
 * result binding overwrite it.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.SubjectAnswersBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试Adapter
 */
public class ExamActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private int mode = 1;//1:单选题  2:多选题

    /**
     * Eight letters, so only the first eight options can get one.
     */
    private String[] labels = { "A", "B", "C", "D", "E", "F", "G", "H" };

    private Context     context;
    /**
     * -1 matches no row, leaving every option in the neutral style.
     */
    private int         correctPosition = -1;       //正确答案下标
    private int         wrongPosition   = -1;       //错误答案下标

    OnItemClickListener itemClickListener;

    List<SubjectAnswersBean.DataBean> items = new ArrayList<>();

    /**
     * Ids are compared as strings; a null or empty list means no multiple-choice result is shown.
     */
    private List<String> correctIds = new ArrayList<>();

    public ExamActivityAdapter(Context context) {
        this.context = context;
    }

    public ExamActivityAdapter(Context context, List<SubjectAnswersBean.DataBean> items) {
        this.context = context;
    }

    /**
     * 设置Items
     */
    public void setItems(List<SubjectAnswersBean.DataBean> items, int mode) {
        this.mode = mode;
        // The caller's list is copied, so later changes to it are not seen; getItems returns the
        // adapter's own list instead.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExamViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exam, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExamViewHolder vHolder = (ExamViewHolder) holder;

        vHolder.contentText.setText(items.get(position).getAnswerContent());
        vHolder.contentText.setTextColor(Color.parseColor("#333333"));

        //默认绑定样式
        vHolder.checkBox.setBackgroundResource(R.drawable.exam_item_back);
        // Checked state and letter color follow the item's select flag: a white letter when
        // selected, black otherwise.
        vHolder.checkBox.setChecked(items.get(position).isSelect());
        if (items.get(position).isSelect())
            vHolder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.white));
        else
            vHolder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.black));
        // Options from index 8 on get no letter set here.
        if (position < 8) {
            vHolder.checkBox.setText(labels[position]);
        }

        // A new listener is created on every bind with the current position.
        holder.itemView.setOnClickListener(new ExamItemClickListener(this, holder, position));

        //结果填充,突出效果
        if (mode == 1) {
            // Single mode always runs the result binding; with both positions at -1 it changes
            // nothing.
            bindSingleResult(vHolder, position);
        } else if (correctIds != null && correctIds.size() != 0) {
            //未设置正确答案时，不显示结果
            bindMultiResult(vHolder, position);
        }
    }

    /**
     * 单选结果绑定
     */
    private void bindSingleResult(ExamViewHolder vHolder, int position) {
        // Checked in order, so if both positions name the same row, the wrong-answer style set
        // second wins.
        if (position == correctPosition) {
            //正确答案绿色勾
            vHolder.checkBox.setBackgroundResource(R.mipmap.exam_zhengque);
            vHolder.checkBox.setText("");
            vHolder.contentText.setTextColor(ContextCompat.getColor(context, R.color.exam_correct));
        }
        if (position == wrongPosition) {
            //错误答案红色勾
            vHolder.checkBox.setBackgroundResource(R.mipmap.exam_cuowu);
            vHolder.checkBox.setText("");
            vHolder.contentText.setTextColor(ContextCompat.getColor(context, R.color.red));
        }
    }

    /**
     * 多选结果绑定
     */
    private void bindMultiResult(ExamViewHolder vHolder, int position) {
        if (items.get(position).isSelect()) {
            // The id is turned into a string, so 12 becomes "12", to match the entries of
            // correctIds.
            if (correctIds.contains(items.get(position).getId() + "")) {//正确答案
                vHolder.checkBox.setBackgroundResource(R.mipmap.exam_zhengque);
                vHolder.checkBox.setText("");
                vHolder.contentText.setTextColor(ContextCompat.getColor(context, R.color.exam_correct));
            } else {//错误答案
                vHolder.checkBox.setBackgroundResource(R.mipmap.exam_cuowu);
                vHolder.checkBox.setText("");
                vHolder.contentText.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
        } else {
            // A correct option the user did not pick keeps its letter but gets the correct
            // background and colors.
            if (correctIds.contains(items.get(position).getId() + "")) {
                vHolder.checkBox.setBackgroundResource(R.drawable.exam_zhengque_back);
                vHolder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.white));
                vHolder.contentText.setTextColor(ContextCompat.getColor(context, R.color.exam_correct));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setCorrectPosition(int correctPosition) {
        this.correctPosition = correctPosition;
    }

    public void setWrongPosition(int wrongPosition) {
        this.wrongPosition = wrongPosition;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCorrectIds(List<String> ids) {
        // Stores the given list reference, so changes the caller makes to it later show up at the
        // next bind.
        this.correctIds = ids;
    }

    public List<SubjectAnswersBean.DataBean> getItems() {
        return items;
    }

    class ExamViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        TextView contentText;

        public ExamViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.select_cb);
            contentText = view.findViewById(R.id.content_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
