/*
 * Lets the user type a medicine name, posts it with a token from getToken() and a health-file id
 * from the launching intent, and lists the matches in a recycler view. A search click calls
 * setRequestnetwork, whose callback parses the reply into medicalBean, fills the shared mBeanList
 * and calls ResponseData to build a fresh adapter over that list. When the first list comes back
 * empty, a button appears that switches the view to a second list held in the same reply. Tapping
 * an entry returns it to the caller with setResult, unless its id matches one in the 'medical'
 * list passed in.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.mybean.MedicalBean;
import com.quaranix.sizu.xianglekang.mybean.ResultBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class SearchActivity extends BaseActivity {

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.et_context)
    EditText searchEt;
    @InjectView(R.id.myfans_imge_shousuo)
    ImageButton mMyfansImgeShousuo;
    private String mToken;
    @InjectView(R.id.rv_recyclerview)
    RecyclerView mRvRecyclerview;
    @InjectView(R.id.refreshLayout_01)
    TwinklingRefreshLayout mRefreshLayout01;
    @InjectView(R.id.imageButton)
    ImageButton imageButton;
    private CommonAdapter<MedicalBean.Data.Meidical> mCommonAdapter1;
    private MedicalBean medicalBean;
    /**
     * Page passed to each search. initView and the refresh listener set it to 1; nothing in this
     * class advances it.
     */
    private int page;
    /**
     * The adapter's backing list. setRequestnetwork clears it in place, but the update button
     * replaces the reference with the reply's second list, so ResponseData must rebuild the
     * adapter whenever the reference changes.
     */
    private List<MedicalBean.Data.Meidical> mBeanList;
    private String TAG = "SearchActivity";
    @InjectView(R.id.linear_visibi)
    LinearLayout noData;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private boolean hasNextPage = false;
    @InjectView(R.id.meidical_title)
    LinearLayout meidicalTitle;
    @InjectView(R.id.btn_update)
    Button updateShop;
    /**
     * Stays 1 until the update button is pressed, then becomes 2; it decides whether an empty
     * first result shows that button.
     */
    private int medicalShop = 1;
    /**
     * Recomputed on each item click: true when the tapped entry's cdbId equals an id in
     * resultBeanList.
     */
    boolean flag;
    private int healthFileId;

    /**
     * initView overwrites this with the 'medical' extra, which is null when the caller doesn't
     * pass it; the item click checks for null before scanning.
     */
    private List<ResultBean> resultBeanList=new ArrayList<>();


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_searchs);
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        mTextViewName.setText("药品搜索");
        imageButton.setVisibility(View.GONE);
        mBeanList = new ArrayList<>();
        page = 1;
        setFlag(true);
         // Defaults to 0 when the caller supplies no healthFileId; the value is sent with every
         // search.
         healthFileId = getIntent().getIntExtra("healthFileId",0);
        resultBeanList = (List<ResultBean>)getIntent().getSerializableExtra("medical");
        mToken = (String) SPUtils.get(this, "token", "");
        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mShapeLoadingDialog.setLoadingText("网络请求中...");
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRvRecyclerview.setLayoutManager(linearLayoutManager);
        mRvRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // Load-more fires automatically at the bottom of the list, while the pull-to-refresh
        // gesture is switched off on the next line.
        mRefreshLayout01.setAutoLoadMore(true);//自动加载更多
        mRefreshLayout01.setEnableRefresh(false);
        mRefreshLayout01.setBottomView(new LoadingView(this));
        mRefreshLayout01.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Restarts at page 1 and repeats the current query text.
                page = 1;
                setRequestnetwork(searchEt.getText().toString(), page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more only closes the footer; it requests no further page.
                EndRefresh();
            }
        });
    }

    /**
     * Closes both the load-more footer and the refresh header. It runs after each request ends and
     * whenever load-more fires.
     */
    private void EndRefresh() {

        mRefreshLayout01.finishLoadmore();
        mRefreshLayout01.finishRefreshing();

    }


    @Override
    public void AfterViewLogic() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with this activity, so their callbacks don't touch views
        // after ButterKnife.reset has nulled the fields.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    @OnClick({R.id.tv_return, R.id.myfans_imge_shousuo,R.id.btn_update})
    public void onClick(View view) {
        // Any click that NoDoubleClickUtils reports as a repeat is dropped, for all three buttons
        // handled here.
        if (NoDoubleClickUtils.isDoubleClick()) { //  防止双击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.myfans_imge_shousuo:
                // An empty query shows a toast instead of sending a request. After a request, the
                // loading dialog is dismissed in the callback's onSuccess, onError or onAfter.
                if (searchEt.getText().toString().length() > 0) {
                    mShapeLoadingDialog.show();
                    setRequestnetwork(searchEt.getText().toString(), page);
                } else {
                    ToastUtil.showToast("您还未录入数据！");
                }
                break;
            case R.id.btn_update:
                // Marks the second list as shown, so a later empty first result keeps this button
                // hidden.
                medicalShop = 2;
                // Does nothing until a search reply exists. After that, the list reference is
                // swapped and a new adapter is built over it.
                if (medicalBean != null) {
                    mBeanList = medicalBean.getData().getSecondPharmacyHaveCdblist();
                    noData.setVisibility(View.GONE);
                    meidicalTitle.setVisibility(View.VISIBLE);
                    ResponseData();
                }
                break;
        }
    }


    /**
     * Clears the list and notifies any current adapter before posting, so old results vanish while
     * the request runs. The page argument only picks a branch in the callback; it is not sent as a
     * request parameter.
     */
    private void setRequestnetwork(String cdbName, final int page) {
        mBeanList.clear();
        if (mCommonAdapter1 != null) {
            mCommonAdapter1.notifyDataSetChanged();
        }
        PostRequest postRequest = OkGo.post("https://medshop.example/api/healthfileHistory/getCdbDataWithCdbName")
                .tag(this)
                .params("cdbName", cdbName)
                .params("token", getToken());
        postRequest.params("healthFileId",healthFileId);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String responseInfo, Call call, Response response) {
                Log.i(TAG + "onSuccess: 搜索=", responseInfo);
                mShapeLoadingDialog.dismiss();
                // If parsing yields null, an error toast is shown and nothing else changes.
                medicalBean = JsonUtil.parseJsonToBean(responseInfo, MedicalBean.class);
                if (medicalBean == null) {
                    ToastUtil.showToast("系统出错！");
                    return;
                }
                if (medicalBean.getCode() == 200) {
                    MedicalBean.Data data = medicalBean.getData();
                    // Page 1 replaces the list. A non-empty first list is shown; a null or empty
                    // one shows the no-data view, hides the header row, and shows the update
                    // button only while medicalShop is 1. Example: a first search with no hits
                    // leaves medicalShop at 1, so the button appears; after it is pressed,
                    // medicalShop is 2 and the next empty result hides the button.
                    if (page == 1) {
                        mBeanList.clear();
                        if (data.getFirstPharmacyHaveCdblist() != null && data.getFirstPharmacyHaveCdblist().size() > 0) {
                            noData.setVisibility(View.GONE);
                            mBeanList.addAll(data.getFirstPharmacyHaveCdblist());
                            ResponseData();
                        } else {
                            if (medicalShop == 1) {
                                updateShop.setVisibility(View.VISIBLE);
                            } else {
                                updateShop.setVisibility(View.GONE);
                            }
                            noData.setVisibility(View.VISIBLE);
                            meidicalTitle.setVisibility(View.GONE);
                        }
                    } else {
                        // Any other page appends the first list and rebuilds the adapter over the
                        // whole list.
                        mBeanList.addAll(data.getFirstPharmacyHaveCdblist());
                        ResponseData();
                    }

                } else {

                    // Any code other than 200 shows the server's message as a toast.
                    ToastUtil.showToast(medicalBean.getMessage());
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // onAfter runs when the request ends, on success or error, so the footer is closed
                // and the dialog dismissed either way.
                EndRefresh();
                mShapeLoadingDialog.dismiss();
            }
        });
    }


    private void ResponseData() {
        // Builds a new adapter on every call instead of notifying the old one, bound to whatever
        // list mBeanList refers to now. This is what makes the update button's list swap show on
        // screen.
        mCommonAdapter1 = new CommonAdapter<MedicalBean.Data.Meidical>(SearchActivity.this, R.layout.item_medical, mBeanList) {
            @Override
            protected void convert(ViewHolder holder, final MedicalBean.Data.Meidical meidical, int position) {
                TextView tv_name = holder.getView(R.id.item_name);
                tv_name.setText(meidical.getCdbName());
                holder.setText(R.id.item_format, meidical.getFormat());

                // A supportReimburse value of 1 selects the reimbursable background; any other
                // value selects the other drawable.
                if (meidical.getSupportReimburse() == 1) {
                    holder.getView(R.id.btn_baoxiao).setBackgroundResource(R.drawable.apply_for_reimbursement);
                } else {
                    holder.getView(R.id.btn_baoxiao).setBackgroundResource(R.drawable.bukebaoxiao);

                }
                holder.setText(R.id.item_kucun,meidical.getInventory());
            }
        };
        mRvRecyclerview.setAdapter(mCommonAdapter1);
        mCommonAdapter1.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent;
                flag = false;
                // Scans every passed-in entry and sets flag when an id equals the tapped entry's
                // cdbId. A null or empty list leaves flag false, so any entry can then be chosen.
                if(resultBeanList!=null && resultBeanList.size()>0){
                    for(int i = 0; i< resultBeanList.size(); i++){
                        if(resultBeanList.get(i).getId()==mBeanList.get(position).getCdbId()){
                            flag = true;
                        }
                    }
                }
                if(flag){
                    ToastUtil.showToast("该药品已经开具，请换一种药品！");
                }else {
                    intent = new Intent();
                    // Returns the tapped entry as a Serializable under 'name', passes back the
                    // caller's 'index' extra (0 if absent), and uses result code 1.
                    intent.putExtra("name", (Serializable) mBeanList.get(position));
                    intent.putExtra("index", getIntent().getIntExtra("index", 0));
                    setResult(1, intent);
                    finish();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

}
