/*
 * Saves images as numbered PNG-encoded files under Constant.IMAGEPATH, either downloaded from a
 * URL or taken from an existing Bitmap. Also checks whether a package is installed and deletes
 * files recursively. Both file-name builders share the static counter i, so within one process
 * each new jpg or gif name gets the next number. The numbering starts again at 1 whenever the
 * class is loaded.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.quaranix.sizu.xianglekang.im.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * 工具类
 * 
 */
public class Tools {
		//图片名称
		public static String IMAGE_NAME = "hotshow" ;
		//图片序号
		public static int i = 0;
	    
	    /**
	     * Opens the URL, decodes the response into a Bitmap and writes it as PNG at quality 100
	     * into a ".jpg"-named file. It returns that file, or null on any exception.
	     */
	    public static final File saveImageToSdCard(Context context, String selectedImage) {
	        //执行结果标识
	    	boolean pizRet = false;
	    	File f = null;
	    	HttpURLConnection httpUrl = null;
	    	InputStream in = null;
	    	FileOutputStream fos = null;
	        try {
	        	// The name is taken before the network request, so the counter advances even when
	        	// the download later fails.
	        	f = createStableImageFile(context) ;
	        	URL u = new URL(selectedImage);
	        	httpUrl = (HttpURLConnection)u.openConnection();
	        	in = httpUrl.getInputStream();
	        	// If the data cannot be decoded, decodeStream returns null and the compress below
	        	// throws. That exception is caught, so the method returns null.
	        	Bitmap bmp = BitmapFactory.decodeStream(in);
	        	fos = new FileOutputStream(f);
	        	bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
	        	fos.flush();
	        	fos.close();
	        	
	            //执行到此步骤，证明图片保存成功
	            pizRet = true;
	        } catch (Exception ex) {
	            ex.printStackTrace();
	        } finally {
	            if (fos != null) {
	                try { fos.close(); } catch (IOException e) { e.printStackTrace(); }
	                // Only a file that was actually opened for writing exists on disk. Before that
	                // point f is just a path, so nothing needs deleting.
	                if (!pizRet) f.delete();
	            }
	            if (in != null) {
	                try { in.close(); } catch (IOException e) { e.printStackTrace(); }
	            }
	            if (httpUrl != null) httpUrl.disconnect();
	        }
	        if (pizRet) {
	            return f;
	        } else {
	            return null;
	        }
	    }
	    
		/**
		 * Works like the download variant but takes the Bitmap directly. Any exception leaves the
		 * result flag false, so null is returned.
		 */
		public static final File saveBmpToSdCard(Context context, Bitmap bit) {
	        //执行结果标识
			boolean pizRet = false;
			File f = null;
	        try {
	        	f = createStableImageFile(context) ;
	        	FileOutputStream fos = new FileOutputStream(f);
	        	bit.compress(Bitmap.CompressFormat.PNG, 100, fos);
	        	fos.flush();
	        	fos.close();
	        	
	            //执行到此步骤，证明图片保存成功
	            pizRet = true;
	        } catch (Exception ex) {
	            ex.printStackTrace();
	        }
	        if (pizRet) {
	            return f;
	        } else {
	            return null;
	        }
	    }
	    
	    /**
	     * Only builds a path and makes the folder if it is missing; the file itself is created
	     * later by whoever opens it for writing. For example, after two earlier calls this returns
	     * hotshow3.jpg.
	     */
	    public static File createStableImageFile(Context context) throws IOException {
	    	i += 1;
	        String imageFileName = IMAGE_NAME + i + ".jpg" ;
	        File imageFolder = new File(Constant.IMAGEPATH) ; 
	        Log.i("info", "=======保存路径===="+imageFolder.getAbsolutePath()) ;
	        if(!imageFolder.exists()) imageFolder.mkdirs() ;
	        File image = new File(imageFolder, imageFileName);
	        return image ;
	    }
	    
	    /**
	     * Shares the same counter as the jpg builder, so a gif and a jpg never get the same number
	     * in one run.
	     */
	    public static File createStableGifFile(Context context) throws IOException {
	    	i += 1;
	        String imageFileName = IMAGE_NAME + i + ".gif" ;
	        File imageFolder = new File(Constant.IMAGEPATH) ; 
	        Log.i("info", "=======保存路径===="+imageFolder.getAbsolutePath()) ;
	        if(!imageFolder.exists()) imageFolder.mkdirs() ;
	        File image = new File(imageFolder, imageFileName);
	        return image ;
	    }
	    
	    /**
	     * 判断是否安装目标应用
	     * @param packageName 目标应用安装后的包名
	     * @return 是否已安装目标应用
	     */
	    public static boolean isAppAvilible(Context context, String packageName) {

	        PackageManager pm = context.getPackageManager();
	        // Flags 0 asks for the basic package list. The loop is a linear scan comparing each
	        // package name exactly.
	        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
	        if (pinfo != null) {
	            for (int i = 0; i < pinfo.size(); i++) {
	                String pn = pinfo.get(i).packageName;
	                if (pn.equals(packageName)) {

	                    return true;
	                }
	            }
	        }
	        return false;
	    }
	    
	    /**
	     * Recursion only deletes entries in the else branch, so all plain files in the tree are
	     * removed but the directories themselves stay.
	     */
	    public static void deletePic(File file){
	        if(file.isDirectory()){
	            File[] listFiles = file.listFiles();
	            for (int i = 0; i < listFiles.length; i++) {
	                File file2 = listFiles[i];
	                deletePic(file2);
	            }
	        }else{
	            file.delete();
	        }
	    }

}
