/*
 * Shows a server-supplied list of areas and lets the user drill down one level per screen, each
 * tap starting a new instance of this same activity with the chosen area's id, a level counter one
 * higher and the name path built so far. A tap on level 2 ends the selection: the full path and
 * the last id are stored through SPUtils under keys chosen by the "Shops" value, and every
 * activity in App.listActivity is finished, closing the whole chain. Each instance registers in
 * that list when created and removes itself on destroy. Requests are tagged with the activity so
 * onDestroy can cancel them.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.getAreaBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 *
 *  地址选择的界面
 */
public class ProvinceAddressActivity extends Activity {
    /**
     * The injected fields are set by ButterKnife.inject in onCreate and nulled by
     * ButterKnife.reset in onDestroy, so they are only valid in between.
     */
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_Info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.recyclerview_address)
    RecyclerView mRecyclerviewAddress;
    private String TAG=ProvinceAddressActivity.class.getSimpleName();
    /**
     * Parent area id from the "AddressId" extra; -1 means no extra, and then the request is sent
     * without an id parameter.
     */
    private int mId;
    /**
     * Depth counter from the "numbers" extra, 0 when absent; 2 is the depth at which a tap saves
     * instead of opening another level.
     */
    private int mNumbers;
    /**
     * Path of names chosen on earlier screens, each followed by "/".
     */
    private String mNames;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_address);
        // Must run before initView, which reads the injected fields.
        ButterKnife.inject(this);
        initView();
        initData();
    }

    private void initView() {
        mTextViewName.setText("地址选择");
        mImInfo.setVisibility(View.GONE);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerviewAddress.setLayoutManager(layoutManager);
        // Registering here lets the final selection on a deeper screen finish this instance too.
        App.listActivity.add(this);
        Intent intent=getIntent();
        mId = intent.getIntExtra("AddressId", -1);
        mNumbers=intent.getIntExtra("numbers",0);
        mNames=intent.getStringExtra("names");
        // Without this guard the first concatenation would produce the text "null" in the path.
        if (mNames==null){
            mNames="";
        }
    }

    private void initData() {
        GetRequest get =OkGo.get("http://app-server.example/api/main/getArea");
                // The tag is what OkGo.cancelTag(this) in onDestroy matches, so a late response
                // cannot reach a destroyed screen.
                get.tag(this);
                if (mId!=-1){
                    get.params("id",mId);
                }
                get.execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getAreaBean areaBean=JsonUtil.parseJsonToBean(s,getAreaBean.class);
                        // Only code 200 fills the list; any other code shows the server's message
                        // and the list stays empty.
                        if (areaBean.getCode()==200){
                            responseData(areaBean.getData());
                        }else {
                            ToastUtil.showToast(areaBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * The adapter and the click listener share the same data list, so an item's position indexes
     * the area that was shown there.
     */
    private void responseData(final List<getAreaBean.DataBean> data) {
        CommonAdapter<getAreaBean.DataBean> commonAdapter=new CommonAdapter<getAreaBean.DataBean>
                (this,R.layout.item_sddress,data) {
            @Override
            protected void convert(ViewHolder holder, getAreaBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_province_address,dataBean.getName());
            }
        };
        mRecyclerviewAddress.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
               String name=data.get(i).getName();
                int id=data.get(i).getId();
                // Example: on the first screen mNames is "", a tap on "A" opens depth 1 with "A/",
                // a tap on "B" opens depth 2 with "A/B/", and a tap on "C" there stores "A/B/C"
                // together with C's id.
                if (mNumbers==2){
                    mNames=mNames+name;
                    // A stored "Shops" value of 10 sends the result to the shop keys; any other
                    // value, including the default 0, uses the ordinary address keys.
                    if ((Integer)SPUtils.get(ProvinceAddressActivity.this,"Shops",0)==10){
                        SPUtils.put(ProvinceAddressActivity.this,"ShopAddressNames",mNames);
                        SPUtils.put(ProvinceAddressActivity.this,"shopareaIds",id);
                    }else {
                        SPUtils.put(ProvinceAddressActivity.this,"AddressNames",mNames);
                        SPUtils.put(ProvinceAddressActivity.this,"areaId",id);
                    }
                    // Finishes every screen in the chain, this one included, so the user returns
                    // to whatever opened the first screen.
                    for (Activity activity:App.listActivity){
                        activity.finish();
                    }
                }else {
                    // 下一级的层数和已选名称只传给新界面,返回本界面后可重新选择
                    int nextNumbers=mNumbers+1;
                    // The trailing "/" separates this name from the next level's name.
                    String nextNames=mNames+name+"/";
                    Intent intent=new Intent(ProvinceAddressActivity.this,ProvinceAddressActivity.class);
                    intent.putExtra("AddressId",id);
                    intent.putExtra("numbers",nextNumbers);
                    intent.putExtra("names",nextNames);
                    startActivity(intent);
                }
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing this instance from the list keeps a later final selection from finishing an
        // already destroyed screen.
        OkGo.getInstance().cancelTag(this);
        App.listActivity.remove(this);
        ButterKnife.reset(this);
    }

    @OnClick(R.id.tv_return)
    public void onClick() {
        // Closes only this level, returning to the previous list.
        finish();
    }
}
