/*
 * Holds the app's fixed link strings, web host roots, intent and message keys, and builds per-user
 * web page addresses. The builder methods are instance methods on one eagerly created object
 * reached through getInstance(). Each builder reads the member id under "uId" and the token under
 * "access" from SPUtils at call time, so its result follows whatever is stored at that moment. The
 * class extends the library's com.hyphenate.easeui.EaseConstant, not the EaseConstant in its own
 * package, so inherited names come from the library. IM_OUT, IM_TYPE and IMAGEPATH are non-final
 * statics that any code can change.
 */
package com.quaranix.sizu.xianglekang.im;

import android.os.Environment;

import com.quaranix.sizu.xianglekang.global.App;

import java.io.File;

import org.zennora.utils.SPUtils;

/**
 * 常量类。包括通话常量，常规常量，广播常量，网络链接常量
 *
 */
public class Constant extends com.hyphenate.easeui.EaseConstant {

	/***************** app 相关常量 */
	private static final Constant constant = new Constant();

	/**
	 * Fixed external links used as they stand; unlike the builders below, they carry no member id
	 * or token.
	 */
	public static final String JKBX ="https://ztg.zhongan.com/promote/showcase/landingH5.htm?promoteType=2&promotionCode=INST210730830368&redirectType=h5";
	public static final String ELMCS = "https://s.click.ele.me/t?union_lens=lensId%3AOPT%401625446218%402107f4fa_07f2_17a7424fc34_0460%4001%3BeventPageId%3A20150318020004284&&e=-s0260p7EeEQ5mjJYfTy2VHVv9yCAbezq38I36Y6mIUTtf1Y0C8pUFnyJZUHqSWGFNb9Rio0kWPZU8wFt6RqtTg2uLkigdOY2qzYx2G45lKpLXJCBQp765jTS9zYWCzY0PJx4JjzZEGzT088xF2J4sfL2FX6n5bUprW1WocDyiF5IsMHAlHo1gzESDxNCbIUpCEvx4ouQeSrQnwoatCzZgXjRPUepVEe1UvvG1jiN6KuvtqIx05LzSGVL8OUSVIJErXtUdHyVLdMZrZ7iWW8DTWs8XUO9BgPkN66q8xGCe3nhNtbw3E3VblGTeDJ8luL27SvvVy84RGTo0cub9VsQsWw99HdiGyCDbqxh4AwOsOl5l5ZuIL20sziX2mV10QcIobH91t9WNVQZGnchrFSlcdZWq0bWxwMkLuo4b92kAVqpaw1wpgJHslzeZ43nvVTTibVuDG1&";
	public static final String ELMWM = "https://s.click.ele.me/lNT69lu";
	public static final String TM = "https://s.click.taobao.com/t?union_lens=lensId%3AOPT%401625447404%400b1a25c4_9566_17a74371467_acd3%4001%3BeventPageId%3A20150318019999085&e=m%3D2%26s%3DORLXvBeAUQ5w4vFB6t2Z2iperVdZeJviU%2F9%2F0taeK29yINtkUhsv0Ak%2FaGSovsDgFZXPm4I7DbFDDfa5So8LPRq0HKLrE5dSVS9bvF6oSe%2BsUd12pT91fp0Cax3AObA6ogfc9UhHI0lKaJluSZBCVo5N7u7NTPnpvgfyVVUAbkzCbAGjvJeFYhvzeiceWLrTM7kxpdONUAK2ZesAkYM2UrHfv3%2BBYcPW%2FknKiHyNnnywB5MhWbQYobC02kEGQdlGfiVpVITwmqi8rWpjyDwgYB9AQcwOWP3EOsIkmqRCprRIVgufcH%2B9I2C7SuvaoJUMPaXg%2FKwnH88%3D  ";
	public static final String TBTM = "https://temai.m.taobao.com/index.htm?pid=YOUR_TAOBAO_PID&union_lens=lensId%3APUB%401625446392%400b152c5a_0ee2_17a7427a0df_0400%4001 ";
	public static final String FZ = "https://s.click.taobao.com/t?union_lens=lensId%3AOPT%401625446464%4021070c42_07b9_17a7428bbaa_b76a%4001%3BeventPageId%3A20150318020002752&e=m%3D2%26s%3DI0UgpzgrTf9w4vFB6t2Z2iperVdZeJviv2laukthwYhnX1vWUft3ZfqvkyMjJ3MV3HjBzKvTfis5HScqBBSMDptx%2BHSJjI2rGd%2BmzsThxvjHsuUqjKsXo6fDrJdZp0XkAGIx0oe2X2grKUsTDuTWlW3CCSTosozI3ViV%2F%2FO0BW3DX0%2BHH2IEVcsPm9Epdmj4qICd%2F98fq5bqD18hWzEsXQ%3D%3D ";
	public static final String TB = "https://s.click.taobao.com/t?union_lens=lensId%3AOPT%401625452756%40212782f9_0890_17a7488beb6_cb00%4001%3BeventPageId%3A20150318020004742&e=m%3D2%26s%3D9OLLT3N5R6gcQipKwQzePCperVdZeJviU%2F9%2F0taeK29yINtkUhsv0J6vvM8S799DHHfTsOG6BL5DDfa5So8LPRq0HKLrE5dSVS9bvF6oSe%2BsUd12pT91fp0Cax3AObA6ogfc9UhHI0lKaJluSZBCVpfdzDItOUCGnxayKUIwUM7CbAGjvJeFYhvzeiceWLrTM7kxpdONUAIihChD5fJaIuNNG%2B72yFq7DMlaqRy1XDVZYhuD%2FFJh31H4ylthp0JHomfkDJRs%2BhU%3D ";

