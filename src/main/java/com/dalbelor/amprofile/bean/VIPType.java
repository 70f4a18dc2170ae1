package com.dalbelor.amprofile.bean;

/**
 * One membership option; the price is kept as text, e.g. "30.00".
 */
public class VIPType {

    private String id;
    private String name;
    /**
     * Text, so it is shown as given. Arithmetic needs it parsed first.
     */
    private String price;
    private String description;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}
