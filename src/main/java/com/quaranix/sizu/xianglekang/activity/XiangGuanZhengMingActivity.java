/*
 * A screen where the user attaches proof photos in six groups (four record categories and the two
 * sides of an ID card), enters a summary, and submits it all with a map handed over by the
 * previous screen. onCreate binds the views, creates six path lists and gives each one to its own
 * adapter in a two-column grid. A camera or album button records in type which group is next and
 * opens the photo helper; takeSuccess reads type to append the compressed paths to that group's
 * list. commit checks three required groups, turns every path into a multipart part in imgParts
 * and sends the request, with first blocking repeat submits until the request ends.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.TakePhotoImageAdapter;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.global.PhotoAlbumUtlis;
import com.quaranix.sizu.xianglekang.utils.DestroyActivityUtil;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.SpaceItemDecoration;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * TakePhotoActivity supplies getTakePhoto and the takeSuccess, takeFail and takeCancel callbacks
 * that deliver the picked images back here.
 */
public class XiangGuanZhengMingActivity extends TakePhotoActivity {


    @InjectView(R.id.Title)
    TextView mTitle;
    //病案首页
    @InjectView(R.id.BingQingRv)
    RecyclerView mBingQingRv;
    //费用单据
    @InjectView(R.id.JiaoFeiRv)
    RecyclerView mJiaoFeiRv;
    //检查报告
    @InjectView(R.id.BaoGaoRv)
    RecyclerView mBaoGaoRv;
    //处方单
    @InjectView(R.id.ChufangdanRv)
    RecyclerView mChufangdanRv;
    /**
     * Each list is the same object the matching adapter shows, so changing it in place and then
     * notifying or resetting the adapter is how the grid gets updated.
     */
    private List<String> bingQingImgs;
    private List<String> jiaoFeiAImgs;
    private List<String> baoGaoImgs;
    private List<String> chuFangDanImgs;
    private List<String> idcardpoImgs;//身份证反面
    private List<String> idcardconImgs;//身份证正面
    private TakePhotoImageAdapter bingQingAdapter, chuFangDanAdapter, baoGaoAdapter, jiaoFeiAdapter, idcardpoImgAdapter, idcardconImgAdapter;
    //拍照
    private final int TAKEPHOTO = 1;
    //从相册选取
    private final int SELECTPHOTO = 2;
    /**
     * Group for the next photo result: 1 bingQing, 2 jiaoFei, 3 baoGao, 4 chuFangDan, 5 idcardpo,
     * 6 idcardcon. onClick sets it before opening the picker, and it keeps its last value
     * afterwards.
     */
    private int type;
    @InjectView(R.id.Content)
    EditText mContent;
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.BtnCommit)
    Button mBtnCommit;
    @InjectView(R.id.idcardpoImg_rv)
    RecyclerView idcardpoImg_rv;
    @InjectView(R.id.idcardconImg_rv)
    RecyclerView idcardconImg_rv;
    /**
     * Form fields carried over from the previous screen; commit adds eventSummary and sends the
     * whole map.
     */
    private Map<String, Object> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiangguanzhengming);
        // Must come after setContentView, since injection looks the views up in the layout that
        // was just set.
        ButterKnife.inject(this);
        mTitle.setText("相关证明");
        map = (Map<String, Object>) getIntent().getSerializableExtra("map");
        // Must run before the init methods below, because each adapter is built with a reference
        // to one of these lists.
        initList();
        initIdcardpoImgs();
        initIdcardconImgs();
        initBingQingRv();
        initJiaofei();
        initBaoGaoRv();
        initChuFangDanRv();

    }

    private void initList() {
        bingQingImgs = new ArrayList<>();
        jiaoFeiAImgs = new ArrayList<>();
        baoGaoImgs = new ArrayList<>();
        chuFangDanImgs = new ArrayList<>();
        // imgParts is also created here, once, and is then reused by every submit.
        imgParts = new ArrayList<>();
        idcardpoImgs = new ArrayList<>();
        idcardconImgs = new ArrayList<>();

    }

    private void initIdcardpoImgs() {
        //图片上传Rv
        idcardpoImg_rv.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter keeps this list reference, so the later add and clear calls on idcardpoImgs
        // show up in this grid.
        idcardpoImgAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, idcardpoImgs);
        idcardpoImg_rv.setAdapter(idcardpoImgAdapter);
    }

    private void initIdcardconImgs() {
        //图片上传Rv
        idcardconImg_rv.setLayoutManager(new GridLayoutManager(this, 2));
        idcardconImgAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, idcardconImgs);
        idcardconImg_rv.setAdapter(idcardconImgAdapter);
    }

    private void initBingQingRv() {
        //图片上传Rv
        mBingQingRv.setLayoutManager(new GridLayoutManager(this, 2));
        bingQingAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, bingQingImgs);
        mBingQingRv.setAdapter(bingQingAdapter);
    }

    private void initJiaofei() {
        //图片上传Rv
        mJiaoFeiRv.setLayoutManager(new GridLayoutManager(this, 2));
        // Only the jiaoFei, baoGao and chuFangDan grids get this spacing decoration; the other
        // three have none.
        mJiaoFeiRv.addItemDecoration(new SpaceItemDecoration(20, 0));
        jiaoFeiAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, jiaoFeiAImgs);
        mJiaoFeiRv.setAdapter(jiaoFeiAdapter);
    }

    private void initBaoGaoRv() {
        //图片上传Rv
        mBaoGaoRv.setLayoutManager(new GridLayoutManager(this, 2));
        mBaoGaoRv.addItemDecoration(new SpaceItemDecoration(20, 0));
        baoGaoAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, baoGaoImgs);
        mBaoGaoRv.setAdapter(baoGaoAdapter);
    }

    private void initChuFangDanRv() {
        //图片上传Rv
        mChufangdanRv.setLayoutManager(new GridLayoutManager(this, 2));
        mChufangdanRv.addItemDecoration(new SpaceItemDecoration(20, 0));
        chuFangDanAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, chuFangDanImgs);
        mChufangdanRv.setAdapter(chuFangDanAdapter);

    }

    @OnClick({R.id.Back, R.id.BtnCommit, R.id.camero, R.id.camero2, R.id.camero3, R.id.camero4, R.id.Add, R.id.Add2, R.id.Add3, R.id.Add4
            , R.id.Delete, R.id.Delete2, R.id.Delete3, R.id.Delete4,
            R.id.idcardpoImg_camero, R.id.idcardconImg_camero, R.id.idcardpoImg_add, R.id.idcardconImg_add, R.id.idcardpoImg_delete, R.id.idcardconImg_delete

    })
    public void onClick(View view) {
        // Too quick a tap is ignored for every button, Back included.
        if (NoDoubleClickUtils.isDoubleClick()) {  //防止快速点击
            return;
        }
        switch (view.getId()) {
            //拍照
            case R.id.camero:
                // Camera buttons pass TAKEPHOTO and album buttons pass SELECTPHOTO; the result
                // comes back later through takeSuccess, not from this call.
                type = 1;
                new PhotoAlbumUtlis(this, getTakePhoto(), 1, TAKEPHOTO);
                break;
            case R.id.camero2:
                type = 2;
                new PhotoAlbumUtlis(this, getTakePhoto(), 1, TAKEPHOTO);

                break;
            case R.id.camero3:
                type = 3;
                new PhotoAlbumUtlis(this, getTakePhoto(), 1, TAKEPHOTO);
                break;
            case R.id.camero4:
                type = 4;
                new PhotoAlbumUtlis(this, getTakePhoto(), 1, TAKEPHOTO);
                break;
            //身份证人面照片拍照
            case R.id.idcardpoImg_camero:
                type = 5;
                new PhotoAlbumUtlis(this, getTakePhoto(), 1, TAKEPHOTO);
                break;
            //身份证国徽面照片拍照
            case R.id.idcardconImg_camero:
                type = 6;
                new PhotoAlbumUtlis(this, getTakePhoto(), 1, TAKEPHOTO);
                break;
            //从相册选取
            case R.id.Add:
                type = 1;
                new PhotoAlbumUtlis(this, getTakePhoto(), 1, SELECTPHOTO);
                break;
            case R.id.Add2:
                type = 2;
                new PhotoAlbumUtlis(this, getTakePhoto(), 1, SELECTPHOTO);
                break;
            case R.id.Add3:
                type = 3;
                new PhotoAlbumUtlis(this, getTakePhoto(), 1, SELECTPHOTO);
                break;
            case R.id.Add4:
                type = 4;
                // Add4 is the one button that passes 2 instead of 1 as the third argument.
                new PhotoAlbumUtlis(this, getTakePhoto(), 2, SELECTPHOTO);
                break;
            //身份证人面照片从相册选取
            case R.id.idcardpoImg_add:
                type = 5;
                new PhotoAlbumUtlis(this, getTakePhoto(), 1, SELECTPHOTO);
                break;
            //身份证国徽面照片从相册选取
            case R.id.idcardconImg_add:
                type = 6;
                new PhotoAlbumUtlis(this, getTakePhoto(), 1, SELECTPHOTO);
                break;
            //删除已添加的图片
            case R.id.Delete:
                // Delete empties the whole group; single images cannot be removed.
                clear(bingQingImgs, bingQingAdapter);
                break;
            case R.id.Delete2:
                clear(jiaoFeiAImgs, jiaoFeiAdapter);
                break;
            case R.id.Delete3:
                clear(baoGaoImgs, baoGaoAdapter);
                break;
            case R.id.Delete4:
                clear(chuFangDanImgs, chuFangDanAdapter);
                break;
            //清楚已选择的人面照片
            case R.id.idcardpoImg_delete:
                clear(idcardpoImgs, idcardpoImgAdapter);
                break;
            //清除已选择的国徽面照片
            case R.id.idcardconImg_delete:
                clear(idcardconImgs, idcardconImgAdapter);
                break;
            //提交处理
            case R.id.BtnCommit:
                // first is false while a submit is in flight, so a second tap only shows a toast.
                if (first)
                    commit();
                else {
                    ToastUtil.showToast("请求中...");
                }
                break;
            //返回关闭
            case R.id.Back:
                finish();
                break;
        }

    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        // The toast text is built from the result object itself, not from msg.
        ToastUtil.showToast("添加失败:" + result);
    }

    /**
     * Holds the latest result's images only between takeSuccess and addImgUriToList, and is
     * emptied at the end of takeSuccess.
     */
    private ArrayList<TImage> images;

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);


        images = result.getImages();
        // An unknown type matches no case, so the images are dropped without being added anywhere.
        switch (type) {
            case 1:
                addImgUriToList(bingQingImgs, bingQingAdapter);
                break;
            case 2:
                addImgUriToList(jiaoFeiAImgs, jiaoFeiAdapter);

                break;
            case 3:
                addImgUriToList(baoGaoImgs, baoGaoAdapter);

                break;
            case 4:
                addImgUriToList(chuFangDanImgs, chuFangDanAdapter);

                break;
            case 5:
                addImgUriToList(idcardpoImgs, idcardpoImgAdapter);
                break;
            case 6:
                addImgUriToList(idcardconImgs, idcardconImgAdapter);
                break;

            default:
                break;
        }

        // The path strings were already copied into the group list, so clearing the result list
        // here does not remove them from the grid.
        images.clear();
    }

    /**
     * Appends at most the first two images of a single result; for example, a result with 3 images
     * adds indices 0 and 1 and breaks at i = 2. Repeated picks keep appending, so a group can grow
     * past two across picks.
     */
    private void addImgUriToList(List<String> list, BaseQuickAdapter baseQuickAdapter) {
        for (int i = 0; i < images.size(); i++) {
            int maxLength = 2;
            if (i < maxLength) {
                list.add(images.get(i).getCompressPath());
                Log.e("lh", images.get(i).getCompressPath());
            } else {
                break;
            }
        }
        // Hands the adapter the same list it already shows, which refreshes the grid.
        baseQuickAdapter.setNewData(list);
    }

    /**
     * Empties the list in place; the adapter shares this list, so notifying it redraws the grid as
     * empty.
     */
    private void clear(List<String> list, BaseQuickAdapter adapter) {
        list.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Filled fresh by each commit; its parts are sent as the files of the request.
     */
    List<MultipartBody.Part> imgParts;

    //得到Part集合
    private void getImgPart(List<String> imgs, String type) {
        // Every path in the group becomes one part under the same form name, the type argument,
        // with the file name as the filename and image/png as the media type for every file.
        for (int i = 0; i < imgs.size(); i++) {
            File file = new File(imgs.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData(type, file.getName(), requestBody);
            imgParts.add(part);
        }
    }

    /**
     * Submit gate: cleared just before a request starts and set again by any of the request
     * callbacks.
     */
    private boolean first = true;

    //提交
    private void commit() {
        String content = mContent.getText().toString();
        // The summary goes into the map before validation, so it is stored even when the check
        // below stops the submit.
        map.put("eventSummary", content);
        //获得part集合

        if (bingQingImgs.size() < 1 || jiaoFeiAImgs.size() < 1 || baoGaoImgs.size() < 1
                ) {
            // Reached when bingQing, jiaoFei or baoGao is empty; the ID card groups and chuFangDan
            // are not checked, so a submit goes ahead with those empty.
            RxToast.normal("请上传图片证明");
            return;
        }
        // Clearing first keeps a retry after a failed request from sending every image twice.
        imgParts.clear();
        // Each group is sent under its own form field name, in the order written here.
        getImgPart(idcardpoImgs, "idcardpoImg");
        getImgPart(idcardconImgs, "idcardconImg");
        getImgPart(bingQingImgs, "diagnosisImgs");
        getImgPart(jiaoFeiAImgs, "paymentListImgs");
        getImgPart(baoGaoImgs, "inspectionReport");
        //处方单图片为选填，有图片时才传入
        if (chuFangDanImgs.size() != 0) getImgPart(chuFangDanImgs, "imgs");
        // Set just before the request, and set back to true when the request ends.
        first = false;//请求中不可重复提交
        // All three callbacks reset first, so the button works again however the request ends.
        HttpClient.api.releaseYiHuZhu(map, imgParts)
                .compose(RxJavaHelper.observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request frees the button so the user can submit again.
                        first = true;
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        first = true;
                        super.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // On success this closes the screens registered under the two names below,
                        // opens FaqiYihuzhuActivity and finishes this screen.
                        first = true;
                        RxToast.normal(response.getMessage());
                        DestroyActivityUtil.destoryActivity("医护助");
                        DestroyActivityUtil.destoryActivity("发起医护助");
                        RxActivityTool.skipActivity(XiangGuanZhengMingActivity.this, FaqiYihuzhuActivity.class);
                        XiangGuanZhengMingActivity.this.finish();
                    }
                });
    }

}