	//APP域名
	public static final String H5Host = "https://mc.healthapp.example/rain";
	/**
	 * YLHost serves the Join, index and Apply pages below, while H5Host serves the consultation,
	 * expert and doctor pages.
	 */
	public static final String YLHost = "https://mc.healthapp.example/know";

	/**
	 * Reads uId and access again on every call, with "" as the default, so before they are stored
	 * the result holds empty values, e.g. "memberId=&isFinish=true&from=Android&token=". The
	 * parameters follow "#/", so they are part of the URL fragment and are not sent to the server
	 * as a query string.
	 */
	public String getJSWZ(){
		return H5Host+"/#/fast?memberId="+ SPUtils.get(App.context,"uId","").toString()+"&isFinish=true&from=Android&token="+SPUtils.get(App.context,"access","").toString();
	}
	/**
	 * Unlike the other H5Host builders it omits isFinish and from, and it adds the stored
	 * webProvince value, which also defaults to empty.
	 */
	public String getZYS(){
		return H5Host+"/#/?memberId="+ SPUtils.get(App.context,"uId","").toString()+"&token="+SPUtils.get(App.context,"access","").toString()+"&province="+SPUtils.get(App.context,"webProvince","").toString();
	}
	//我的专家
	public String getMYZJ(){
		return H5Host+"/#/FindDoctors?memberId="+ SPUtils.get(App.context,"uId","").toString()+"&isFinish=true&from=Android&token="+SPUtils.get(App.context,"access","").toString();
	}
	//我的问诊
	public String getMyConsultation(){
		return H5Host+"/#/MyConsultation?memberId="+ SPUtils.get(App.context,"uId","").toString()+"&isFinish=true&from=Android&token="+SPUtils.get(App.context,"access","").toString();
	}

	//健康服务Host
	public static final String H25Host = "https://join.healthapp.example/pd";
	/**
	 * H25Host has no "#/", so here the parameters form a real query string that is sent with the
	 * request.
	 */
	public String getJKFW(){
		return H25Host+"?memberId="+ SPUtils.get(App.context,"uId","").toString()+"&isFinish=true&from=Android&token="+SPUtils.get(App.context,"access","").toString();
	}
	/**
	 * Uses the same parameters as getJKFW, but "#/about" is appended after the query, so the page
	 * opens on that fragment route and the query string is left as it is.
	 */
	public String getWDFWB(){
		return H25Host+"?memberId="+ SPUtils.get(App.context,"uId","").toString()+"&isFinish=true&from=Android&token="+SPUtils.get(App.context,"access","").toString()+"#/about";
	}

	//隐私说明
	public static final String YINSI = "http://wx.healthapp.example/secret.html";

	/**
	 * The private constructor and the eagerly built static field together allow only one instance,
	 * and callers reach the builder methods only through getInstance().
	 */
	private Constant() {}

