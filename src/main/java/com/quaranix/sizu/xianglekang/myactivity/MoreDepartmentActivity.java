/*
 * Shows every department as a five-column grid and opens a department page when one is tapped. The
 * BaseActivity hooks split the work: setCountlayout sets the layout, initView reads role, orgId
 * and from from the starting intent and sets up the grid, and AfterViewLogic starts the fetch when
 * the network is up. getDepartmentList stores the server's list in dataBeanList and hands it to
 * setDepartment, which builds the adapter and forwards role, orgId and from to the next screen.
 * The request is tagged with the activity so onDestroy can cancel it.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.mybean.DepartmentBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MoreDepartmentActivity extends BaseActivity {

    @InjectView(R.id.return_tv)
    TextView returnTv;
    @InjectView(R.id.title_name)
    TextView titleName;
    @InjectView(R.id.department_rv)
    RecyclerView departmentRv;
    private List<DepartmentBean.DataBean> dataBeanList;
    private CommonAdapter<DepartmentBean.DataBean> departmentAdapter;
    private int role;
    private int orgId;
    private String from;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_more_department);
    }

    @Override
    public void initView() {
        // Missing extras give 0 for role and orgId and null for from; an orgId of 0 later decides
        // that no orgId extra is forwarded.
        role = getIntent().getIntExtra("role", 0);
        orgId = getIntent().getIntExtra("orgId", 0);
        from = getIntent().getStringExtra("from");
        // With vertical scrolling off, the grid never scrolls by itself. Auto-measure lets it take
        // the height of all its rows instead: 12 departments, for example, give three rows of 5, 5
        // and 2. Nested scrolling is off for the same reason.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(GridLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        departmentRv.setNestedScrollingEnabled(false);
        departmentRv.setLayoutManager(manager);
    }

    @Override
    public void AfterViewLogic() {
        // Without a connection no request is sent and the grid stays empty.
        if (isNetConnect()) {
            getDepartmentList();
        } else {
            ToastUtil.showToast("请连接网络!");
        }
    }

    @OnClick({R.id.tv_return})
    public void OnClick(View v) {
        // Only the view with id tv_return closes the screen; any other id reaching here does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_return:
                finish();
                break;
        }
    }

    public void getDepartmentList() {
        OkGo.get("http://api.example/api/department/all")
                .tag(this)
                .params("token", "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // A null parse result shows the no-data toast. A code other than 200 shows
                        // the server's message and leaves the grid as it was.
                        DepartmentBean departmentBean = JsonUtil.parseJsonToBean(body, DepartmentBean.class);
                        if (departmentBean == null) {
                            ToastUtil.showToast("暂无数据!");
                            return;
                        }
                        if (departmentBean.getCode() == 200) {
                            // dataBeanList must be replaced before setDepartment runs, because the
                            // adapter is built on this list.
                            dataBeanList = departmentBean.getData();
                            setDepartment();
                        } else {
                            ToastUtil.showToast(departmentBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("加载失败！");
                    }
                });
    }

    public void setDepartment() {
        // Each call builds a new adapter and sets it on the list, replacing any earlier one. Every
        // item shows its image, loaded from the server base URL plus its relative path, and its
        // name.
        departmentAdapter = new CommonAdapter<DepartmentBean.DataBean>(this,
                R.layout.item_department_new, dataBeanList) {
            @Override
            protected void convert(ViewHolder holder, final DepartmentBean.DataBean dataBean, int position) {
                ImageView img = holder.getView(R.id.item_department_img);
                ImageUtils.showImage(App.context, "http://api.example/" + dataBean.getImageUrl(), img);

                holder.setText(R.id.item_department_tv, dataBean.getName());
                // Tapping an item's root opens the department page with the whole bean, role and
                // from. orgId is added only when it is nonzero; apart from that, both branches put
                // the same extras.
                holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), HomepageXunYiWenZhenDepartmentActivity.class);
                        if (orgId != 0) {
                            intent.putExtra("department", dataBean);
                            intent.putExtra("role", role);
                            intent.putExtra("orgId",orgId);
                            intent.putExtra("from",from);
                        } else {
                            intent.putExtra("department", dataBean);
                            intent.putExtra("role", role);
                            intent.putExtra("from",from);
                        }
                        startActivity(intent);
                    }
                });
            }
        };
        departmentRv.setAdapter(departmentAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any department request still pending under this activity's tag.
        OkGo.getInstance().cancelTag(this);//取消请求
    }
}
