/*
 * Extends BaseView with three callbacks that each receive one parsed response bean: a project
 * detail bean, a record list bean and a helper list bean.
 */
package com.quaranix.sizu.xianglekang.mvp;

import com.quaranix.sizu.xianglekang.base.BaseView;
import com.quaranix.sizu.xianglekang.bean.ChouZhuJiLuListBean;
import com.quaranix.sizu.xianglekang.bean.ChouZhuProjectDetialBean;
import com.quaranix.sizu.xianglekang.bean.HelperListBean;

public interface IChouZhuXiangMuDetialView extends BaseView {
    void getProjectDetial(ChouZhuProjectDetialBean chouZhuProjectDetialBean);

    void getChouZhuJiLuList(ChouZhuJiLuListBean chouZhuJiLuListBean);

    void getHelperList(HelperListBean helperListBean);
}
