/*
 * Handles the server reply to the bind change. It always toasts the server message, and only for
 * code "200" it also shows a success toast and opens MyAccountActivity from the held activity. On
 * error it shows the exception message.
 */
package com.quaranix.sizu.xianglekang.activity.withdrawal;

import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.bean.withdrawal.JsonCallback;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import okhttp3.Response;

class ChangeWXBindCallback extends JsonCallback<CodeBean>
{
	final ChangeWXBindActivity activity;

	ChangeWXBindCallback(ChangeWXBindActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(CodeBean o, okhttp3.Call call, Response response)
	{
		ToastUtil.showToast(o.getMessage());
		// The code is compared as the string "200", so any other value, including a
		// numeric-looking "0200", gives no success path.
		if (o.getCode().equals("200"))
		{
			ToastUtil.showToast("更换绑定成功");
			MyAccountActivity.startActivity(activity);
		}

	}

	@Override
	public void onError(okhttp3.Call call, Response response, Exception e)
	{
		super.onError(call, response, e);
		ToastUtil.showToast(e.getMessage());
	}
}
