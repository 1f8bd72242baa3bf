/*
 * Checks the server for a newer build of this app and downloads, verifies and installs it.
 * checkVersion compares the local versionCode with the server's number, stores the download path
 * in mUrl and reports to ICheckVersionView. downloadApk only works after a check that stored a
 * path. It saves the APK to a fixed file, rejects it unless its package name and signatures match
 * the installed app, then opens the system installer.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.bean.PackageVersion;

import java.io.File;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.Response;

public class UserPresenterImpl implements UserPresenter {
    private final Activity mActivity;
    private final Context mContext;
    /**
     * Relative path from the server's answer; it is appended to the host when downloading.
     */
    public String mUrl;
    private ICheckVersionView mICheckVersionView;

    /**
     * Filled as a side effect of getPackageVersion.
     */
    public String mVersionName;

    /**
     * Leaves the view callback unset, while checkVersion and downloadApk both report through it,
     * so those two need the other constructor.
     */
    public UserPresenterImpl(Activity activity) {
        mContext = activity;
        mActivity = activity;
    }

    public  UserPresenterImpl(Activity activity, ICheckVersionView iCheckVersionView) {
        mContext = activity;
        mActivity = activity;
        this.mICheckVersionView = iCheckVersionView;
    }

    /**
     * 得到版本号、版本名
     */
    public int getPackageVersion(Context context) {
        // Reads this app's own package info, stores versionName and returns versionCode.
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            mVersionName=packageInfo.versionName;
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A fallback code of 1 means any server number above 1 counts as newer.
            return 1;
        }
    }

    @Override
    public void checkVersion() {
        // Made a Double so it can be compared with the server's number, which arrives as text. For
        // example, local 12 against server "13" gives 13.0 > 12.0, which triggers RefreshVersion.
        final Double packageVersion = (double)getPackageVersion(mContext);
        Log.i("","本地版本号："+packageVersion);
        OkGo.post("http://app-host.example/api/main/newCheck")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        PackageVersion pv= JsonUtil.parseJsonToBean(s, PackageVersion.class);
                        // When the answer's code is not 200, neither view callback runs and mUrl
                        // stays unchanged.
                        if (pv.getCode()==200){
                           PackageVersion.DataBean data= pv.getData();
                            // Double.valueOf throws if the server's number is not numeric text.
                            Double packageVersion0=Double.valueOf(data.getNO());
                            mUrl=data.getURL();
                            // An equal or lower server number counts as no update.
                            if (packageVersion0>packageVersion){
                                // The server's FORCE value is passed on so the view can decide how
                                // to offer the update.
                                mICheckVersionView.RefreshVersion(pv.getData().getFORCE());
                            }else {
                                mICheckVersionView.NoVersion();
                            }
                        }
                        Log.i("","版本更新检测onSuccess："+s);
                        // Calling getPackageVersion again re-reads the package info and rewrites
                        // mVersionName.
                        Log.i("","本地版本号："+getPackageVersion(mContext));
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.i("","版本更新检测onError："+ "");
                        // A failed request is reported the same way as "no newer version".
                        mICheckVersionView.NoVersion();
                    }
                });
    }

    @Override
    public void downloadApk() {
        // Without a path from a successful check there is nothing to fetch, so the call returns
        // without showing progress.
        if (mUrl==null){
            return ;
        }

        mICheckVersionView.showLoadingProgress();

        OkGo.get("http://app-host.example/"+mUrl)
                .tag(this)
                .execute(new FileCallback("/sdcard/temp/","xianglekang.apk") {

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        Log.i("","下载onSuccess,下载的apk大小："+ file.length());
                        // The archive is checked before installing; on a mismatch it is deleted
                        // and the user only sees a generic failure toast.
                        if (!hasSameSignature(file)) {
                            file.delete();
                            ToastUtil.showToast("下载失败，重启APP再试一试");
                            mICheckVersionView.dismissLoadingProgress();
                            return;
                        }
                        ToastUtil.showToast("下载成功，覆盖安装");
                        mICheckVersionView.dismissLoadingProgress();
                        //自动安装
                        Intent intent=new Intent();

                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setDataAndType(Uri.fromFile(file) , "application/vnd.android.package-archive");
                        mContext.startActivity(intent);
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("下载失败，重启APP再试一试");
                        mICheckVersionView.dismissLoadingProgress();

                    }
                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        // The progress comes first, as a percentage of 100, then the total 100.
                        // For example, progress 0.425 is cast to 42.
                        mICheckVersionView.setProgress((long) (progress*100), 100);
                    }
                });
    }

    /**
     * Reads the downloaded archive's signatures without installing it. It returns false when the
     * archive cannot be parsed, carries no signatures or names a different package. Otherwise the
     * two signature arrays are compared element by element and in order with Arrays.equals.
     */
    private boolean hasSameSignature(File file) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be looked up, the archive is treated as not
            // matching.
            return false;
        }
    }
}
