/*
 * Shows the result screen after either a payment collection or a newly placed order, picking the
 * title and texts from the "payFinish" and "from" intent extras read in initWithContext. The
 * fields set there are read again by click. That handler either opens the invoice screen or starts
 * another custom order, carrying the same "from" and "type" values forward, and then closes this
 * screen.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

public class OrderFinishedActivity extends BaseActivity {

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_finished;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @BindView(R.id.common_topbar)Topbar topbar;
    @BindView(R.id.tv_result)TextView tv_result;
    @BindView(R.id.tv_addmore)TextView tv_addmore;

    @Override
    public void initWithContext(Context mContext) {

        // A missing extra defaults to 0, so only an explicit 1 selects the payment-result mode;
        // any other value is treated as an order.
        payFinish = getIntent().getIntExtra("payFinish",0);
        if (payFinish == 1){
            CommonUtils.initTopbar(this,topbar,"收款结果");
        }else {
            CommonUtils.initTopbar(this,topbar,"下单成功");
        }

        // Both default to 1 when absent; from = 1 is the only case in which the order texts below
        // are set.
        from = getIntent().getIntExtra("from",1);
        type = getIntent().getIntExtra("type",1);

        if (payFinish == 1){
            tv_result.setText("恭喜您，收款成功！");
            tv_addmore.setText("开具发票");
        }else{
            // When payFinish is not 1 and from is anything but 1, tv_result and tv_addmore keep
            // whatever text the layout gives them.
            if(from == 1){
                tv_result.setText("恭喜您，下单成功！");
                tv_addmore.setText("再下一单");
            }
        }

    }
    private int from;
    private int type;
    private int payFinish;//1:收款
    @OnClick({R.id.tv_back, R.id.tv_addmore})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.tv_back:

                finish();

                break;
            case R.id.tv_addmore:

                // The finish below runs after both branches, so pressing Back on the next screen
                // does not return here.
                if(payFinish == 1){
                    Intent i = new Intent();
                    i.putExtra("from",1);
                    i.setClass(this,InvoiceActivity.class);
                    startActivity(i);
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("from", from);
                    intent.putExtra("type", type);
                    // Only from and type come from this screen's extras; name, id and payWay are
                    // fixed values for the new order.
                    intent.putExtra("name", "其它");
                    intent.putExtra("id", 0);
                    intent.putExtra("payWay",2);
                    intent.setClass(this, CustormOrderAddActivity.class);
                    startActivity(intent);
                }
                finish();

                break;

        }
    }

}
