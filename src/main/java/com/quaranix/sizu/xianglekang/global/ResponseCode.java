/*
 * Turns a numeric result code into feedback for the user. Constructing the object stores the code
 * and immediately runs the lookup, which shows a short toast for each listed empty-result or
 * failure code. Code 200, and any code not listed, produces no toast, so callers can construct one
 * for every response without filtering first. The code is kept only in a final field, and the
 * class has no getter, so all of its effect happens inside the constructor.
 */
package com.quaranix.sizu.xianglekang.global;

import com.quaranix.sizu.xianglekang.utils.ToastUtil;

public class ResponseCode {
    private final int code;

    public ResponseCode(int code) {
        this.code = code;
        // Called from the constructor, so creating the object is enough to trigger the toast.
        // Nothing else needs to be called afterwards.
        judge(this.code);
    }

    private void judge(int i) {
        // The switch has no default branch. Codes outside the listed values, for example 500 or
        // 612, pass through silently with no toast. Several 3xx and 4xx codes show the bare number
        // as their text instead of a message.
        switch (i) {
            case 200:
                // 成功，无需提示
                break;
            // 201 is an empty result rather than a failure, but it still shows a toast. Callers
            // that treat an empty list as normal will still see this message.
            case 201:
                ToastUtil.showToast("暂无数据");
                break;
            case 300:
                ToastUtil.showToast("300");
                break;
            case 301:
                ToastUtil.showToast("301");
                break;
            case 302:
                ToastUtil.showToast("302");
                break;
            case 305:
                ToastUtil.showToast("没有权限");
                break;
            case 404:
                ToastUtil.showToast("404");
                break;
            case 405:
                ToastUtil.showToast("405");
                break;
            case 406:
                ToastUtil.showToast("406");
                break;
            case 410:
                ToastUtil.showToast("410");
                break;
            case 501:
                ToastUtil.showToast("未登录");
                break;
            case 511:
                ToastUtil.showToast("数据重复");
                break;//数据重复
            case 512:
                ToastUtil.showToast("修改失败");
                break;
            case 513:
                ToastUtil.showToast("删除失败");
                break;
            case 514:
                ToastUtil.showToast("发表失败");
                break;
            case 601:
                ToastUtil.showToast("手机号空");
                break;
            case 602:
                ToastUtil.showToast("手机格式错误");
                break;
            case 603:
                ToastUtil.showToast("密码错误");
                break;
            case 604:
                ToastUtil.showToast("手机号不存在或未注册");
                break;
            case 605:
                ToastUtil.showToast("登录失败");
                break;
            case 606:
                ToastUtil.showToast("验证码错误");
                break;
            case 607:
                ToastUtil.showToast("发送频繁,稍候再试");
                break;
            case 608:
                ToastUtil.showToast("手机号已注册过");
                break;
            case 609:
                ToastUtil.showToast("请设置性别");
                break;
            case 610:
                ToastUtil.showToast("请上传营业执照");
                break;
            case 611:
                ToastUtil.showToast("请上传身份证照");
                break;
            case 613:
                ToastUtil.showToast("今日已签到");
                break;
            case 614:
                ToastUtil.showToast("签到失败");
                break;
            case 615:
                ToastUtil.showToast("验证码失效,请获取验证码!");
                break;
            case 616:
                ToastUtil.showToast("已关注");
                break;
            case 617:
                ToastUtil.showToast("已赞");
                break;
            case 618:
                ToastUtil.showToast("操作超时");
                break;
            case 619:
                ToastUtil.showToast("提交失败，请稍候再试");
                break;
            case 620:
                ToastUtil.showToast("未上传资金用途证明");
                break;
        }
    }
}