	public static Constant getInstance() {
		return constant;
	}
	//我的
	public String getMember1() {
		// getMember1 to getMember4 differ only in the trailing num value, 1 to 4; e.g. with uId
		// "7" and access "t" this returns YLHost +
		// "/#/Join?memberId=7&isFinish=true&from=Android&token=t&num=1".
		return YLHost + "/#/Join?memberId=" + SPUtils.get(App.context,"uId","").toString()+"&isFinish=true&from=Android&token="+SPUtils.get(App.context,"access","").toString()+"&num=1";
	}
	//我的身份
	public String getMember2() {
		return YLHost + "/#/Join?memberId=" + SPUtils.get(App.context,"uId","").toString()+"&isFinish=true&from=Android&token="+SPUtils.get(App.context,"access","").toString()+"&num=2";
	}
	//我的医生
	public String getMember3() {
		return YLHost + "/#/Join?memberId=" + SPUtils.get(App.context,"uId","").toString()+"&isFinish=true&from=Android&token="+SPUtils.get(App.context,"access","").toString()+"&num=3";
	}
	//我的企业
	public String getMember4() {
		return YLHost + "/#/Join?memberId=" + SPUtils.get(App.context,"uId","").toString()+"&isFinish=true&from=Android&token="+SPUtils.get(App.context,"access","").toString()+"&num=4";
	}
	//健康百科
	public String getJkbk() {
		return YLHost+"/#/index?memberId="+SPUtils.get(App.context,"uId","").toString()+"&isFinish=true&from=Android&token="+SPUtils.get(App.context,"access","").toString();
	}
	//在线报销
	public String getZybx() {
		return YLHost+"/#/Apply?memberId="+SPUtils.get(App.context,"uId","").toString()+"&isFinish=true&from=Android&token="+SPUtils.get(App.context,"access","").toString();
	}
	//医生详情
	public String getDoctorDetails() {
		// Ends with a slash and carries no member id or token, unlike the other H5Host builders.
		return H5Host+"/#/DoctorDetails/";
	}
	public static final String OP_INVITE = "invite";
	public static final String OP_REQUEST_TOBE_SPEAKER = "request_tobe_speaker";
	public static final String OP_REQUEST_TOBE_AUDIENCE = "request_tobe_audience";
	public static final String EXTRA_CONFERENCE_IS_CREATOR="is_creator";
	public static final String EXTRA_CONFERENCE_INVITER="inviter";
	/**
	 * These are not final, so any code may change these shared values; they start as false and 0.
	 */
	public static boolean IM_OUT;
	public static int IM_TYPE=0;
	/***************** app 相关常量 */

	/******************* 会议相关的常量 */
	public static final String EM_CONFERENCE_TYPE = "em_conference_type";
	public static final String EM_CONFERENCE_OP = "em_conference_op";
	public static final String EXTRA_CONFERENCE_ID = "confId";
	public static final String EXTRA_CONFERENCE_PASS = "password";
	public static final String EXTRA_CONFERENCE_GROUP_ID = "group_id";

	public static final String MSG_ATTR_CONF_ID = "conferenceId";
	public static final String MSG_ATTR_CONF_PASS = "password";
	public static final String MSG_ATTR_EXTENSION = "msg_extension";

	public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
	public static final String ACTION_GROUP_CHANAGED = "action_group_changed";

	public static final String ACCOUNT_REMOVED = "account_removed";
	public static final String ACCOUNT_CONFLICT = "conflict";
	public static final String ACCOUNT_FORBIDDEN = "user_forbidden";

	//本地图片路径
	public static String IMAGEPATH=Environment.getExternalStorageDirectory()
			+ File.separator + Environment.DIRECTORY_DCIM;

	public static final String ACCOUNT_KICKED_BY_CHANGE_PASSWORD = "kicked_by_change_password";
	public static final String ACCOUNT_KICKED_BY_OTHER_DEVICE = "kicked_by_another_device";
	/*********************** 聊天相关的常量 */
	public static final String WeChatAPPID = "YOUR_WECHAT_APP_ID";
	public static final String GROUP_USERNAME = "item_groups";
	public static final String CHAT_ROOM = "item_chatroom";
	public static final String CHAT_ROBOT = "item_robots";
	public static final String NEW_FRIENDS_USERNAME = "item_new_friends";

	// 机器人增加 msgtype消息
	public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

	public static final String EM_CONFERENCE_ID = "em_conference_id";
	public static final String EM_CONFERENCE_PASSWORD = "em_conference_password";
	public static final String EM_MEMBER_NAME = "em_member_name";
	/******************* 会议相关的常量 */
}
