/*
 * Builds a new fragment for a pager position: 0 gives an AlldynamicFragment and 1 gives a
 * MyfollowFragment.
 */
package com.quaranix.sizu.xianglekang.pager;

import android.support.v4.app.Fragment;

import com.quaranix.sizu.xianglekang.fragment.AlldynamicFragment;
import com.quaranix.sizu.xianglekang.fragment.MyfollowFragment;

public class FragmentFactory {

    public static Fragment create(int position) {
        // Any other position leaves this null and returns null, so callers must keep positions at
        // 0 or 1.
        Fragment ret = null;
        switch (position) {
            case 0:
                ret = new AlldynamicFragment();
                break;
            case 1:
                ret = new MyfollowFragment();
                break;
        }
        return ret;
    }
}
