/*
 * Handles the reply to a resign request and shows the outcome in the activity's one resignDialog,
 * which is created on first use. Result 1 shows a submitted notice. Any other code goes first to
 * CommonUtils.handleErrorCode; if that returns false, code 13, code 30 and all remaining codes
 * each get a dialog with the server's desc and their own listener. The listeners reach the
 * activity through this callback's activity field.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.dialog.ResignDialog;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ResignSubmitCallback extends com.zhy.http.okhttp.callback.StringCallback {
    /**
     * Parent activity reference
     */
    final ResignActivity activity;

    /**
     * @param activity Parent activity reference
     */
    ResignSubmitCallback(ResignActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed request shows no dialog and leaves the screen as it was.
     */
    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject ResultJson = new JSONObject(response);
            // Both result and desc must be present; a missing key throws JSONException, the catch
            // only prints it, and no dialog appears.
            String result = ResultJson.getString("result");
            String desc = ResultJson.getString("desc");
            if ("1".equals(result)) {
                // The dialog is created once and then reused, so later replies only change its
                // texts and listener.
                if (activity.resignDialog == null) {
                    activity.resignDialog = new ResignDialog(activity, R.style.Custom_Dialog);
                }
                activity.resignDialog.show();
                activity.resignDialog.setTexts("您的退出申请已提交，请耐心等待", "",
                        "确定");
                activity.resignDialog.setListener(new SubmittedDialogListener(this));
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                if ("13".equals(result)) {
                    if (activity.resignDialog == null) {
                        activity.resignDialog = new ResignDialog(activity, R.style.Custom_Dialog);
                    }
                    activity.resignDialog.show();
                    activity.resignDialog.setTexts(desc, "完善信息", "暂不退出");
                    activity.resignDialog.setListener(new CompleteInfoListener(this));
                } else if ("30".equals(result)) {
                    if (activity.resignDialog == null) {
                        activity.resignDialog = new ResignDialog(activity, R.style.Custom_Dialog);
                    }
                    activity.resignDialog.show();
                    activity.resignDialog.setTexts(desc, "", "确定");
                    activity.resignDialog.setListener(new CodeThirtyListener(this));
                } else {
                    if (activity.resignDialog == null) {
                        activity.resignDialog = new ResignDialog(activity, R.style.Custom_Dialog);
                    }
                    activity.resignDialog.show();
                    activity.resignDialog.setTexts(desc, "", "确定");
                    activity.resignDialog.setListener(new DefaultDialogListener(this));
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
