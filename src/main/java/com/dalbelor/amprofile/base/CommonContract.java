/*
 * Pairs a presenter interface that requests work with a view interface that receives the outcome,
 * for paged lists, status pages, login state and action-button availability. A presenter and its
 * view are meant to be implemented together.
 */
package com.dalbelor.amprofile.base;

import java.util.List;

public interface CommonContract {
    
    /**
     * The varargs parameters let callers pass zero or more ParamType values to loadMore and
     * refresh.
     */
    interface PagePresenter<ParamType> {
        void loadMore(ParamType... param);
        
        void refresh(ParamType... param);
    }
    
    interface PageView<ItemType> {
        void onLoadMore(List<ItemType> datas);
        
        void onLoadMoreComplete();
        
        void onNoMore(boolean clear);
        
        void onRefresh(List<ItemType> datas);
        
        void onRefreshComplete();
    }

    interface StatusPresenter{
        void retry();
    }

    interface StatusView{
        void showEmptyPage();

        void showBadNetworkPage();

        void hideStatusLayout();
    }

    interface LoginStatusPresenter{
        void checkLoginStatus();
    }

    interface LoginStatusView{
        void onLoginStatus(boolean isLoggedIn);
    }

    interface ActionButtonPresenter{
        void checkActionAvailable();
    }

    interface ActionButtonView{
        void onActionAvailable(boolean available);
    }
    
}
