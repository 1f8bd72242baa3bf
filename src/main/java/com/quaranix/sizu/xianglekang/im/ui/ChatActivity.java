/*
 * Runs the user or doctor side of a chat consultation, hosting a ChatFragment and wrapping a paid,
 * timed session around it. onCreate loads intent extras and SharedPreferences values (token,
 * balance, doctor id, session minutes) into fields that later requests send. When the session
 * timer from jishi ends and the balance is positive, the user is asked to continue. Yes runs
 * getResult, then showPayFor, checkUserAccount and goToPay in turn. No runs InquiresClose, which
 * then calls finishAnser to shut down the health-file history and clear the stored session keys.
 * Every request is tagged with this activity so onDestroy can cancel what is still pending.
 */
package com.quaranix.sizu.xianglekang.im.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.util.EasyUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.PublicInfo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.RechargeActivity;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean2;
import com.quaranix.sizu.xianglekang.bean.ResultBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.im.bean.HealthBean;
import com.quaranix.sizu.xianglekang.im.runtimepermissions.PermissionsManager;
import com.quaranix.sizu.xianglekang.mybean.DataBeanClose;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.mybean.InquireSaveBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.mylhyl.superdialog.SuperDialog;
import com.vondear.rxtool.RxActivityTool;

import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

public class ChatActivity extends BaseActivity {
	private ChatFragment chatFragment;
	private EaseChatFragment easeChatFragment;
	protected EaseChatInputMenu inputMenu;
	String toChatUsername;
	public static ChatActivity activityInstance;
	private String type;
	private int healthId;
	private HealthBean healthBean;
	private int show;
	private int userId;
	private int doctorId;
	private int recordId;
	private String nickname;

	private double yinlebi;
	private String token;
	private int toUser;


	private String money;
	private int inquireId;
	private String responseBody;
	private int healthFileId;
	private CountDownTimer countDownTimer;
	private int time;

	/**
	 * Five-second wait shown in the dialog built by showDialog(String, int). It writes into
	 * btCode, so it may only start after that dialog has assigned btCode. On finish it sets the
	 * text to "秒", and the continue handler treats that exact text as the end of the wait.
	 */
	private final CountDownTimer mTimer = new CountDownTimer(5000, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			btCode.setText(millisUntilFinished / 1000 + "s");
			btCode.setEnabled(false);
		}

