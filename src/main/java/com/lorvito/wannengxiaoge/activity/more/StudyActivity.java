/*
 * Training submenu with two buttons: one opens the study material screen, the other opens the
 * examination screen for a result with request code 1. When the examination screen returns result
 * code 2, this menu finishes as well, so the user goes back past it.
 */
package com.lorvito.wannengxiaoge.activity.more;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 新手培训子菜单界面
 */
@EActivity(R.layout.study_layout)
public class StudyActivity extends Activity {
	
	@ViewById(R.id.topbar)
	View topbar;
	@ViewById(R.id.study_know)
	Button study_know;
	@ViewById(R.id.examination)
	Button examination;
	
	@AfterViews
	void init(){
		MyApplication.getApplicationInstance().init(this);// 最先执行
		// The topbar field is declared as a plain View, so it is cast to Topbar on the next line
		// to reach setGoneArray.
		ActivityMethod.setTopbar(this, topbar, "小哥培训");
		((Topbar) topbar).setGoneArray();
	}
	
	@Click(R.id.study_know)
	void study(){
		startActivity(new Intent(this, BookActivity_.class));
	}
	
	@Click(R.id.examination)
	void examination(){
        Intent sendintent = new Intent(this, ExaminationActivity_.class);
        // Request code 1 is passed, but onActivityResult checks only the result code; this is the
        // only activity this class starts for a result.
        startActivityForResult(sendintent,1);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 2) {

            finish();
        }

    }


}
