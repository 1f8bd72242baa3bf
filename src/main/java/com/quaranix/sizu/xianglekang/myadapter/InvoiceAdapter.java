/*
 * Renders one electronic receipt per row: a two-column grid of its line items, the header texts, a
 * stamp image fetched by creation time and a selection marker. Each bind builds a new item adapter
 * for the row's grid and pads an odd item list to an even count. It also tags the stamp view with
 * the creation time, so the getZhang callback can skip a row that has since been bound to another
 * receipt.
 */
package com.quaranix.sizu.xianglekang.myadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.mybean.InvoiceBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.MyGridLayoutManager;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceAdapter extends BaseQuickAdapter<InvoiceBean.ElectronicReceipt, BaseViewHolder> {
    /**
     * Holds only the adapter made by the latest bind; each row's grid keeps its own adapter.
     */
    private InvoiceItemAdapter invoiceItemAdapter;
    private Context context;
    public InvoiceAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceBean.ElectronicReceipt item) {
        invoiceItemAdapter = new InvoiceItemAdapter(R.layout.item_item_invoice);
        final RecyclerView recyclerView = helper.getView(R.id.item_invoice_rv);
        recyclerView.setLayoutManager(new MyGridLayoutManager(context, 2));
        recyclerView.setAdapter(invoiceItemAdapter);
        // An odd count gets one placeholder item so the two-column grid ends on a full row: 3
        // items give 3 % 2 = 1 and become 4. The placeholder is added to the item's own list, so
        // the next bind of that item sees an even count and adds nothing.
        if (item.getList().size()>0){
            if (item.getList().size() % 2 > 0){//需要加个空布局
                item.getList().add(new InvoiceBean.ElectronicReceipt.ListBean("暂无",0));
            }
        }
        invoiceItemAdapter.setNewData(item.getList());
        // createTime is turned into a string here for Timeutils, and below for the stamp tag and
        // the date parameter.
        String shownTime = Timeutils.getShownTime(item.getCreateTime() + "");
        helper.setText(R.id.item_invoice_title, item.getMName())
                .setText(R.id.item_invoice_name, "姓名：" + item.getName())
                .setText(R.id.item_invoice_date, "日期：" + shownTime)
                .setText(R.id.item_invoice_name_get, "收款人：" + item.getMoName())
                .setText(R.id.item_invoice_number, "编号：" + item.getNumber())
                .setText(R.id.item_invoice_totalAmount, "合计：￥" + item.getTotalAmount());
        //这里需要判断是否是电子化电子签章图片
        final ImageView imageView = helper.getView(R.id.choose_img);
        ImageView doctorImg1 = helper.getView(R.id.doctor_img1);
        // Cleared so that a recycled row does not show the previous receipt's stamp while this one
        // loads.
        doctorImg1.setImageDrawable(null);
        doctorImg1.setTag(R.id.doctor_img1, item.getCreateTime() + "");
        getZhang(item.getCreateTime() + "", doctorImg1);
        TextView chooseTv = helper.getView(R.id.choose_tv);
        // null or any value other than "0" shows the empty icon and hides the text; only "0" shows
        // the text.
        if (item.getCheck() == null || item.getCheck()==null ||!item.getCheck().equals("0")) {//说明是没选
            imageView.setImageResource(R.drawable.kong);
            imageView.setVisibility(View.VISIBLE);
            chooseTv.setVisibility(View.GONE);
        } else {//说明选择了
            imageView.setVisibility(View.GONE);
            chooseTv.setVisibility(View.VISIBLE);
        }
    }

    public void getZhang(final String date, final ImageView imageView) {
        OkGo.<String>get("http://api.backend.example/api/test/getChapterUrl")
                .tag(this)
                .params("date", date)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String url = jsonObject.getString("data");
                            // The tag is compared with equals, so the image loads only if the view
                            // is still tagged with this receipt's time string.
                            if (null!=url &&url.length()>0 && date.equals(imageView.getTag(R.id.doctor_img1))){
                                ImageUtils.loadImage(context,"http://api.backend.example/"+url.replaceAll("\\\\","/"),imageView);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

}
