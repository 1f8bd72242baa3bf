/*
 * A RelativeLayout row that inflates item_gift_exchange into itself, caches its child views, and
 * fills them from a gift entry through setupViewData. Its onLayout lets the parent place the
 * children first, then moves the count text so it straddles the image's top-right corner as a
 * badge.
 */
package com.quaranix.sizu.xianglekang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.My_GiftBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

public class ExchangeGiftItem extends RelativeLayout {

    private final Context mContext;
    ImageView mImageView;
    TextView mCountText,mNameText,mDescText;
    ImageView mIamg_type;

    public ExchangeGiftItem(Context context) {
        this(context, null);
    }

    public ExchangeGiftItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // Inflating with this view as the root attaches the layout's views directly under this
        // item, so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.item_gift_exchange, this);
        mImageView = (ImageView) findViewById(R.id.img);
        mCountText = (TextView) findViewById(R.id.tv_count);
        mNameText = (TextView) findViewById(R.id.tv_name);
        mDescText = (TextView) findViewById(R.id.tv_desc);
        mIamg_type = (ImageView) findViewById(R.id.iamg_type);
    }

    public void setupViewData(My_GiftBean.DataBean data) {
        // The gift's logo path is appended to a fixed base URL, and the image is loaded with the
        // app-wide context.
        ImageUtils.showImageOriginalNo(App.context,"http://gifts.example/"+data.getGift().getLogo(),
                mImageView);
        mCountText.setText(data.getGet_count() + "");
        mNameText.setText(data.getGift().getName());
        int coinType=data.getGift().getCoinType();
        // Coin types 0, 1 and 2 each pick an icon; any other value leaves the icon as it was.
        switch (coinType){
            case 0:
                mIamg_type.setImageResource(R.drawable.jianbi);
                break;
            case 1:
                mIamg_type.setImageResource(R.drawable.yinbi);
                break;
            case 2:
                mIamg_type.setImageResource(R.drawable.tongbi);
                break;
        }
        mDescText.setText(data.getGift().getPrice() + "");
        // Requests a new layout so onLayout positions the badge again for the count's new width.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Center the count badge on the image's top-right corner
        int rightImg = mImageView.getRight();
        int topImg = mImageView.getTop();
        int measuredWidth = mCountText.getMeasuredWidth();
        int measuredHeight = mCountText.getMeasuredHeight();
        // Example: image right 200 and top 40 with a 30x20 badge gives layout(185, 30, 215, 50);
        // the half sizes use integer division.
        int leftText = rightImg - measuredWidth / 2;
        int topText = topImg - measuredHeight / 2;
        int rightText = rightImg + measuredWidth / 2;
        int bottomText = topImg + measuredHeight / 2;
        mCountText.layout(leftText, topText, rightText, bottomText);

    }
}
