// Stand-in for TakePhoto's base activity: owns the picker and hands it the activity results.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;

public class TakePhotoActivity extends Activity implements TakePhoto.TakeResultListener, InvokeListener {
    public static final String TAG = TakePhotoActivity.class.getName();
    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Built directly here, with no permission-checking proxy around it as in TakePhoto's
            // own activity.
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.i(TAG, "takeSuccess: " + (result.getImage() == null ? null : result.getImage().getCompressPath()));
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail: " + msg);
    }

    @Override
    public void takeCancel() {
        Log.i(TAG, "takeCancel");
    }
}
