/*
 * Collects supporting material for a claim: a text summary, plus up to two picked images shown in
 * a two-column grid. It then returns the summary with fixed labels to the calling screen. onCreate
 * binds the views, then init builds the map, the file list and the adapter. The adapter wraps the
 * same mFiles list that takeSuccess fills and the delete buttons clear. Image picking runs through
 * the TakePhoto base class, whose takeSuccess and takeFail callbacks either update the list or
 * show a toast. commit packs the map into the result intent and closes the screen.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.SettledAdapter;
import com.quaranix.sizu.xianglekang.global.PhotoAlbumUtlis;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.widget.FullyGridLayoutManager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HuZhuBaoXiaoXiangGuanZhengMingActivity extends TakePhotoActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.BtnCommit)
    Button mBtnCommit;
    @InjectView(R.id.Content)
    TextView mContent;
    @InjectView(R.id.BingQingRv)
    RecyclerView mBingQingRv;
    @InjectView(R.id.JiaoFeiRv)
    RecyclerView mJiaoFeiRv;
    @InjectView(R.id.BaoGaoRv)
    RecyclerView mBaoGaoRv;
    @InjectView(R.id.ChufangdanRv)
    RecyclerView mChufangdanRv;
    /**
     * Created in setPublishAdapater. It must exist before any click or photo callback calls notify
     * on it.
     */
    private SettledAdapter mSettledAdapter;
    /**
     * The single list of picked image files, shared by reference with the adapter. Every change
     * here must be followed by a notify call so the grid matches.
     */
    private ArrayList<File> mFiles;
    /**
     * Reused on every commit, so repeated commits overwrite the same keys rather than adding new
     * ones.
     */
    private Map<String, Object> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huzhubaoxiaozhengming);
        // The bound fields stay null until inject runs, so mTitle can only be used after this
        // call.
        ButterKnife.inject(this);
        mTitle.setText("相关证明");
        init();
    }

    private void init() {
        map = new HashMap<>();
        mFiles = new ArrayList<>();

        // Two columns. Only mBingQingRv receives a layout manager and adapter here.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 2);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure combined with disabled nested scrolling lets the grid take its full content
        // height instead of scrolling on its own.
        mBingQingRv.setNestedScrollingEnabled(false);
        mBingQingRv.setLayoutManager(manager);
        setPublishAdapater();
    }

    @OnClick({R.id.Back, R.id.BtnCommit, R.id.camero, R.id.camero2, R.id.camero3,
            R.id.Add, R.id.Add2, R.id.Add3, R.id.Delete, R.id.Delete2, R.id.Delete3})
    public void onClick(View view) {
        // Taps that the check reports as repeated are dropped before any branch runs, so a fast
        // double tap cannot open two pickers or commit twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.Add:
                // Builds a picker helper around this activity's TakePhoto instance. Its outcome
                // comes back through takeSuccess, takeFail or takeCancel. All six Add and camero
                // cases do the same thing.
                new PhotoAlbumUtlis(this, getTakePhoto(), 2);
                break;
            case R.id.Add2:
                new PhotoAlbumUtlis(this, getTakePhoto(), 2);
                break;
            case R.id.Add3:
                new PhotoAlbumUtlis(this, getTakePhoto(), 2);
                break;
            case R.id.BtnCommit:
                commit();
                break;

            case R.id.camero:
                new PhotoAlbumUtlis(this, getTakePhoto(), 2);
                break;
            case R.id.camero2:
                new PhotoAlbumUtlis(this, getTakePhoto(), 2);
                break;
            case R.id.camero3:
                new PhotoAlbumUtlis(this, getTakePhoto(), 2);
                break;
            case R.id.Delete:
                // Each of the three delete buttons empties the whole list rather than one image,
                // then redraws the full grid.
                mFiles.clear();
                mSettledAdapter.notifyDataSetChanged();
                break;
            case R.id.Delete2:
                mFiles.clear();
                mSettledAdapter.notifyDataSetChanged();
                break;
            case R.id.Delete3:
                mFiles.clear();
                mSettledAdapter.notifyDataSetChanged();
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
        // msg from the picker is appended to the toast text exactly as given.
        ToastUtil.showToast("添加失败:" + msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        ArrayList<TImage> images = result.getImages();
        int total = images.size();

        // 最多保留两张图片
        if (mFiles.size() < 2) {
            // Worked example: with one file already kept and three images returned, the loop adds
            // only the first, reaches two and stops, ignoring the rest. With two already kept,
            // nothing is added. The compressed path is used, so each File points at the compressed
            // copy.
            for (int i = 0; i < total && mFiles.size() < 2; i++) {
                String path = images.get(i).getCompressPath();
                File file = new File(path);
                mFiles.add(file);
            }
        }

        // Runs even when nothing was added, redrawing the whole grid.
        mSettledAdapter.notifyDataSetChanged();
    }

    //提交
    private void commit() {
        Intent intent = new Intent();
        String shuoming = mContent.getText().toString();
        // The summary is taken as typed, empty text included. The three image keys get fixed label
        // strings, not the picked files.
        map.put("eventSummary", shuoming);
        map.put("diagnosisImgs", "病情诊断书");
        map.put("paymentListImgs", "缴费清单");
        map.put("inspectionReport", "检查报告单");
        // HashMap is Serializable, so the cast succeeds and the map travels in the intent under
        // the key "map".
        intent.putExtra("map", (Serializable) map);
        // 把填写的内容返回给上一个页面
        setResult(10, intent);
        finish();
    }

    private void setPublishAdapater() {
        mSettledAdapter = new SettledAdapter(this, mFiles);
        mBingQingRv.setAdapter(mSettledAdapter);
        mBingQingRv.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes both the adapter and mFiles, because they share one list.
                File mFile = (File) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_del:
                        // Removes from the shared list, then rebinds the remaining items so each
                        // one picks up its new position. Without the range refresh, later items
                        // would keep stale positions and a second delete could remove the wrong
                        // file.
                        mFiles.remove(position);
                        mSettledAdapter.notifyItemRemoved(position);
                        mSettledAdapter.notifyItemRangeChanged(0, mFiles.size());
                        break;
                }
            }
        });
    }


}
