/*
 * Rating dialog built around an AlertDialog. The first showViewDialog call builds and caches it,
 * and later calls reuse it. Tapping star image n selects the first n images and stores n as the
 * score. Commit needs a non-zero score, disables itself and sends the text, score, data id and
 * token through OkGO_Group.Appraise. Whatever the outcome, the response closes the dialog, and a
 * successful response also posts EventRefresh.
 */
package com.quaranix.sizu.xianglekang.dialogs;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.Event.EventRefresh;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.ConsultBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.zennora.utils.SPUtils;

/**
 * 评价窗口
 */
public class ShowViewDialogEvaluate implements View.OnClickListener {
    private EditText mEditConents;
    private android.support.v7.app.AlertDialog alertDialog;
    private Context mContext;
    private AlertDialog.Builder mBuilder;
    private Button mMDialog_bt_commit;
    private int mData_id;
    private ArrayList<ImageView> imageViews;
    /**
     * Zero means unrated. showViewDialog does not reset it, so the previous rating carries over
     * when the dialog is shown again.
     */
    private int score =0;
    /**
     * Read once in the constructor, so a token stored later is not seen by this instance.
     */
    private final String mToken;
    private TextView tvMind;

    public ShowViewDialogEvaluate(Context mContext) {
        this.mContext = mContext;
        mToken = (String) SPUtils.get(mContext, "token", "");
    }

    public AlertDialog getAlertDialog() {
        return this.alertDialog;
    }

    public void cancel() {
        if (null != alertDialog) {
            alertDialog.dismiss();
        }
    }

    /**
     * s and type only take effect on the first call, inside the builder block. Later calls only
     * update mData_id and reshow the cached dialog.
     */
    public void showViewDialog(int data_id,String s,String type) {
        this.mData_id = data_id;
        if (mBuilder == null) {
            imageViews = new ArrayList<>();
            mBuilder = new AlertDialog.Builder(mContext);
            View view = View.inflate(mContext, R.layout.dialog_layout_evaluate, null);
            mEditConents = view.findViewById(R.id.edit_conents);
            tvMind=view.findViewById(R.id.tvMind);
            // A null s or that exact zero-amount string clears the tip; any other value is
            // appended to the tip text.
            if (s==null||s.equals("0消费金")){
                tvMind.setText("");
            }else  {
                tvMind.setText("提示：给五星好评可获得"+s);
            }
            // Only "consult" selects the first hint; any other type, including null, gets the
            // second.
            mEditConents.setHint("consult".equals(type)?"请评价该药师的服务":"请评价该医生的服务");
            mMDialog_bt_commit = view.findViewById(R.id.dialog_bt_commit);
            ImageView iamge_scores01 = view.findViewById(R.id.iamge_scores01);
            ImageView iamge_scores02 = view.findViewById(R.id.iamge_scores02);
            ImageView iamge_scores03 = view.findViewById(R.id.iamge_scores03);
            ImageView iamge_scores04 = view.findViewById(R.id.iamge_scores04);
            ImageView iamge_scores05 = view.findViewById(R.id.iamge_scores05);

            iamge_scores01.setOnClickListener(this);
            iamge_scores02.setOnClickListener(this);
            iamge_scores03.setOnClickListener(this);
            iamge_scores04.setOnClickListener(this);
            iamge_scores05.setOnClickListener(this);
            mMDialog_bt_commit.setOnClickListener(this);
            // Order matters: index i must be star i+1, because setImagesBackGround selects the
            // first n entries.
            imageViews.add(iamge_scores01);
            imageViews.add(iamge_scores02);
            imageViews.add(iamge_scores03);
            imageViews.add(iamge_scores04);
            imageViews.add(iamge_scores05);
            mBuilder.setView(view);
            alertDialog = mBuilder.create();
        }
        // Re-enables the commit button, which setCommit disables before sending.
        mMDialog_bt_commit.setClickable(true);
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iamge_scores01:
                setImagesBackGround(imageViews, 1);
                break;
            case R.id.iamge_scores02:
                setImagesBackGround(imageViews, 2);
                break;
            case R.id.iamge_scores03:
                setImagesBackGround(imageViews, 3);
                break;
            case R.id.iamge_scores04:
                setImagesBackGround(imageViews, 4);
                break;
            case R.id.iamge_scores05:
                setImagesBackGround(imageViews, 5);
                break;
            case R.id.dialog_bt_commit:
                setCommit();
                break;
        }
    }

    private void setCommit() {
        String conents = mEditConents.getText().toString().trim();
        // With no stars chosen, a toast is shown and the dialog stays open without a request.
        if (score == 0) {
            ToastUtil.showToast("请为刚才的咨询评分");
            return;
        }
        boolean empty = conents.isEmpty();
        // Disabling blocks repeat submits while the request is pending. Only the next
        // showViewDialog call enables it again.
        mMDialog_bt_commit.setClickable(false);
        //医生评价/药师评价
        OkGO_Group.Appraise(this, mToken, mData_id, conents, score, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ConsultBean consultBean = JsonUtil.parseJsonToBean(s, ConsultBean.class);
                int code = consultBean.getCode();
                // Only code 202 counts as success; every other code shows the failure toast. The
                // dialog is dismissed and EventRefresh posted for any parsed response.
                if (code == 202) {
                    ToastUtil.showToast("评价成功");
                } else if (510 == code) {
                    ToastUtil.showToast("评价失败");
                }else {
                    ToastUtil.showToast("评价失败");
                }
                alertDialog.dismiss();
                EventBus.getDefault().post(new EventRefresh(true));
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The error path dismisses without posting EventRefresh.
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                alertDialog.dismiss();
            }
        });



    }

    /**
     * E.g. scores 3 clears all five, then selects indices 0 to 2 and stores 3.
     */
    private void setImagesBackGround(ArrayList<ImageView> imageViews, int scores) {
        for (ImageView iamgeView : imageViews) {
            iamgeView.setSelected(false);
        }
        for (int i = 0; i < scores; i++) {
            imageViews.get(i).setSelected(true);
        }
        score = scores;
    }

}
