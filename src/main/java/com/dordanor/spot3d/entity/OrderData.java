/*
 * A created order: its number and the signed WeChat pay fields of OrderInfo.
 */
package com.dordanor.spot3d.entity;

public class OrderData {
    private String order_no;
    private OrderInfo order_info;

    public String getOrder_no() {
        return order_no;
    }

    public OrderInfo getOrder_info() {
        return order_info;
    }
}
