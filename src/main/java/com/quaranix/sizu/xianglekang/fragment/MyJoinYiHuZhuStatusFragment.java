/*
 * Shows one status label chosen by an integer type passed in the arguments. getInstance stores the
 * type under the "STATUS" key. The base class's getInitData hook reads it back, and selectStatus
 * turns 0, 1 and 2 into the in-progress, ended and started-by-me labels. The layout id comes from
 * getContenViewLayoutID.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.MyBaseFragment;

public class MyJoinYiHuZhuStatusFragment extends MyBaseFragment {
    @InjectView(R.id.tv)
    TextView tv;

    private static final String fragmentTag = "STATUS";

    /**
     * 获取一个用于显示内容的Fragment
     */
    public static MyJoinYiHuZhuStatusFragment getInstance(int type) {
        MyJoinYiHuZhuStatusFragment fragment = new MyJoinYiHuZhuStatusFragment();
        Bundle bundle = new Bundle();
        // The int is boxed as an Integer and stored as Serializable, and getInt in getInitData
        // reads that Integer back.
        bundle.putSerializable(fragmentTag, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getInitData() {
        selectStatus(getArguments().getInt(fragmentTag));
    }

    /**
     * @param status 0  --  进行中
     *               1  --  已结束
     *               2  --  我发起的
     */
    private void selectStatus(int status) {
        // Any status outside 0 to 2 matches no case and leaves the label text unchanged.
        switch (status) {
            case 0:
                tv.setText("进行中");
                break;
            case 1:
                tv.setText("已结束");
                break;
            case 2:
                tv.setText("我发起的");
                break;
        }
    }


    @Override
    protected void initViewsAndEvents(View layout) {

    }

    @Override
    protected int getContenViewLayoutID() {
        return R.layout.fragment_myjoinyihuzhu_status;
    }
}
