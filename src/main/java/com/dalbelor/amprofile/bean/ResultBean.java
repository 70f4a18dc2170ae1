/*
 * Serializable result holding a check flag, a nested CheckResultBean, a print flag, a per-sheet
 * count, and lists of file names, URLs and sizes. The getters return the stored references. Java
 * serialization of this object succeeds only while every field value is itself serializable.
 */
package com.dalbelor.amprofile.bean;

import java.io.Serializable;
import java.util.List;

public class ResultBean implements Serializable {
    
    private int       check;
    /**
     * CheckResultBean implements Serializable; replacing it with a type that does not would make
     * serialization throw NotSerializableException.
     */
    private CheckResultBean check_result;
    private int is_print;
    private int                one_sheet_num;
    /**
     * Each list is null until set; the list instance assigned must also be serializable, as
     * ArrayList is.
     */
    private List<String>       file_name;
    private List<String>       file_name_print;
    private List<String>       file_name_print_wm;
    /**
     * A list here, whereas SkinResponse.ResultBean stores file_name_wm as a single String.
     */
    private List<String>       file_name_wm;
    private List<String>       img_wm_url_list;
    private List<String>       print_wm_url_list;
    /**
     * Boxed Integer elements: unboxing a null element to int throws NullPointerException.
     */
    private List<Integer>      size;
    private List<Integer>      size_print;
    
    public int getCheck() {
        return check;
    }
    
    public void setCheck(int check) {
        this.check = check;
    }
    
    public CheckResultBean getCheck_result() {
        return check_result;
    }
    
    public void setCheck_result(CheckResultBean check_result) {
        this.check_result = check_result;
    }
    
    public int getIs_print() {
        return is_print;
    }
    
    public void setIs_print(int is_print) {
        this.is_print = is_print;
    }
    
    public int getOne_sheet_num() {
        return one_sheet_num;
    }
    
    public void setOne_sheet_num(int one_sheet_num) {
        this.one_sheet_num = one_sheet_num;
    }
    
    public List<String> getFile_name() {
        return file_name;
    }
    
    public void setFile_name(List<String> file_name) {
        this.file_name = file_name;
    }
    
    public List<String> getFile_name_print() {
        return file_name_print;
    }
    
    public void setFile_name_print(List<String> file_name_print) {
        this.file_name_print = file_name_print;
    }
    
    public List<String> getFile_name_print_wm() {
        return file_name_print_wm;
    }
    
    public void setFile_name_print_wm(List<String> file_name_print_wm) {
        this.file_name_print_wm = file_name_print_wm;
    }
    
    public List<String> getFile_name_wm() {
        return file_name_wm;
    }
    
    public void setFile_name_wm(List<String> file_name_wm) {
        this.file_name_wm = file_name_wm;
    }
    
    public List<String> getImg_wm_url_list() {
        return img_wm_url_list;
    }
    
    public void setImg_wm_url_list(List<String> img_wm_url_list) {
        this.img_wm_url_list = img_wm_url_list;
    }
    
    public List<String> getPrint_wm_url_list() {
        return print_wm_url_list;
    }
    
    public void setPrint_wm_url_list(List<String> print_wm_url_list) {
        this.print_wm_url_list = print_wm_url_list;
    }
    
    public List<Integer> getSize() {
        return size;
    }
    
    public void setSize(List<Integer> size) {
        this.size = size;
    }
    
    public List<Integer> getSize_print() {
        return size_print;
    }
    
    public void setSize_print(List<Integer> size_print) {
        this.size_print = size_print;
    }
    
}
