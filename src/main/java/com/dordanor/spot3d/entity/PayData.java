/*
 * Answer of pay/products: the list of VIP products offered.
 */
package com.dordanor.spot3d.entity;

import java.util.List;

public class PayData {
    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }
}
