/*
 * Lets the user write a post and attach up to nine picked images, then sends the text and images
 * as one multipart request. Picked images arrive through the TakePhoto callbacks: takeSuccess
 * appends compressed files to mFiles, the same list the SettledAdapter shows in a three-column
 * grid, and the delete control inside each item removes from that list. Publishing is gated by
 * isIndex so repeated taps start no second request while one runs, a loading dialog covers the
 * span between onBefore and onAfter, and response code 205 sets result 71 and closes the screen.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.SettledAdapter;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.global.PhotoAlbumUtlis;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.widget.FullyGridLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * 发表动态界面
 */
public class PublishActivity extends TakePhotoActivity implements View.OnClickListener{
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_Info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.bt_Publish)
    Button mBtPublish;
    @InjectView(R.id.rv_phone)
    RecyclerView recyclerView;
    @InjectView(R.id.ed_dynamic)
    EditText mEdDynamic;
    @InjectView(R.id.imag_bt_Add)
    ImageButton mImagBtAdd;
    private CommonAdapter<TImage> mAdapter;
    /*  获取的图片 */
    ArrayList<TImage> mTImages;
    /*  获取图片的集合 */
    private ArrayList<File> mFiles;
    /**
     * 适配器 recyclerView
     */
    private SettledAdapter mSettledAdapter;
    /**
     * True from the moment a publish starts until the content check fails or a response or error
     * arrives; while true, the publish button does nothing.
     */
    private boolean isIndex = false;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private String mPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        mTextViewName.setText("发表动态");
        mImInfo.setVisibility(View.GONE);
        // The lists must exist before setPublishAdapater, which hands mFiles to the adapter.
        mFiles = new ArrayList<>();
        mTImages = new ArrayList<>();
        // The reference is read at once while this activity is alive, so the dialog receives this
        // activity as its context.
        WeakReference<Context> weakReference = new WeakReference<Context>(this);
        mShapeLoadingDialog = new ShapeLoadingDialog((Context) weakReference.get());
        mShapeLoadingDialog.setLoadingText("数据上传中!");
        // Keeps the upload dialog from being dismissed by a tap outside it.
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        //设置三列网格布局
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 3);
        gridLayoutManager.setAutoMeasureEnabled(true);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // Lets the grid lay out at full height inside a scrolling parent rather than scroll on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(gridLayoutManager);
        setPublishAdapater();
    }

    @OnClick({R.id.tv_return, R.id.im_Info, R.id.bt_Publish, R.id.imag_bt_Add})
    @Override
    public void onClick(View view) {
        // Taps that NoDoubleClickUtils reports as repeated are ignored before any branch runs.
        if (NoDoubleClickUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.im_Info:
                break;
            case R.id.bt_Publish:
                // Setting the flag before the request starts blocks a second publish until a
                // callback clears it.
                if (!isIndex) {
                    isIndex = true;
                    setPublish();
                }
                break;
            case R.id.imag_bt_Add:
               // Passes this activity's TakePhoto instance with 9, and results come back through
               // takeSuccess, takeFail or takeCancel.
               new PhotoAlbumUtlis(this,getTakePhoto(),9);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    private void setPublish() {
        // Without a stored token the request is sent with an empty token.
        String token = (String) SPUtils.get(this, "token", "");
        String content = mEdDynamic.getText().toString().trim();
        // The flag must be cleared here or the publish button would stay locked after an empty
        // submission.
        if (content.isEmpty()){
            isIndex = false;
            ToastUtil.showToast("文本内容不能为空");
            return;
        }
        PostRequest dynamicHealthPublish = OkGo.post("http://app-server.example/api/dynamicHealth/publish");
        dynamicHealthPublish.tag(this);
        // Multipart encoding is what allows the image files to go in the same request as the text
        // fields.
        dynamicHealthPublish.isMultipart(true);
        dynamicHealthPublish.params("token", token);
        dynamicHealthPublish.params("content", content);
        // The images part is sent only when at least one file is attached.
        if (mFiles != null && mFiles.size() > 0)
            dynamicHealthPublish.addFileParams("images", mFiles);
        dynamicHealthPublish.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CodeBean bean = JsonUtil.parseJsonToBean(s, CodeBean.class);
                // Only 205 counts as success here; any other code shows the server's message and
                // the screen stays open for another try.
                if (Integer.valueOf(bean.getCode()) == 205) {
                    ToastUtil.showToast("发表成功");
                    Intent intent = new Intent();
                    // The caller receives result code 71 with an empty intent.
                    setResult(71, intent);
                    finish();
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
                // Runs for both branches so a failed publish can be retried.
                isIndex = false;
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                isIndex = false;
                // Errors also clear the flag so the user can tap publish again.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Shown before the request starts and dismissed in onAfter, which covers success
                // and error alike.
                mShapeLoadingDialog.show();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mShapeLoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        ToastUtil.showToast("添加失败:"+result);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        ArrayList<TImage> images = result.getImages();
        int filesSize = mFiles.size();
        // The cap counts files already attached. Example: with 7 attached and 5 picked, only the
        // first 2 are added and the rest are dropped.
        for (int i = 0; mFiles.size() < 9 && i < images.size(); i++) {
            TImage mTImage = images.get(i);
            String compressPath = mTImage.getCompressPath();
            // The compressed copy is attached, not the original image.
            mFiles.add(new File(compressPath));
            mTImages.add(mTImage);
        }
        setAdapterRefreh();
    }


    /**
     * The adapter is given mFiles itself, so changes to that list appear after the matching notify
     * call.
     */
    private void setPublishAdapater() {
        mSettledAdapter = new SettledAdapter(this, mFiles);
        recyclerView.setAdapter(mSettledAdapter);
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                File file= (File) adapter.getItem(position);
                if(view.getId() == R.id.iv_del){
                    // Removing from mFiles removes it from the adapter's data;
                    // notifyItemRangeChanged over the remaining items rebinds them so each delete
                    // control gets its new position. Example: with 3 files and position 1 deleted,
                    // 2 remain and positions 0 and 1 are rebound.
                    mFiles.remove(position);
                    Log.i(TAG, "onSimpleItemChildClick01: "+position+"=mFiles.size="+mFiles.size());
                    mSettledAdapter.notifyItemRemoved(position);
                    mSettledAdapter.notifyItemRangeChanged(0,mFiles.size());
                }
            }
        });
    }
    /**
     * A full refresh is used because takeSuccess may append any number of items at once.
     */
    private void setAdapterRefreh() {
        mSettledAdapter.notifyDataSetChanged();
    }

}
