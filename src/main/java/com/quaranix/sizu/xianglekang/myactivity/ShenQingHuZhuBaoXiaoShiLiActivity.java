/*
 * Example screen for a reimbursement application that lets the user pick photos and hands them
 * back to the caller. onCreate reads how many images were already chosen, and commit opens
 * PhotoAlbumUtlis with 18 minus that count, e.g. size 5 gives 13. A successful pick returns the
 * image list under "images" with result code 100 and closes the screen. A failure or a cancel only
 * shows a toast and keeps the screen open.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.global.PhotoAlbumUtlis;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 申请互助报销使用示例
 */

public class ShenQingHuZhuBaoXiaoShiLiActivity extends TakePhotoActivity {


    private ArrayList<TImage> images;
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;

    private int size;//上次选取已经选中的数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenqinghuzhubaoxiao_new_shili);
        // Injection must follow setContentView, because the required views only exist once the
        // layout is set.
        ButterKnife.inject(this);
        mTitle.setText("申请互助报销");
        // A missing size extra counts as 0, so commit then passes 18.
        size = getIntent().getIntExtra("size", 0);
    }

    @OnClick({R.id.Back, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.commit:
                //选择照片
                new PhotoAlbumUtlis(ShenQingHuZhuBaoXiaoShiLiActivity.this, getTakePhoto(),
                        1, 2, 18 - size);
                break;
        }

    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        images = result.getImages();
        Intent intent = new Intent();
        intent.putExtra("images", images);
        // The caller receives result code 100 rather than RESULT_OK, along with the picked images.
        setResult(100, intent);
        finish();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        ToastUtil.showToast("选取图片失败！");
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        ToastUtil.showToast("取消选取图片！");
    }
}
