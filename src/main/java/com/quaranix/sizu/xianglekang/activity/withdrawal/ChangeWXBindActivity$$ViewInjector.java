/*
 * Connects the activity's view fields to the inflated layout and routes three clicks to its
 * methods: tvReturn to onClick, bt_Code to sendCOde and tvConfirm to submit. Every lookup is
 * required, so inject must run after the layout has been set. reset clears the same fourteen
 * fields afterwards.
 */
package com.quaranix.sizu.xianglekang.activity.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ChangeWXBindActivity$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final ChangeWXBindActivity target, Object source)
	{
		View view;
		// findRequiredView fails with the given description when the id is missing from the
		// layout, so a removed view shows up at injection rather than as a null field later on.
		view = finder.findRequiredView(source, R.id.tvReturn, "field 'tvReturn' and method 'onClick'");
		target.tvReturn = (TextView) view;
		// The listener captures the final target and calls the method without arguments, so the
		// clicked View is not passed on.
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				target.onClick();
			}
		});
		// Views without a handler are looked up and cast directly, and a cast to the wrong widget
		// type throws here.
		target.textViewName = (TextView) finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
		target.imInfo = (ImageButton) finder.findRequiredView(source, R.id.imInfo, "field 'imInfo'");
		target.tvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'tvString'");
		target.RelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.RelatiteSetBackground, "field 'RelatiteSetBackground'");
		target.ivHead = (ImageView) finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
		target.tvWXName = (TextView) finder.findRequiredView(source, R.id.tvWXName, "field 'tvWXName'");
		target.llWXAuth = (LinearLayout) finder.findRequiredView(source, R.id.llWXAuth, "field 'llWXAuth'");
		target.tvPhone = (TextView) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
		target.etPhone = (EditText) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
		target.tvCoder = (TextView) finder.findRequiredView(source, R.id.tv_coder, "field 'tvCoder'");
		target.etCode = (EditText) finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
		// The local view is reused so that the field and its listener refer to the same found
		// view.
		view = finder.findRequiredView(source, R.id.bt_Code, "field 'btCode' and method 'sendCOde'");
		target.btCode = (Button) view;
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				target.sendCOde();
			}
		});
		view = finder.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'submit'");
		target.tvConfirm = (TextView) view;
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				target.submit();
			}
		});
	}

	/**
	 * Drops each view reference that inject set, so the activity no longer holds the views. The
	 * listeners set on the views are left in place.
	 */
	public static void reset(ChangeWXBindActivity target)
	{
		target.tvReturn = null;
		target.textViewName = null;
		target.imInfo = null;
		target.tvString = null;
		target.RelatiteSetBackground = null;
		target.ivHead = null;
		target.tvWXName = null;
		target.llWXAuth = null;
		target.tvPhone = null;
		target.etPhone = null;
		target.tvCoder = null;
		target.etCode = null;
		target.btCode = null;
		target.tvConfirm = null;
	}
}
