/*
 * Holds the parameters of a skin request, set through the constructor, with no getters or setters.
 * The constructor assigns file, app_key, spec_id, clothes and fair_level; the other fields keep
 * their initial values.
 */
package com.dalbelor.amprofile.bean;

import java.util.List;

public class SkinRequest {
    
    private String           file;
    private String           app_key;
    private int              spec_id;
    private String clothes;
    /**
     * Starts false, and nothing in this class changes it.
     */
    private boolean local_beauty = false;
    private String process;
    private List<String> img_size;
    private List<String> ratios;
    private FairLevel fair_level;
    
    public SkinRequest(String file, String app_key, int spec_id, String clothes, FairLevel fair_level) {
        this.file = file;
        this.app_key = app_key;
        this.spec_id = spec_id;
        this.fair_level = fair_level;
        this.clothes = clothes;
    }
}
