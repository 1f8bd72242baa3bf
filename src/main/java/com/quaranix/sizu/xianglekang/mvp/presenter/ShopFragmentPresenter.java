/*
 * Presenter contract for a searchable paged list, refresh state, deleting cart entries by id with
 * a flag, and clearing tags.
 */
package com.quaranix.sizu.xianglekang.mvp.presenter;

public interface ShopFragmentPresenter {

    void RequestNetwork(int currentPage,String searchContent);
    void RefreshStatus(boolean isRefresh);
    void ItemDelete(String userId, int shoppingCartId, int flag);

    //清空标签
    void cancelTag();
}
