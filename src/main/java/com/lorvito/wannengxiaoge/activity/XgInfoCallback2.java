/*
 * Fetches the current user's profile for the registration step screen. It shows the avatar, name
 * and phone, then uses the numeric status either to leave the screen or to set the step list's
 * state. The activity fields number, isPass and isNoRegister written here are read by
 * StepButtonClickListener, so this reply decides which registration screen the third step button
 * may open. Any result other than "1" goes to the shared error-code handler, and desc is toasted
 * when the handler declines the code.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class XgInfoCallback2 extends StringCallback {

    final WhichStepActivity activity;

    XgInfoCallback2(WhichStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("小哥信息查询------" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("小哥信息查询------" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing result key throws JSONException. The exception is only printed, and the
            // screen stays unchanged.
            String result = jsonObject.getString("result");
            if (result.equals("1")) {
                String data = jsonObject.getString("data");
                activity.info = JSON.parseObject(data, xgInfo.class);
                // head_iv is shown while the avatar loads and if it fails. The image is
                // centre-cropped, with no fade.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .dontAnimate()
                        .placeholder(R.mipmap.head_iv)
                        .error(R.mipmap.head_iv);
                Glide.with(activity)
                        .load(activity.info.getAvatarAddress())
                        .apply(options)
                        .into(activity.imgHead);
                activity.tvName.setText(activity.info.getName());
                activity.tvPhone.setText(activity.info.getTel());

                // Each step case sets the flags, passes all three to the adapter and refreshes it.
                // Cases 1, 7 and 8 navigate instead and leave the flags alone.
                switch (activity.info.getStatus()) {
                    case 1:
                        // 到首页
                        activity.openActivity(MainActivity.class);
                        // Status 1 finishes this screen after opening the main screen. Status 7
                        // opens it without finishing, so this screen stays on the back stack.
                        activity.finish(); // 关闭当前界面
                        break;
                    case 2:
                        // 注册第二步通过
                        activity.number = 2;
                        // Statuses 2 and 4 do not touch isNoRegister, so it keeps its earlier
                        // value.
                        activity.isPass = true;
                        activity.stepAdapter.setStepState(activity.number, activity.isPass, activity.isNoRegister);
                        activity.stepAdapter.notifyDataSetChanged();
                        break;
                    case 3:
                        // Status 3: step 3, not passed, with isNoRegister true. With these flags
                        // the step button guard lets RegisterThree open.
                        activity.number = 3;
                        activity.isPass = false;
                        activity.isNoRegister = true;
                        activity.stepAdapter.setStepState(activity.number, activity.isPass, activity.isNoRegister);
                        activity.stepAdapter.notifyDataSetChanged();
                        break;
                    case 4:
                        // 注册第二步失败
                        activity.number = 2;
                        activity.isPass = false;
                        activity.stepAdapter.setStepState(activity.number, activity.isPass, activity.isNoRegister);
                        activity.stepAdapter.notifyDataSetChanged();
                        break;
                    case 5:
                        // Status 5: step 3, not passed, with isNoRegister false. This is exactly
                        // the state in which tapping the third step shows a toast instead of
                        // opening RegisterThree.
                        activity.number = 3;
                        activity.isPass = false;
                        activity.isNoRegister = false;
                        activity.stepAdapter.setStepState(activity.number, activity.isPass, activity.isNoRegister);
                        activity.stepAdapter.notifyDataSetChanged();
                        break;
                    case 6:
                        // Status 6 marks step 3 as passed, so RegisterThree can open again.
                        activity.number = 3;
                        activity.isPass = true;
                        activity.isNoRegister = false;
                        activity.stepAdapter.setStepState(activity.number, activity.isPass, activity.isNoRegister);
                        activity.stepAdapter.notifyDataSetChanged();
                        break;
                    case 7:
                        activity.openActivity(MainActivity.class);
                        break;
                    case 8:
                        //参加考试
                        activity.openActivity(ExamActivity.class);
                        break;
                    // Unknown statuses leave the profile on screen and the step list as it was.
                    default:
                        break;
                }
            } else {
                // A false return means the handler did not deal with the code, so the server's
                // desc is toasted. A missing desc throws and is only printed.
                if (!CommonUtils.handleErrorCode(activity, result)) {
                    activity.showToast(jsonObject.getString("desc"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
