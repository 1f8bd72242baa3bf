// Small replacement for OkGo 2.x (com.lzy.okgo): saves the body to destDir/fileName, reporting
// downloadProgress on the main thread; the result is the file.
package com.lzy.okgo.callback;

import android.os.SystemClock;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destDir;
    private final String fileName;

    public FileCallback(String destDir, String fileName) {
        this.destDir = destDir;
        this.fileName = fileName;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        File dir = new File(destDir);
        if (!dir.exists() && !dir.mkdirs()) throw new IllegalStateException("cannot create " + dir);
        // A null fileName is not derived from the response here, unlike OkGo 2.x, which names the
        // file from the response headers or url when none is given.
        File file = new File(dir, fileName);
        final long total = response.body().contentLength();
        long start = SystemClock.elapsedRealtime();
        long done = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                final long current = done;
                final long speed = current * 1000 / Math.max(1, SystemClock.elapsedRealtime() - start);
                OkGo.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        downloadProgress(current, total, total > 0 ? current * 1f / total : 0f, speed);
                    }
                });
            }
        } finally {
            response.close();
        }
        return file;
    }
}
