package com.dalbelor.amprofile.bean;

/**
 * Search result wrapper; only the item type is used.
 */
public class SearchBean {

    /**
     * It has no fields, so it carries nothing but its type.
     */
    public static class DataBean {
    }
}
