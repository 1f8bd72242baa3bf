package com.quaranix.sizu.xianglekang.adapter;

import android.support.v4.app.Fragment;

import com.quaranix.sizu.xianglekang.fragment.AllOrdersFragment;
import com.quaranix.sizu.xianglekang.fragment.DaiFuFragment;
import com.quaranix.sizu.xianglekang.fragment.DaiShouHuoFragment;
import com.quaranix.sizu.xianglekang.fragment.EvaluatedFragment;
import com.quaranix.sizu.xianglekang.fragment.PendingFragment;
import com.quaranix.sizu.xianglekang.fragment.RefundFragment;

/**
 * The order list page of each order tab, in the tab order: 全部, 待付款, 待发货, 待收货, 待评价, 退货/售后.
 */
public class OrderFactory {

    public static Fragment create(int position) {
        switch (position) {
            case 1:
                return new PendingFragment();
            case 2:
                return new DaiFuFragment();
            case 3:
                return new DaiShouHuoFragment();
            case 4:
                return new EvaluatedFragment();
            case 5:
                return new RefundFragment();
            default:
                return new AllOrdersFragment();
        }
    }
}
