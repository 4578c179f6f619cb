/*
 * Opens LookPaperActivity for a tapped sign-in photo, passing the bean's URL under the extra
 * "from" and starting it from the photo adapter's context.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Intent;
import android.view.View;

import com.lorvito.wannengxiaoge.activity.LookPaperActivity;
import com.lorvito.wannengxiaoge.bean.SignInPhotoBean;

class SignInPhotoClickListener implements View.OnClickListener {
    final SignInPhotoAdapter photoAdapter;
    final SignInPhotoBean.DataBean bean;

    SignInPhotoClickListener(SignInPhotoAdapter photoAdapter, SignInPhotoBean.DataBean bean) {
        this.photoAdapter = photoAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The URL is read from the bean when tapped, so later changes to that bean are seen.
        intent.putExtra("from", bean.getUrl());
        intent.setClass(photoAdapter.context, LookPaperActivity.class);
        photoAdapter.context.startActivity(intent);
    }
}
