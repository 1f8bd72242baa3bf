/*
 * Sends a consultation request for a health file and doctor, and keeps one reusable dialog whose
 * commit button resends it with the typed text. setStartConsultationData stores the ids and
 * listener, fires the request at once and builds the dialog lazily; each request reads the saved
 * token, shows the shared loading dialog until the call ends, and hands the parsed result plus the
 * dialog to ConsultationListener, which is left to show or close it.
 */
package com.quaranix.sizu.xianglekang.model;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.ResponseDataBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class StartConsultation {
    /**
     * Created once and shared by every request: shown in onBefore, dismissed in onAfter.
     */
    private final ShapeLoadingDialog mShapeLoadingDialog;
    private final Context mContext;
    private Button mBt_commit;
    private EditText mEdit_text_content;
    private String token;
    private AlertDialog.Builder mBuilder;
    private String mToken;

    private AlertDialog alertDialog;
    public ConsultationListener mConsultationListener;
    private int healthFileId;
    private int menuId;
    private int type;
    private int doctorId;


    /**
     * Tapping outside cannot close the loading dialog, so it stays up until onAfter dismisses it.
     */
    public StartConsultation(Context context) {
        mContext = context;
        mShapeLoadingDialog = new ShapeLoadingDialog(context);
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.loading));
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Each call overwrites the previous ids and listener, so a later commit click sends the latest
     * values.
     */
    public void setStartConsultationData(int healthFileId, int doctorId, int menuId, int type, ConsultationListener consultationListener) {


        this.healthFileId = healthFileId;
        this.doctorId = doctorId;
        this.menuId = menuId;
        this.type = type;

        mConsultationListener = consultationListener;

        setStartConsultation();

    }

    private void setStartConsultation() {
        // On the first call the EditText does not exist yet, so this request carries empty
        // content; later calls send whatever text the field still holds.
        setStartConsultationNetWork(mEdit_text_content);
        // Builder, view and dialog are built once per instance and reused afterwards.
        if (mBuilder == null) {
            mBuilder = new AlertDialog.Builder(mContext);
            View view = View.inflate(mContext, R.layout.dialog_layout_consultation, null);
            mEdit_text_content = (EditText) view.findViewById(R.id.dialog_edit_text_content);
            mBt_commit = (Button) view.findViewById(R.id.dialog_bt_commit);
            mBuilder.setView(view);
            alertDialog = mBuilder.create();
        }

        // Reassigned on each call, replacing the old listener; it reads the fields at click time.
        mBt_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setStartConsultationNetWork(mEdit_text_content);
            }
        });

    }


    private void setStartConsultationNetWork(EditText mEdit_text_content) {

        // Read fresh on each request, falling back to an empty string when no token is saved.
        mToken = (String) SPUtils.get(mContext, "token", "");

        OkGO_Group.HealthfileHistoryAdd(this, mToken, healthFileId, doctorId, menuId, type, mEdit_text_content == null ? "" : mEdit_text_content.getText().toString(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseDataBean responseDataBean = JsonUtil.parseJsonToBean(s, ResponseDataBean.class);
                // With no listener set, the parsed result is dropped.
                if (mConsultationListener != null) {
                    mConsultationListener.onSuccessListener(responseDataBean, alertDialog);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Failure shows only a toast; the listener is not called.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));

            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mShapeLoadingDialog.dismiss();
            }
        });
    }

    public interface ConsultationListener {
        void onSuccessListener(ResponseDataBean message, AlertDialog alertDialog);
    }
}
