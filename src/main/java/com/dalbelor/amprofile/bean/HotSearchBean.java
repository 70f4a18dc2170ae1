/*
 * Wraps a list of TabContentBean under the name data; the list stays null until setData is called.
 */
package com.dalbelor.amprofile.bean;

import com.talrinex.data.model.TabContentBean;

import java.util.List;

public class HotSearchBean {
    
    
    private List<TabContentBean> data;
    
    public List<TabContentBean> getData() {
        return data;
    }
    
    public void setData(List<TabContentBean> data) {
        this.data = data;
    }
    
}
