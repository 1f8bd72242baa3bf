/*
 * Presenter contract for a searchable paged list, deleting the cart entry at a list position, and
 * switching refresh state.
 */
package com.quaranix.sizu.xianglekang.mvp.presenter;

public interface CommodityFragmentPresenter {


    void RequestNetwork(int currentPage,String searchContent);

    void ItemDelete( String userId, int shoppingCartId,int position);

    void RefreshStatus(boolean isRefresh);



}
