/*
 * Callbacks a presenter uses to show or hide loading indicators and toasts on its view.
 */
package com.dalbelor.amprofile.base;

/**
 * title : mvp view接口，用于基于 mvp模式
 */

public interface IMvpView {
    
    void showLoading(boolean cancelable);
    
    void showLoading();
    
    void hideLoading();
    
    void showToast(String msg);
    
    void showToastLong(String msg);
}
