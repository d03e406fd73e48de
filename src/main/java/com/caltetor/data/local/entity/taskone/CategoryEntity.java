/*
 * Carries one ticket category as Gson maps it from JSON. It is scoped to a customer by idCustomer,
 * may be nested under another category through categoryParent, and holds the colour strings for
 * its label.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/**
 * A ticket category (or sub-category, when it has a parent) of the customer.
 */
public class CategoryEntity {
    @SerializedName("id_category")
    private int idCategory;

    @SerializedName("id_customer")
    private int idCustomer;

    /**
     * Refers to another category's idCategory. An absent key leaves 0, the int default.
     */
    @SerializedName("category_parent")
    private int categoryParent;

    @SerializedName("category_name")
    private String categoryName;

    /**
     * The background and font colours are kept as the raw strings from JSON and are not parsed or
     * checked here.
     */
    @SerializedName("category_bg_color")
    private String categoryBgColor;

    @SerializedName("category_font_color")
    private String categoryFontColor;

    public int getIdCategory() {
        return idCategory;
    }

    public void setIdCategory(int idCategory) {
        this.idCategory = idCategory;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public int getCategoryParent() {
        return categoryParent;
    }

    public void setCategoryParent(int categoryParent) {
        this.categoryParent = categoryParent;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryBgColor() {
        return categoryBgColor;
    }

    public void setCategoryBgColor(String categoryBgColor) {
        this.categoryBgColor = categoryBgColor;
    }

    public String getCategoryFontColor() {
        return categoryFontColor;
    }

    public void setCategoryFontColor(String categoryFontColor) {
        this.categoryFontColor = categoryFontColor;
    }
}
