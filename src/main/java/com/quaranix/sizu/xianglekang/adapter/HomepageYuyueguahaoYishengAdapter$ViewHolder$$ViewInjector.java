package com.quaranix.sizu.xianglekang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

/**
 * Connects the doctor image and five doctor text views of a row to the fields of
 * HomepageYuyueguahaoYishengAdapter.ViewHolder. inject fetches each required id from the inflated
 * row and casts it to an ImageView or TextView. reset nulls all six fields again. The ids must
 * agree with the item layout and the holder's annotations.
 */
public class HomepageYuyueguahaoYishengAdapter$ViewHolder$$ViewInjector {
  /**
   * A missing id makes findRequiredView fail with a message that names the field. A widget of the
   * wrong class makes the cast throw.
   */
  public static void inject(ButterKnife.Finder finder, final HomepageYuyueguahaoYishengAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_yuyueguahao_yisheng, "field 'ivYuyueguahaoYisheng'");
    target.ivYuyueguahaoYisheng = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_yuyueguahao_yisheng_name, "field 'tvYuyueguahaoYishengName'");
    target.tvYuyueguahaoYishengName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_yuyueguahao_yisheng_menuName, "field 'tvYuyueguahaoYishengMenuName'");
    target.tvYuyueguahaoYishengMenuName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_yuyueguahao_yisheng_position, "field 'tvYuyueguahaoYishengPosition'");
    target.tvYuyueguahaoYishengPosition = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_yuyueguahao_yisheng_hospitalName, "field 'tvYuyueguahaoYishengHospitalName'");
    target.tvYuyueguahaoYishengHospitalName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_yuyueguahao_yisheng_specialty, "field 'tvYuyueguahaoYishengSpecialty'");
    target.tvYuyueguahaoYishengSpecialty = (TextView) view;
  }

  /**
   * Releases all six view references set by inject.
   */
  public static void reset(HomepageYuyueguahaoYishengAdapter.ViewHolder target) {
    target.ivYuyueguahaoYisheng = null;
    target.tvYuyueguahaoYishengName = null;
    target.tvYuyueguahaoYishengMenuName = null;
    target.tvYuyueguahaoYishengPosition = null;
    target.tvYuyueguahaoYishengHospitalName = null;
    target.tvYuyueguahaoYishengSpecialty = null;
  }
}
