/*
 * Mutable row holder: the name comes through the constructor, and All_tv_brands_IR sets price
 * afterwards as a 1-based position.
 */
package com.aldenex.tv_remote.Model;

/**
 * One row of the brand list: the brand's name, and beside it its number in the full list.
 */
public class IRTv_model_class {

    public String name;
    public int price;

    public IRTv_model_class(String name) {
        this.name = name;
    }
}
