package com.lorvito.wannengxiaoge.activity;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvito.wannengxiaoge.R;

/**
 * Full-screen picture viewer. The extra "from" is either "home" (the work table's 纸质名片 entry:
 * the paper card sample) or the address of a picture (a sign-in photo, SignInPhotoClickListener).
 * A tap anywhere closes it (LookPaperCloseListener); a long press does nothing (LookPaperLongClickListener).
 */
public class LookPaperActivity extends BaseActivity {
    ImageView iv_paper;
    String from;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_paper;
    }

    @Override
    public void initView() {
        from = getIntent().getStringExtra("from");
        iv_paper = findViewById(R.id.iv_paper);
        // A missing or empty "from" falls back to the bundled sample, the same as "home". Any
        // other value is handed to Glide as a picture address.
        if (TextUtils.isEmpty(from) || "home".equals(from)) {
            iv_paper.setImageResource(R.drawable.look_paper_sample);
        } else {
            Glide.with(this).load(from).into(iv_paper);
        }
        iv_paper.setOnClickListener(new LookPaperCloseListener(this));
        iv_paper.setOnLongClickListener(new LookPaperLongClickListener(this));
        // The root layout closes the screen too, so a tap outside the picture also finishes it.
        findViewById(R.id.rl_look_paper).setOnClickListener(new LookPaperCloseListener(this));
    }
}
