/*
 * Shows a form that posts a statement for one case: the user picks a relation, writes a
 * description and ticks tag boxes, then submits. initView sets the title, reads the token and the
 * case id from the intent, and builds the relation choices and the empty tag list. onClick keeps
 * list in step with the boxes and, on BtnCommit, calls getProve, which turns the tags and relation
 * into request fields and posts them. The first flag blocks a second submit until the request
 * succeeds or fails. On success the activity posts a refresh event and closes the screen.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.quaranix.sizu.xianglekang.Event.EventRefresh;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:帮他证明
 */

public class BangTaZhengMingActivity extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Name)
    EditText mName;
    @InjectView(R.id.IdCard)
    EditText mIdCard;
    @InjectView(R.id.Guanxi)
    TextView mGuanxi;
    @InjectView(R.id.Content)
    EditText mContent;
    @InjectView(R.id.checks_btn01)
    CheckBox mChecksBtn01;
    @InjectView(R.id.checks_btn02)
    CheckBox mChecksBtn02;
    @InjectView(R.id.checks_btn03)
    CheckBox mChecksBtn03;
    @InjectView(R.id.BtnCommit)
    Button mBtnCommit;
    /**
     * Request body reused on each submit; every key is written again before each post, so no value
     * carries over from an earlier attempt.
     */
    private Map<String, Object> map;
    private String token;
    private int projectId;
    /**
     * Texts of the ticked tag boxes in the order they were ticked; unticking a box removes the
     * first equal entry.
     */
    private List<String> list;
    private List<String> guanxiList;
    /**
     * Relation code sent with the request; it starts at 0 and keeps its last value when the picked
     * text matches none of the three choices.
     */
    private int relation;
    private String situationTags = "";
    /**
     * True when no submit is in flight; getProve clears it and either callback sets it again.
     */
    private boolean first = true;


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_bangtazhengming);
    }

    @Override
    public void initView() {
        mTitle.setText("帮他证明");
        token = getToken();
        // Case id sent as eachHelpId; 0 when the intent carries no such extra.
        projectId = getIntent().getIntExtra("item_JinQiXiangMuId", 0);
        list = new ArrayList<>();
        guanxiList = new ArrayList<>();
        guanxiList.add("朋友");
        guanxiList.add("家人");
        guanxiList.add("亲戚");
        map = new HashMap<>();
    }

    private void getProve() {
        first = false;
        // Each tag is followed by "!", the separator HelperListAdapter splits on. Ticking box 2
        // then box 1 sends box 2's text followed by box 1's text. A resend after a failure starts
        // from no tags again.
        situationTags = "";
        for (int j = 0; j < list.size(); j++) {
            situationTags = situationTags + list.get(j) + "!";
        }
        LogUtils.e(situationTags);
        // Example: picking 亲戚 sends relation 2. Before any pick the label holds whatever the
        // layout shows, and if that text matches no case, relation stays as it was.
        switch (mGuanxi.getText().toString()) {
            case "家人":
                relation = 1;
                break;
            case "亲戚":
                relation = 2;
                break;
            case "朋友":
                relation = 3;
                break;
        }
        map.put("token", token);
        map.put("eachHelpId", projectId);
        map.put("situationForProve", mContent.getText().toString());
        map.put("relation", relation);
        map.put("situationTags", situationTags);
        // The callbacks run after the request returns; until then first stays false, and further
        // BtnCommit taps only show a toast.
        HttpClient.api.getProve(map).compose(RxJavaHelper.<String>observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        first = true;
                        RxToast.normal(baseResponse.getMessage());
                        // The event is posted before finish, so subscribers to EventRefresh
                        // receive it before this screen closes.
                        EventBus.getDefault().post(new EventRefresh(true));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        first = true;
                        // first is reset before super.onError runs so the user can submit again
                        // after a failure.
                        super.onError(e);
                    }
                });

    }

    @Override
    public void AfterViewLogic() {

    }

    @OnClick({R.id.Back, R.id.BtnCommit, R.id.Guanxi, R.id.checks_btn01, R.id.checks_btn02, R.id.checks_btn03})
    public void onClick(View view) {
        // The double-click guard runs before every case except the tag boxes, including Back.
        if (view.getId() != R.id.checks_btn01 && view.getId() != R.id.checks_btn02
                && view.getId() != R.id.checks_btn03 && NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.Guanxi:
                selector(mGuanxi, guanxiList);
                break;
            // A CheckBox has already toggled by the time its click reaches here, so isChecked
            // reports the new state. If the double-click guard dropped this click, list would fall
            // out of step with the box.
            case R.id.checks_btn01:
                if (mChecksBtn01.isChecked()) {
                    list.add(mChecksBtn01.getText().toString());
                } else {
                    list.remove(mChecksBtn01.getText().toString());
                }
                break;
            case R.id.checks_btn02:
                if (mChecksBtn02.isChecked()) {
                    list.add(mChecksBtn02.getText().toString());
                } else {
                    list.remove(mChecksBtn02.getText().toString());
                }
                break;
            case R.id.checks_btn03:
                if (mChecksBtn03.isChecked()) {
                    list.add(mChecksBtn03.getText().toString());
                } else {
                    list.remove(mChecksBtn03.getText().toString());
                }
                break;
            case R.id.BtnCommit:
                if (first) {
                    getProve();
                } else {
                    ToastUtil.showToast("请求中...");
                }
                break;
        }
    }
}
