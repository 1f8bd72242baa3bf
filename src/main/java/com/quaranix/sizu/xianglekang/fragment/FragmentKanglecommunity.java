/*
 * Shows the community tab: a header with a fixed title and four entries that open other screens.
 * setCountLayout inflates the layout and binds the widget fields, initView sets the title and
 * hides the info and return buttons, and onClick routes taps by view id. The health-records entry
 * checks for a saved login token first and sends users without one to the login screen.
 * onDestroyView unbinds the fields and cancels any network requests tagged with this fragment.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HealthRecordsActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageKanglejihualiebiaoActivity;
import com.quaranix.sizu.xianglekang.activity.KanglecircleActivity;
import com.quaranix.sizu.xianglekang.activity.LandActivity;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.base.BaseFragment;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import org.zennora.utils.SPUtils;

public class FragmentKanglecommunity extends BaseFragment {


    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.Relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.Kangle_circle)
    LinearLayout mKangleCircle;
    @InjectView(R.id.Health_file)
    LinearLayout mHealthFile;
    @InjectView(R.id.kangle_plan)
    LinearLayout mKanglePlan;
    @InjectView(R.id.kangle_TV)
    LinearLayout mKangleTV;
    private String mToken;

    @Override
    public View setCountLayout(LayoutInflater inflater) {
        // The layout is inflated with no parent, and binding runs right away so the fields are set
        // before any other method uses them.
        View view = inflater.inflate(R.layout.fragment_kanglecommnity, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void initView() {
        // The header is shared with other screens, so the info and return buttons are hidden here
        // because this tab has no use for them.
        mTextViewName.setText("康乐社区");
        mImInfo.setVisibility(View.GONE);
        mTvReturn.setVisibility(View.GONE);

    }


    @Override
    public void loadData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
    }


    @OnClick({R.id.Kangle_circle, R.id.Health_file, R.id.kangle_plan, R.id.kangle_TV})
    public void onClick(View view) {
        // A tap that NoDoubleClickUtils reports as a repeat is ignored, so a quick second tap does
        // not open the same screen twice.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            // The cast assumes the host is MainActivity; startActivity(Class) below is that
            // activity's helper, and any other host would throw ClassCastException here.
            MainActivity main = (MainActivity) getActivity();
            switch (view.getId()) {
                case R.id.Kangle_circle:
                    main.startActivity(KanglecircleActivity.class);
                    break;

                case R.id.Health_file:
                    // The token is read fresh on each tap, so a login done elsewhere is picked up;
                    // an empty string, which is also the default when nothing is stored, means not
                    // logged in.
                    mToken = (String) SPUtils.get(getContext(), "token", "");
                    //判斷是否已經登錄    沒登錄  進行登錄
                    if (mToken.equals("")) {
                        main.startActivity(LandActivity.class);
                    } else {
                        //跳转到健康档案列表
                        main.startActivity(HealthRecordsActivity.class);
                    }
                    break;
                case R.id.kangle_plan:
                    //跳转到康乐计划列表
                    main.startActivity(HomepageKanglejihualiebiaoActivity.class);
                    break;
                case R.id.kangle_TV:
                    // This entry has no target screen yet and only shows a not-yet-available
                    // toast.
                    ToastUtil.showToast("暂未开通,敬请期待!");
                    break;

            }
        }
    }
}
