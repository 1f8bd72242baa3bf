/*
 * Builds a new fragment for each of the three detail tabs: 0 gives graphic information, 1
 * instructions and 2 business qualification. Any other index falls through the switch and returns
 * null. MerchantsGoodsDetailsAdapter calls it from getItem, and each call creates a fresh
 * instance.
 */
package com.quaranix.sizu.xianglekang.pager;

import android.support.v4.app.Fragment;

import com.quaranix.sizu.xianglekang.fragment.BusinessQualificationFragment;
import com.quaranix.sizu.xianglekang.fragment.GraphicInformationFragment;
import com.quaranix.sizu.xianglekang.fragment.InstructionsFragment;

public class MerchantsGoodsDetailsFactory {
    public static Fragment create(int position) {
        Fragment fragment = null;

        switch (position) {
            case 0:
                fragment = new GraphicInformationFragment();
                break;
            case 1:
                fragment = new InstructionsFragment();
                break;
            case 2:
                fragment = new BusinessQualificationFragment();
                break;

        }

        return fragment;
    }
}
