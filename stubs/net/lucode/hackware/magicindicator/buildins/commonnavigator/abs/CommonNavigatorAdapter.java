// Small replacement for MagicIndicator: supplies the titles and the indicator of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {
    private final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** May return null: then no indicator is drawn. */
    public abstract IPagerIndicator getIndicator(Context context);

    public final void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }
}
