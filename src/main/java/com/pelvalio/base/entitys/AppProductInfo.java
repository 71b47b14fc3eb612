/*
 * Read-only membership product: it has no setters, so its fields are filled by reflection, as when
 * Gson maps JSON keys of the same names.
 */
package com.pelvalio.base.entitys;

/**
 * A membership product as shown in a cell_vip_info row.
 */
public class AppProductInfo {
    private int id;
    private String product_name;
    private String vip_type;
    private double original_price;
    private double price;

    public int getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getVip_type() {
        return vip_type;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public double getPrice() {
        return price;
    }
}
