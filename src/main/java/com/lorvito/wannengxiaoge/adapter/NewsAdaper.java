/*
 * Binds news rows with a read badge, the title, a formatted creation date and the body text.
 * convert passes each row to bindNews.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.News;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.MessageHolder;

import java.util.List;

public class NewsAdaper extends BaseQuickAdapter<News.DataEntity,MessageHolder> {


    public NewsAdaper(int layoutResId, @Nullable List<News.DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MessageHolder helper, News.DataEntity item) {
        bindNews(helper,item);
    }

    protected void bindNews(MessageHolder helper, News.DataEntity item){
        // isRead 1 shows the badge. Otherwise setVisible(false) makes it INVISIBLE rather than
        // GONE, so the row keeps the same layout space either way.
        if (item.getIsRead() == 1) {
            helper.setVisible(R.id.news_item_img_read,true);
        } else {
            helper.setVisible(R.id.news_item_img_read,false);
        }
        // Concatenating with "" turns a null title into the text "null" instead of passing null to
        // setText.
        helper.setText(R.id.news_item_tv_title,""+item.getTitle());
        helper.setText(R.id.news_item_tv_time, CommonUtils.formatDate(item.getCreatTime()));
        //并不显示换行符，需要手动转换
        helper.setText(R.id.news_item_tv_content,(""+item.getContent()).replace("\\n","\n"));
    }

}
