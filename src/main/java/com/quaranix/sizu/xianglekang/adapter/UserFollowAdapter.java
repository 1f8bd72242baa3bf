/*
 * Binds each followed account into an item_myfollow row. It loads the head image from a fixed host
 * prefix plus the item's relative path, shows the name, and styles the follow button by the item's
 * focus flag. The button's click is registered with the base adapter, so the owning screen
 * receives it through the adapter's child-click callback rather than here.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.HealthGetFocusListsBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

import org.zennora.utils.SPUtils;

public class UserFollowAdapter extends BaseQuickAdapter<HealthGetFocusListsBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    private final String mToken;

    public UserFollowAdapter(Context context, List<HealthGetFocusListsBean.DataBean.ListBean> data) {
        super(R.layout.item_myfollow, data);
        mContext = context;
        // Reads the stored "token" value once when the adapter is built, with an empty string as
        // the default when nothing is stored.
        mToken = (String) SPUtils.get(mContext,"token", "");
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthGetFocusListsBean.DataBean.ListBean item) {
        ImageView iconIV = helper.getView(R.id.itme_img_icon);
        ImageUtils.showImage(mContext, "http://app-host.example/" + item.getHeadImage() , iconIV);
        helper.setText(R.id.itme_tv_name, item.getName())
        ;
        final Button followBT = helper.getView(R.id.itme_bt_follow);
        helper.addOnClickListener(R.id.itme_bt_follow);
        // Both branches set text, background and text colour because rows are recycled. A row that
        // last showed a followed account must be fully reset when rebound to one that is not
        // followed.
        if (item.isFocusFlag()) {
            followBT.setText("已关注");
            followBT.setBackgroundResource(R.drawable.shape_bt_yellow);
            followBT.setTextColor(CommonUtil.getColor(R.color.white));
        } else {
            followBT.setText("关注");
            followBT.setBackgroundResource(R.drawable.shape_bt_biankuang);
            followBT.setTextColor(CommonUtil.getColor(R.color.black));
        }


    }
}