		@Override
		public void onFinish() {
			btCode.setText("秒");
			btCode.setVisibility(View.GONE);
		}
	};

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.em_activity_chat);
		// Static handle to the live chat screen, cleared in onDestroy.
		activityInstance = this;
		// 聊天人或群id
		toChatUsername = getIntent().getExtras().getString("userId");
		healthId = getIntent().getExtras().getInt("data_ID");
		show = getIntent().getExtras().getInt("show",0);
        // The (int) casts need Integer values under these keys; a stored value of another type
        // throws ClassCastException.
        userId = (int) SPUtils.get(this,"doctor_im_user",0);
		toUser = (int) SPUtils.get(this,"id",0);
		type = getIntent().getExtras().getString("type");
		healthBean = (HealthBean) getIntent().getSerializableExtra("healthBean");
		chatFragment = new ChatFragment(healthBean);
		// For the doctor side the health bean must be non-null, since getData is called on it. Any
		// other side gets type "", which onBackPressed relies on, because calling equals on a null
		// type would throw.
		if (type != null && type.equals("医生")) {
			if(healthBean.getData() == null){
				ToastUtil.showToast("问询记录不存在！建议用户重新咨询！");
			}
			chatFragment.setUserId(userId);
		}else{
			type = "";
		}
		// The fragment receives the same extras as the activity, including userId.
		chatFragment.setArguments(getIntent().getExtras());
		getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
		SPUtils.put(this,"doctorType",type);
		// A zero id leaves any stored data_ID in place, so finishAnser can still read it back
		// later.
		if(healthId != 0){
			SPUtils.put(this, "data_ID", healthId);
		}
		SPUtils.put(this, "show", show);
		doctorId = (int) SPUtils.get(this,"doctorId",0);
		money = (String) SPUtils.get(this,"yinlebi","");
		// A missing balance is stored as "", which gives 0. A value such as "12.5" gives 12.5, and
		// a non-numeric string makes parseDouble throw.
		if(money != null && money.length() > 0){
			yinlebi = Double.parseDouble(money);
		}else{
			yinlebi = 0;
		}
		token = (String) SPUtils.get(this,"token","");
		healthFileId = (int) SPUtils.get(this,"healthFileId",0);

		time = (int) SPUtils.get(this,"time",0);
		// After the branch above, type is never null, so this test only checks that this is not
		// the doctor side. The timer starts only when a positive number of minutes is stored.
		if(type == null || !type.equals("医生") || type.length() == 0){
			if(time>0){
				jishi(time);
			}
		}


	}


	/**
	 *  开启倒计时功能
	 */
	public void jishi(int time){
		// time is in minutes: 30 gives 1000*60*30 = 1,800,000 ms, with a tick logged every second.
		countDownTimer = new CountDownTimer(1000 * 60 * time, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				Log.d("倒计时", millisUntilFinished + "");

			}

			@Override
			public void onFinish() {
				// With a balance of zero or less, the period just ends without asking to continue.
				if (yinlebi > 0) {
					showIsShnegxiaoDilog();
				}
				cancel();
			}
		}.start();
	}

	/**
	 * The positive button, labelled 否, ends the consultation. The negative button, labelled 是,
	 * creates a new consult record.
	 */
	private void showIsShnegxiaoDilog() {

		new SuperDialog.Builder(this)
				.setRadius(10)
				.setCancelable(false)
				.setMessage("您的咨询时间已到，是否继续咨询？")
				.setPositiveButton("否",getResources().getColor(R.color.black333333), new SuperDialog.OnClickPositiveListener() {
					@Override
					public void onClick(View v) {
						InquiresClose();
					}
				})
				.setNegativeButton("是", getResources().getColor(R.color.darkorange), new SuperDialog.OnClickNegativeListener() {
					@Override
					public void onClick(View v) {
						if (yinlebi > 0) {
							getResult();
						}
					}
				}).build();

	}

	/**
	 * Second confirmation that shows the price. It continues only when getResult has stored a
	 * positive recordId.
	 */
	private void showPayFor(){
		new SuperDialog.Builder(this)
				.setRadius(10)
				.setCancelable(false)
				.setMessage("继续咨询需要支付"+ yinlebi +",是否支付?")
				.setPositiveButton("否",getResources().getColor(R.color.black333333), new SuperDialog.OnClickPositiveListener() {
					@Override
					public void onClick(View v) {

						InquiresClose();
					}
				})
				.setNegativeButton("是", getResources().getColor(R.color.darkorange), new SuperDialog.OnClickNegativeListener() {
					@Override
					public void onClick(View v) {
						if (recordId > 0) {
							checkUserAccount();
						}
					}
				}).build();
	}

	private TextView btCode;
	/**
	 * type 1 gives a cancel-only dialog. Any other type labels the button "继续支付" and pays once the
	 * five-second wait is over.
	 */
	public void showDialog(String mess, final int type) {
		Dialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.dialog_balance_no);
		TextView dialog_message = (TextView) window.findViewById(R.id.dialog_message);
		TextView dialog_continiue_tv = (TextView) window.findViewById(R.id.dialog_continiue_tv);

		dialog_message.setText(mess);

		btCode = (TextView) window.findViewById(R.id.dialog_time);
		if (type == 1) {
			dialog_continiue_tv.setText("取消");
		} else {
			dialog_continiue_tv.setText("继续支付");
		}

		mTimer.start();

		LinearLayout dialog_continue_ll = (LinearLayout) window.findViewById(R.id.dialog_cotiniue);
		dialog_continue_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Clicks during the wait only show a toast. After mTimer.onFinish the dialog
				// closes, and goToPay runs unless type is 1.
				if (btCode.getText().toString().equals("秒")) {
					dialog.dismiss();
					if (type != 1) {
						goToPay();
					}
				} else {
					ToastUtil.showToast("读秒中...");
				}
			}
		});

		TextView dialog_save_money = (TextView) window.findViewById(R.id.dialog_save_money);
		dialog_save_money.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Goes to the recharge screen instead of paying.
				RxActivityTool.skipActivity(ChatActivity.this, RechargeActivity.class);
				dialog.dismiss();
			}
		});


	}

	//检验用户账户
	public void checkUserAccount(){
		((PostRequest)OkGo.post("https://app.example/api/property/checkUserAccount").tag(this)
				.params("token", token)
				.params("type", "1")
				.params("money", (int) Math.round(yinlebi * 100))
		).execute(new StringCallback() {
			// The amount is sent in hundredths: a yinlebi of 12.5 becomes Math.round(1250.0) =
			// 1250.
			@Override
			public void onSuccess(String s, Call call, Response response) {
				try {
					JSONObject jsonObject = new JSONObject(s);
					// Only code 200 pays at once. Any other code shows the server message in the
					// wait dialog, whose continue button also ends in goToPay.
					if(jsonObject.getInt("code") == 200){
						goToPay();
					}else{
						showDialog(jsonObject.getString("message"), 0);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					// A body that is not JSON still continues to payment, and so does a network
					// error below.
					goToPay();
				}

			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				super.onError(call, response, e);
				goToPay();
			}

		});

	}


	//生成咨询记录
	public void getResult(){

		((PostRequest)OkGo.post("http://app.example/api/doctor/addConsultRecord")
				.params("token",token)
				.params("doctorId",doctorId)
				.tag(this))
				.execute(new StringCallback() {
					@Override
					public void onSuccess(String s, Call call, Response response) {
						// Gson reads numeric JSON data as Double, so data is cast to Double and
						// then truncated: 57.0 becomes recordId 57. A non-number here throws
						// ClassCastException.
						ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
						recordId = (int) ((Double) resultBean.getData()).doubleValue();
						// Only after recordId is set does the payment prompt appear, which
						// checkUserAccount needs.
						showPayFor();
					}
					@Override
					public void onError(Call call, Response response, Exception e) {
						super.onError(call, response, e);
						ToastUtil.showToast("系统出错！");
					}
					@Override
					public void onAfter(String s, Exception e) {
						super.onAfter(s, e);

					}

					@Override
					public void onBefore(BaseRequest request) {
						super.onBefore(request);
					}
				});

	}

	//支付
	public void goToPay() {

		((PostRequest)((PostRequest)OkGo.post("https://app.example/api/doctor/confirmConsult")
				.params("token",token)
				.params("recordId",recordId)
				.params("cost",yinlebi)
				.params("doctorId",doctorId)
				.params("healthFileId",healthFileId)).tag(this))
				.execute(new StringCallback() {
					@Override
					public void onSuccess(String s, Call call, Response response) {
						ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
						// Any code other than 200 closes the inquiry and shows the server message.
						if(resultBean.getCode() == 200){
							ToastUtil.showToast("支付成功");
							// Same Double-to-int conversion as in getResult, giving the new
							// inquiry id.
							inquireId = (int) ((Double) resultBean.getData()).doubleValue();
							// Binds the paid inquiry to the session id only when both are
							// positive. Otherwise the screen finishes with an error toast, and a
							// failed bind request also finishes it.
							if(inquireId > 0 && healthId > 0){
								((PostRequest)OkGo.post("http://app.example/api/inquire/bandSessid").tag(ChatActivity.this)
												.params("inquireId",inquireId)
												.params("sessid",healthId))
										.execute(new StringCallback() {
											@Override
											public void onSuccess(String s, Call call, Response response) {
											}
											@Override
											public void onError(Call call, Response response, Exception e) {
												super.onError(call, response, e);
												finish();
												ToastUtil.showToast("系统出错！");
											}
										});
							}else{
								finish();
								ToastUtil.showToast("系统出错！");
							}
							// The user side starts a fresh period of the same stored length for
							// the new paid session.
							if (type == null || !type.equals("医生")) {
								if(time>0){
									jishi(time);
								}
							}
							// startTime is the epoch milliseconds as a string. It and this_doctor
							// are removed again when finishAnser closes the session.
							SPUtils.put(ChatActivity.this,"startTime", String.valueOf(new Date().getTime()));
							SPUtils.put(ChatActivity.this,"this_doctor", toChatUsername);

						}else{
							InquiresClose();
							ToastUtil.showToast(resultBean.getMessage());
						}

					}
					@Override
					public void onError(Call call, Response response, Exception e) {
						super.onError(call, response, e);
						finish();
					}
					@Override
					public void onAfter(String s, Exception e) {
						super.onAfter(s, e);

					}

					@Override
					public void onBefore(BaseRequest request) {
						super.onBefore(request);
					}
				});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops a running session timer so its onFinish cannot show a dialog on a destroyed
		// activity.
		if(countDownTimer != null){
			countDownTimer.cancel();
		}
		// Drops every pending request tagged with this activity, so their callbacks do not run
		// afterwards.
		OkGo.getInstance().cancelTag(this);
		activityInstance = null;
	}


	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// 保证只有一个聊天页面
		String username = intent.getStringExtra("userId");
		// The same chat partner keeps this instance. A different or missing userId finishes it and
		// opens a new screen with the new intent.
		if (toChatUsername.equals(username))
			super.onNewIntent(intent);
		else {
			finish();
			startActivity(intent);
		}

	}



	public void getHealId(){
		// The "admin" account is skipped. substring(5) drops the first five characters of the chat
		// id, so the id must be at least five characters long.
		if(!toChatUsername.equals("admin")) {
			((PostRequest)OkGo.post("http://app.example/api/test/getFromHealthFileHistory")
					.params("illnessUserId",toChatUsername.substring(5))
					.params("doctorId",userId)
					.tag(this))
					.execute(new StringCallback() {
						@Override
						public void onSuccess(String s, Call call, Response response) {
							Log.d("chart",s);
							HealthBean bean = JsonUtil.parseJsonToBean(s,HealthBean.class);
							if(bean != null){
								if(bean.getCode() == 200){
									// On code 200 the parsed data gets the doctor id and the
									// shortened user id written into it.
									bean.getData().setDoctorId(userId);
									bean.getData().setIllnessUserId(toChatUsername.substring(5));
								}
							}else{
								ToastUtil.showToast("系统出错！");
							}
						}
					});
		}
	}

	@Override
	public void onBackPressed() {
		// An empty type means the user side: unless show is 1, back asks whether to end the
		// consultation.
		if(type.equals("")) {
			if(show != 1) {
				showDialog();
			}else{
				chatFragment.onBackPressed();
			}
		}else{
			chatFragment.onBackPressed();
		}
	}


	public void showDialog() {
		new SuperDialog.Builder(this)
				.setRadius(10)
				.setMessage("是否结束当前咨询？")
				.setPositiveButton("暂不",getResources().getColor(R.color.black333333), new SuperDialog.OnClickPositiveListener() {
					@Override
					public void onClick(View v) {
						// 暂不 leaves the screen with the chat marked as not turned off and sends no
						// close request.
						PublicInfo.ISTURNOFFCHAT = false;
						finish();
					}
				})
				.setNegativeButton("确定", getResources().getColor(R.color.darkorange), new SuperDialog.OnClickNegativeListener() {
					@Override
					public void onClick(View v) {
						InquiresClose();
					}
				}).build();

	}

	//结束聊天
 	public void finishAnser() {
		// If this is the only activity in the task, MainActivity is opened in place of the close
		// request.
		if(EasyUtils.isSingleActivity(this)){
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
		}else{
			PublicInfo.ISTURNOFFCHAT = true;

			// With no id in memory, the id stored by onCreate is used. If none is stored either,
			// only the local timing keys are cleared.
			if(healthId == 0) {
				healthId = (int) SPUtils.get(ChatActivity.this,"data_ID", 0);
				if(healthId != 0) {
					OkGO_Group.healthfileHistoryshutDown(ChatActivity.this, (String) SPUtils.get(this, "token", ""), healthId, new StringCallback() {
						@Override
						public void onSuccess(String s, Call call, Response response) {
							Log.d("msg", s);
							ResponseCodeBean2 bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean2.class);
							// Code 203 counts as a successful shutdown here. Any other code only
							// shows a failure toast.
							if (bean.getCode() == 203) {
								ToastUtil.showToast("关闭成功");
								SPUtils.remove(ChatActivity.this,"startTime");
								SPUtils.remove(ChatActivity.this,"this_doctor");
								SPUtils.remove(ChatActivity.this,"time");
								Intent intent = new Intent();
								intent.putExtra("data_ID",healthId);
								List<String> data = bean.getData();
								// data[0] is an amount and data[1] a code from 0 to 2 that picks a
								// suffix; other codes leave the amount unchanged. For example
								// ["5","1"] gives "5银乐币".
								if(data != null && data.size()>=2){
									String mind = data.get(0);
									String monretType = data.get(1);
									String type = "";
									switch (monretType){
										case "0":
											type = "0";
											break;
										case "1":
											type = "1";
											break;
										case "2":
											type = "2";
											break;
									}

									switch (type){
										case "0":
											mind = mind+"金乐币";
											break;
										case "1":
											mind = mind+"银乐币";
											break;
										case "2":
											mind = mind+"消费金";
											break;
									}

									intent.putExtra("mind", mind);
								}

								PublicInfo.ISTURNOFFCHAT = true;
								// The caller receives result 1009 with data_ID and, when present,
								// the mind text.
								setResult(1009, intent);

								chatFragment.onBackPressed();
								SPUtils.remove(ChatActivity.this, "startTime");
								SPUtils.remove(ChatActivity.this, "this_doctor");
								SPUtils.remove(ChatActivity.this,"data_ID");
							} else {
								ToastUtil.showToast("关闭问询失败");
							}
						}
					});
				}else{
					SPUtils.remove(ChatActivity.this, "time");
					SPUtils.remove(ChatActivity.this, "startTime");
					SPUtils.remove(ChatActivity.this, "this_doctor");
					finish();
				}
			}else {
				// Same shutdown handling as the fallback path above, using the id already held in
				// memory.
				OkGO_Group.healthfileHistoryshutDown(this, (String) SPUtils.get(this, "token", ""), healthId, new StringCallback() {
					@Override
					public void onSuccess(String s, Call call, Response response) {
						Log.d("msg", s);
						ResponseCodeBean2 bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean2.class);
						if (bean.getCode() == 203) {
							ToastUtil.showToast("关闭成功");
							SPUtils.remove(ChatActivity.this,"startTime");
							SPUtils.remove(ChatActivity.this,"this_doctor");
							SPUtils.remove(ChatActivity.this,"time");
							Intent intent = new Intent();
							intent.putExtra("data_ID",healthId);
							List<String> data = bean.getData();
						    if(data != null && data.size()>=2){
						    	String mind = data.get(0);
						    	String monretType = data.get(1);
								String type = "";
						    	switch (monretType){
									case "0":
										type = "0";
										break;
									case "1":
										type = "1";
										break;
									case "2":
										type = "2";
										break;
								}

						    	switch (type){
									case "0":
										mind = mind+"金乐币";
										break;
									case "1":
										mind = mind+"银乐币";
										break;
									case "2":
										mind = mind+"消费金";
										break;
								}

						    	intent.putExtra("mind", mind);
							}

							PublicInfo.ISTURNOFFCHAT = true;
							setResult(1009, intent);

							chatFragment.onBackPressed();
							SPUtils.remove(ChatActivity.this, "startTime");
							SPUtils.remove(ChatActivity.this,"this_doctor");
							SPUtils.remove(ChatActivity.this,"data_ID");
						} else {
							ToastUtil.showToast("关闭问询失败");
						}
					}
				});
			}
		}
	}

	/**
	 * 关闭咨询
	 */
	public void InquiresClose() {
		// The body sends the stored myid and doctorId1 under a header whose fields are all "1".
		int myid = (int) SPUtils.get(ChatActivity.this,"myid",0);
		String doctoriId = (String) SPUtils.get(ChatActivity.this,"doctorId1","");
		HeadBean headBean = new HeadBean("1","1","1","1","1","1","1");
		DataBeanClose.Data data = new DataBeanClose.Data(myid + "",doctoriId);
		DataBeanClose.Data1 data1 = new DataBeanClose.Data1(headBean,data);
		String json = JSON.toJSONString(new DataBeanClose(1,data1));
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json );
		((PostRequest)OkGo.post("http://mc.app.example:8000/api/d/pass/inquires/user/close").tag(this)
				.requestBody(body)
		).execute(new StringCallback() {

			@Override
			public void onSuccess(String s, Call call, Response response) {
				// Reads the raw text that convertSuccess stored in responseBody. An empty body
				// closes nothing.
				if(responseBody!=null && responseBody.length()>0){
					finishAnser();
					InquireSaveBean bean = JsonUtil.parseJsonToBean(responseBody,InquireSaveBean.class);
				}
			}

			// 保存原始响应内容，供 onSuccess/onError 使用
			@Override
			public String convertSuccess(Response response) throws Exception {
				// Runs before onSuccess and onError, so both can read the raw response from the
				// field.
				responseBody = StringConvert.create().convertSuccess(response);
				return responseBody;
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				super.onError(call, response, e);
				try {
					if(responseBody != null) {
						JSONObject jsonObject = new JSONObject(responseBody);
						ToastUtil.showToast(jsonObject.getString("error"));
						// The prescription-in-progress message keeps the chat open. Any other
						// error text ends the session, and a body without an "error" key throws
						// JSONException, which is only logged.
						if(jsonObject.getString("error").contains("医生正在为你开具处方")){
							return;
						}else{
							finishAnser();
						}
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
		});

	}

	/**
	 * 获取聊天人或群id
	 */
	public String getToChatUsername() {
		return toChatUsername;
	}

	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    	// Passes permission results on to PermissionsManager, which handles the pending requests.
    	PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
	}
}
