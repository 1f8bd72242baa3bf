package com.quaranix.sizu.xianglekang.global;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Universal Image Loader display options.
 */
public class ImageLoaderOptions {

    /**
     * Memory and disk cache, the picture fading in over half a second.
     */
    public static final DisplayImageOptions fadein_options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .displayer(new FadeInBitmapDisplayer(500))
            .build();
}
