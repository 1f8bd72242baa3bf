// Stand-in for TakePhoto's picker: starts the camera, gallery or documents picker for a result,
// turns what comes back into files (copied from content URIs), cuts them to the crop aspect, and
// compresses them when asked, then reports through the TakeResultListener.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_CAPTURE = 0x3101;
    private static final int REQUEST_PICK = 0x3102;
    private static final int REQUEST_PICK_MULTIPLE = 0x3103;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Uses the system picker with EXTRA_ALLOW_MULTIPLE and clears the crop options so no picked
     * image is cut, whereas TakePhoto opens its own multi-image album screen.
     */
    @Override
    public void onPickMultiple(int limit) {
        this.limit = Math.max(1, limit);
        cropOptions = null;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, this.limit > 1);
        start(intent, REQUEST_PICK_MULTIPLE);
    }

    @Override
    public void onPickFromGallery() {
        pick(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pick(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), outPutUri, options);
    }

    @Override
    public void onPickFromDocuments() {
        pick(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null, null);
    }

    @Override
    public void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options) {
        pick(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), outPutUri, options);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(outPutUri, options);
    }

    /**
     * showCompressDialog is ignored in this stub, while TakePhoto shows a progress dialog during
     * compression when it is true.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    private void pick(Intent intent, Uri out, CropOptions options) {
        if (intent.getType() == null) {
            intent.setDataAndType(intent.getData(), "image/*");
        }
        outPutUri = out;
        cropOptions = options;
        start(intent, REQUEST_PICK);
    }

    private void capture(Uri out, CropOptions options) {
        outPutUri = out;
        cropOptions = options;
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, out), REQUEST_CAPTURE);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            listener.takeFail(new TResult(new ArrayList<TImage>()), "没有可用的应用: " + e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK && requestCode != REQUEST_PICK_MULTIPLE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            if (requestCode == REQUEST_CAPTURE) {
                images.add(image(outPutUri, outPutUri));
            } else if (requestCode == REQUEST_PICK) {
                if (data == null || data.getData() == null) {
                    throw new IOException("no image returned");
                }
                images.add(image(data.getData(), outPutUri));
            } else {
                ClipData clip = data == null ? null : data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount() && images.size() < limit; i++) {
                        images.add(image(clip.getItemAt(i).getUri(), null));
                    }
                } else if (data != null && data.getData() != null) {
                    images.add(image(data.getData(), null));
                }
                if (images.isEmpty()) {
                    throw new IOException("no image returned");
                }
            }
        } catch (IOException | RuntimeException e) {
            listener.takeFail(new TResult(images), e.getMessage());
            return;
        }
        listener.takeSuccess(new TResult(images));
    }

    /** The picked image as a file (at out when given), cut to the crop aspect and compressed. */
    private TImage image(Uri source, Uri out) throws IOException {
        if (source == null) {
            throw new IOException("no image returned");
        }
        File file;
        if (out != null && "file".equals(out.getScheme())) {
            file = new File(out.getPath());
        } else if ("file".equals(source.getScheme())) {
            file = new File(source.getPath());
        } else {
            file = newFile("pick");
        }
        if (!file.equals(fileOf(source))) {
            copy(source, file);
        }
        if (!file.isFile()) {
            throw new IOException("image file missing: " + file);
        }
        // The stub's cropping is a centred cut to the aspect ratio with no crop screen or user
        // choice, while TakePhoto hands the image to a crop activity.
        if (cropOptions != null && cropOptions.aspectX > 0 && cropOptions.aspectY > 0) {
            crop(file, cropOptions.aspectX, cropOptions.aspectY);
        }
        TImage image = new TImage(file.getPath());
        if (compressConfig != null) {
            image.setCompressPath(compress(file, compressConfig).getPath());
        }
        return image;
    }

    private static File fileOf(Uri uri) {
        return "file".equals(uri.getScheme()) ? new File(uri.getPath()) : null;
    }

    private File newFile(String prefix) {
        File dir = new File(activity.getCacheDir(), "takephoto");
        dir.mkdirs();
        return new File(dir, prefix + "_" + System.nanoTime() + ".jpg");
    }

    private void copy(Uri source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream os = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("cannot read " + source);
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
        }
    }

    private static void crop(File file, int aspectX, int aspectY) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cw = w;
        int ch = w * aspectY / aspectX;
        if (ch > h) {
            ch = h;
            cw = h * aspectX / aspectY;
        }
        if (cw == w && ch == h) {
            return;
        }
        Bitmap cut = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        try (OutputStream os = new FileOutputStream(file)) {
            cut.compress(Bitmap.CompressFormat.JPEG, 95, os);
        }
    }

    /**
     * The stub's own compressor scales the image down, then lowers the JPEG quality and writes the
     * result to a new cache file, unlike TakePhoto's compressor classes.
     */
    private File compress(File file, CompressConfig config) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (config.maxPixel > 0 && longest > config.maxPixel) {
            float scale = config.maxPixel / (float) longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (config.maxSize > 0 && bytes.size() > config.maxSize && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File target = newFile("compress");
        try (OutputStream os = new FileOutputStream(target)) {
            bytes.writeTo(os);
        }
        return target;
    }
}
