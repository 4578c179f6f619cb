/*
 * Forwards a tap on a marquee item to the MarqueeView's item-click listener, passing the current
 * position.
 */
package com.lorvito.wannengxiaoge.view;

import android.view.View;
import android.widget.TextView;

class MarqueeClickListener implements View.OnClickListener{
        final MarqueeView marqueeView;
        MarqueeClickListener(MarqueeView marqueeView){
            this.marqueeView = marqueeView;
        }
        @Override
        public void onClick(View v) {
            if(marqueeView.onItemClickListener!=null){
                // The clicked view must be a TextView for this cast to succeed.
                marqueeView.onItemClickListener.onItemClick(marqueeView.getPosition(), (TextView) v);
            }

        }
}
