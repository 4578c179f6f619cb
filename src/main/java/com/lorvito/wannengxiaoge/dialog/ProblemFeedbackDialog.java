/*
 * Shows a list of feedback entries in a RecyclerView inside a dialog. initViews sets two inherited
 * flags, builds a FeedbackAdapter over the list given to the constructor, and registers a
 * ProblemFeedbackItemListener that receives this dialog. That listener class sits in this package,
 * so it can read the package-private ItemClickListener field set through setItemClickListener.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.FeedbackAdapter;
import com.lorvito.wannengxiaoge.bean.FeedbackBean;

import java.util.List;

/**
 * desc ：问题反馈弹窗
 */
public class ProblemFeedbackDialog extends BaseDialog {


    public ProblemFeedbackDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The list is kept as given rather than copied, and the adapter is built over this same
     * reference.
     */
    public ProblemFeedbackDialog(@NonNull Context context, @StyleRes int themeResId, List<FeedbackBean.DataBean> feedbackBeanList) {
        super(context, themeResId);
        this.context = context;
        this.feedbackList = feedbackBeanList;

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_feedback;
    }

    @Override
    public void initViews() {
        // Both inherited flags are set when initViews runs, before the adapter is attached.
        gravityBottom = true;
        fullWidth = true;
        adapter = new FeedbackAdapter(context, feedbackList);
        feedbackrv.setLayoutManager(new LinearLayoutManager(context));
        feedbackrv.setAdapter(adapter);

        adapter.setOnItemClickListener(new ProblemFeedbackItemListener(this));
    }

    /**
     * 弹窗列表条目点击监听
     */
    public interface ItemClickListener {
        //点击item时回调
        void onItemClick(int position);
    }

    /**
     * Package-private, so code in this package such as the item listener can read it, and it stays
     * null until setItemClickListener is called.
     */
    ItemClickListener listener;

    /**
     * 设置列表条目监听器
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }



    @BindView(R.id.feedbackrv)
    RecyclerView feedbackrv;
    Context context;
    List<FeedbackBean.DataBean> feedbackList;
    FeedbackAdapter adapter;
}
