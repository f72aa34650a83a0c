package com.brilenia.americansteeltable.helper;

/**
 * One cell of a dashboard grid: a drawable resource id and its label.
 */
public class BrandItems {

    /**
     * Both fields are set only in the constructor, and there are no setters.
     */
    int img_item;
    String brand_name;

    public BrandItems(int img_item, String brand_name) {
        this.img_item = img_item;
        this.brand_name = brand_name;
    }

    public int getImg_item() {
        return img_item;
    }

    public String getBrand_name() {
        return brand_name;
    }
}
