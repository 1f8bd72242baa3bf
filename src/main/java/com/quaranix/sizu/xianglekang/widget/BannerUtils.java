package com.quaranix.sizu.xianglekang.widget;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.List;

/**
 * Starts an endlessly turning banner over a list of pictures and passes taps on to the listener,
 * with the position counted from 1.
 */
public class BannerUtils {

    private OnItemClickListener onItemClickListener;

    public void setInfinite(Banner banner, List<?> images) {
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemOnClickList(position);
                }
            }
        });
        banner.start();
    }

    public void setOnImageClickList(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemOnClickList(int position);
    }
}
