/*
 * Shows gifts in a popup list. Each row has a name, the owned count, a price, a logo, and a
 * coin-type icon chosen from the item's coin type.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.GetGiftsBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class GiftPopupViewAdapter extends BaseQuickAdapter<GetGiftsBean.DataBean, BaseViewHolder> {
    private Activity mActivity;

    public GiftPopupViewAdapter(Activity activity, List<GetGiftsBean.DataBean> data) {
        super(R.layout.item_gift_adapyer, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGiftsBean.DataBean item) {
        // userHas and price are turned into strings first, because setText with a bare int would
        // be taken as a string resource id.
        helper

                .setText(R.id.gift_name, item.getName())
                .setText(R.id.gift_user_has, item.getUserHas() + "")
                .setText(R.id.gift_price, item.getPrice() + "");
        ImageView gift_logo = (ImageView) helper.getView(R.id.gift_logo);
        ImageUtils.showImageOriginal(mActivity, "http://app-server.example/" + item.getLogo(), gift_logo);
        ImageView gift_coinType = (ImageView) helper.getView(R.id.gift_coinType);
        int coinType = item.getCoinType();
        // Codes 0, 1 and 2 each pick their own drawable. Any other value sets nothing, leaving
        // whatever icon the reused view showed before.
        switch (coinType) {
            case 0:
                gift_coinType.setImageResource(R.drawable.jianbi);
                break;
            case 1:
                gift_coinType.setImageResource(R.drawable.yinbi);
                break;
            case 2:
                gift_coinType.setImageResource(R.drawable.tongbi);
                break;
            default:
                break;
        }
    }
}
