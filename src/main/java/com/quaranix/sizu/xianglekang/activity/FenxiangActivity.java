/*
 * Shows a screen whose single share row opens the OnekeyShare panel with a fixed title, text,
 * image and links. ButterKnife wires the row's click to onClick, which drops rapid repeat taps
 * before building and showing the share panel.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

public class FenxiangActivity extends BaseActivity{
    @InjectView(R.id.ll_fenxiang)
    LinearLayout llFenxiang;

    @Override
    public void initView() {

    }

    @Override
    public void AfterViewLogic() {

    }

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_fenxiang);
        // Injection must follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.inject(this);
    }

    /**
     * 分享操作
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // 标题
        oks.setTitle("示例商城");
        // 标题的网络链接
        oks.setTitleUrl("http://www.share-site.example/");
        // 分享文本
        oks.setText("请输入需要分享的文本");
        // 图片的网络地址
        oks.setImageUrl("http://www.share-site.example/upfile/files/%E5%A4%A7%E5%9B%BE.jpg");
        // 分享链接
        oks.setUrl("http://www.share-site.example/");
        // 评论文本
        oks.setComment("请输入评论文本");
        // 分享此内容的网站名称
        oks.setSite("示例商城");
        // 分享此内容的网站地址
        oks.setSiteUrl("http://www.share-site.example/");

// 启动分享GUI
        oks.show(this);
    }


    @OnClick(R.id.ll_fenxiang)
    public void onClick() {
        // A second tap inside the utility's double-click window returns early, so one quick
        // gesture cannot open two share panels.
        if (NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        showShare();
    }
}
