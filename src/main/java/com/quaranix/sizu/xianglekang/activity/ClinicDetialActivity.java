/*
 * Shows one clinic's details by asking a presenter to load them and taking the result or error
 * through the contract's view callbacks. initView reads the clinic id from the launching intent
 * and the token from shared preferences, and AfterViewLogic sends both to the presenter, so
 * initView has to run first. Two list adapters render the data: one shows images from path strings
 * and opens a photo viewer on tap, the other shows one row per doctor.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseMvpActivity;
import com.quaranix.sizu.xianglekang.bean.ClinicDetialBean;
import com.quaranix.sizu.xianglekang.contract.ClinicDetialContract;
import com.quaranix.sizu.xianglekang.presenter.ClinicDetialPresenter;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.zennora.utils.SPUtils;

public class ClinicDetialActivity extends BaseMvpActivity<ClinicDetialPresenter> implements ClinicDetialContract.View{
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.avatar)
    ImageView mAvatar;
    @InjectView(R.id.insName)
    TextView mInsName;
    @InjectView(R.id.tvLocal)
    TextView mTvLocal;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_complete)
    TextView mTvComplete;
    @InjectView(R.id.menuRight)
    LinearLayout mMenuRight;
    @InjectView(R.id.tvTitle1)
    TextView mTvTitle1;
    @InjectView(R.id.tvIntroduce)
    TextView mTvIntroduce;
    @InjectView(R.id.tvTitle2)
    TextView mTvTitle2;
    @InjectView(R.id.rvQulification)
    RecyclerView mRvQulification;
    @InjectView(R.id.vgQulification)
    LinearLayout mVgQulification;
    @InjectView(R.id.rvDoctorList)
    RecyclerView mRvDoctorList;
    @InjectView(R.id.vgDoctorList)
    LinearLayout mVgDoctorList;
    private List<String> list = new ArrayList<>();
    private QAdapter qAdapter;
    private DoctorListAdapter doctorListAdapter;
    /**
     * Holds -1 when the intent carries no "id" extra; that value is still sent to the presenter
     * unchanged.
     */
    private int id;
    /**
     * Read from the "token" preference key, or an empty string when the key is unset.
     */
    private String token;

    @Override
    protected ClinicDetialPresenter createPresenter() {
        return new ClinicDetialPresenter();
    }

    @Override
    public void setCountlayout() {
        // This layout must contain every id that ClinicDetialActivity$$ViewInjector looks up, or
        // the required lookups fail.
        setContentView(R.layout.activity_non_shop_institution);
    }

    @Override
    public void initView() {
        mTextViewName.setText("详情");
        id = getIntent().getIntExtra("id", -1);
        token = (String) SPUtils.get(this, "token", "");
        doctorListAdapter = new DoctorListAdapter();
    }

    @Override
    public void AfterViewLogic() {
        // Uses the id and token that initView stored.
        mPresenter.getClinicDetial(id, token);
    }

    @Override
    public void getClinicDetial(ClinicDetialBean bean) {
        bean.getAcceptOfflineInquiry();
    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.tv_return})
    public void onClick(View view) {
        // Only the return view is bound to this method, and it closes the screen.
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
        }
    }

    /**
     * Each item is an image path appended to a fixed host to build its URL. Tapping an image opens
     * PhotoViewActivity with the whole path list and the tapped position.
     */
    private class QAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private List<String> mList;
        private Activity mActivity;

        /**
         * The data is kept only in mList for the photo viewer, because super receives just the
         * layout and the adapter's own item list is not set here.
         */
        public QAdapter(Activity activity, List<String> data) {
            super(R.layout.item_qulifies);
            mList = data;
            mActivity = activity;
        }

        @Override
        protected void convert(final BaseViewHolder helper, String item) {
            final ImageView img = helper.getView(R.id.img);
            // The path is appended exactly as given after the host's trailing slash, so "q/1.png"
            // becomes host + "q/1.png".
            String url = "https://www.clinic-host.example/" + item;
            ImageUtils.showImageOriginal(img.getContext(), url, img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast needs mList to be an ArrayList. The position is read at tap time,
                    // so it follows later list changes, and RecyclerView returns NO_POSITION (-1)
                    // while a layout is pending.
                    PhotoViewActivity.getCallingIntent(mActivity, (ArrayList<String>) mList, helper.getAdapterPosition(), img);
                }
            });
        }
    }

    /**
     * Fills one row per doctor with name, category (menuName), position title and an avatar loaded
     * from imgUrl.
     */
    private class DoctorListAdapter extends BaseQuickAdapter<ClinicDetialBean.DoctorListBean, BaseViewHolder> {

        public DoctorListAdapter() {
            super(R.layout.item_non_shop_doctor);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClinicDetialBean.DoctorListBean item) {
            helper.setText(R.id.tvName, item.getName());
            helper.setText(R.id.tvCata, item.getMenuName());
            ImageView ivAvatar = helper.getView(R.id.ivAvator);
            // Builds the avatar URL the same way as the qualification images, from the host plus
            // the relative path.
            String url = "https://www.clinic-host.example/" + item.getImgUrl();
            ImageUtils.showImage(ivAvatar.getContext(), url, ivAvatar);
            helper.setText(R.id.tvType, item.getPosition());
        }
    }
}
