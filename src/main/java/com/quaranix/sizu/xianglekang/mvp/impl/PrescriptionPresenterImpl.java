/*
 * Loads a paged list of prescriptions into one growing list and drops any whose id is in a
 * caller-supplied list of used ids before handing the list to a PrescriptionView. getPrescription
 * stores the context and id list, then loads; UpDataPrescription loads another page reusing both,
 * so getPrescription must run first.
 */
package com.quaranix.sizu.xianglekang.mvp.impl;

import android.content.Context;

import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.PrescriptionBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.mvp.PrescriptionView;
import com.quaranix.sizu.xianglekang.mvp.presenter.PrescriptionPresenter;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 药品处方的实现
 */
public class PrescriptionPresenterImpl implements PrescriptionPresenter {

    /**
     * Context from the last getPrescription call, reused by UpDataPrescription; null until then.
     */
    private  Context mContext;
    private final PrescriptionView mPrescriptionView;
    private final List<PrescriptionBean.DataBean.ListBean> mListBeen = new ArrayList<>();
    /**
     * Ids to exclude; must be non-null before a load succeeds, because the filter calls contains
     * on it.
     */
    private  ArrayList<Integer> mPrescriptionId1;

    public PrescriptionPresenterImpl(PrescriptionView prescriptionView) {
        this.mPrescriptionView = prescriptionView;
    }

    @Override
    public void getPrescription(Context context, String Token, int id, ArrayList<Integer> mPrescriptionId) {

        mContext = context;
        mPrescriptionId1 = mPrescriptionId;

        // The id argument is forwarded as the page number.
        initNetWork(mContext, Token, id);

    }

    private void initNetWork(Context context, String Token, final int page) {

        OkGO_Group.Ordonnances(context, Token, page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                PrescriptionBean bean = JsonUtil.parseJsonToBean(s, PrescriptionBean.class);
                if (bean.getCode() == 200) {

                    PrescriptionBean.DataBean data = bean.getData();

                    boolean hasNextPage = data.isIsHasNextPage();

                    List<PrescriptionBean.DataBean.ListBean> list = data.getList();

                    if (page == 1) {       //这里判断是否是向下拉刷新，是就清空要显示的数据集，不是就继续追加
                        mListBeen.clear();
                    }

                    mListBeen.addAll(list);

                    //在这里开始判断那些处方是已经使用了的
                    for (int i = 0; i < mListBeen.size(); i++) {
                        // The scan covers the whole accumulated list, not only the new page.
                        // Removing shifts later items left, so i steps back to recheck the same
                        // index: with ids [3, 5, 7] and 5 excluded, index 1 is removed, i goes to
                        // 0 then 1, and 7 is checked next.
                        if (mPrescriptionId1.contains(mListBeen.get(i).getId())) {

                            mListBeen.remove(i);
                            i -= 1;
                        }
                    }

                    mPrescriptionView.onUpdate(mListBeen, hasNextPage, page);

                }else{

                    // Non-200 replies leave the list untouched and signal onNoDate alongside the
                    // server message.
                    mPrescriptionView.onNoDate();
                    ToastUtil.showToast(bean.getMessage());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Failures do not touch the list; the view is told and a load-error toast is
                // shown.
                mPrescriptionView.onError();
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));


            }
        });

    }

    @Override
    public void UpDataPrescription(String Token, int id) {

        initNetWork(mContext, Token, id);

    }


}
