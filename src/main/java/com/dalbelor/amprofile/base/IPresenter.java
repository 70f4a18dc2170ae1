package com.dalbelor.amprofile.base;

/**
 * title : Presenter 接口，用于基于 mvp模式
 */

public interface IPresenter<V extends IMvpView> {
    
    void start();
    
    /**
     * attachView and detachView bracket the time in which the presenter may call the view.
     */
    void attachView(V mvpView);
    
    void detachView();
}
