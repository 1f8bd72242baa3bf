/*
 * Base view holder: the constructor builds the root view and tags it with the holder; bindData
 * fills it with one item.
 */
package org.zennora.base;

import android.content.Context;
import android.view.View;

import org.springframework.util.Assert;

public abstract  class BaseHolder<T> {
	/*根布局*/
	public final View rootView;
	public final Context mContext;
	public BaseHolder(final Context context){
		Assert.notNull(context);
		mContext=context;
		// This runs inside the base constructor, so subclass fields are not yet initialized when
		// initView runs.
		rootView=initView();
		rootView.setTag(this);//绑定holder对象
	}
	protected abstract View initView();
	/*绑定数据*/
	public abstract void bindData(T data);
	public Context getContext(){
		return mContext;
	}
}
