package com.dalbelor.amprofile.home;

/**
 * One clothes template: its label, the template name the service knows and its preview image.
 */
public class ItemBean {

    private String title;
    private String templateName;
    private String templateImgUrl;

    /**
     * All three are kept as given. None is checked for null or empty.
     */
    public ItemBean(String title, String templateName, String templateImgUrl) {
        this.title = title;
        this.templateName = templateName;
        this.templateImgUrl = templateImgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getTemplateImgUrl() {
        return templateImgUrl;
    }
}
