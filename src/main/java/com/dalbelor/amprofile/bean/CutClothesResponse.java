/*
 * Holds the outcome of a clothes cut: a code, the original picture name and four lists of picture
 * names or URLs. The getters return the stored lists themselves, so a caller that edits a returned
 * list changes this object.
 */
package com.dalbelor.amprofile.bean;

import java.util.List;

public class CutClothesResponse {
    
    private int                                code;
    /**
     * A single String, matching the field of the same name in CatChangeClothesBean.
     */
    private String                             origin_pic_name;
    /**
     * Each list stays null until its setter is called, so callers must check for null before
     * iterating.
     */
    private List<String>                       final_pic_name;
    private List<String>                       print_pic_name;
    private List<String>                       print_wm_pic_url;
    private List<String>                       wm_pic_url;
    
    public int getCode() {
        return code;
    }
    
    public void setCode(int code) {
        this.code = code;
    }
    
    public String getOrigin_pic_name() {
        return origin_pic_name;
    }
    
    public void setOrigin_pic_name(String origin_pic_name) {
        this.origin_pic_name = origin_pic_name;
    }
    
    public List<String> getFinal_pic_name() {
        return final_pic_name;
    }
    
    public void setFinal_pic_name(List<String> final_pic_name) {
        this.final_pic_name = final_pic_name;
    }
    
    public List<String> getPrint_pic_name() {
        return print_pic_name;
    }
    
    public void setPrint_pic_name(List<String> print_pic_name) {
        this.print_pic_name = print_pic_name;
    }
    
    public List<String> getPrint_wm_pic_url() {
        return print_wm_pic_url;
    }
    
    public void setPrint_wm_pic_url(List<String> print_wm_pic_url) {
        this.print_wm_pic_url = print_wm_pic_url;
    }
    
    public List<String> getWm_pic_url() {
        return wm_pic_url;
    }
    
    public void setWm_pic_url(List<String> wm_pic_url) {
        this.wm_pic_url = wm_pic_url;
    }
}
