package com.dordanor.spot3d.entity;

/**
 * Payment state of an order; state 4 means paid.
 */
public class PayResult {
    private String order_no;
    private int state;

    public String getOrder_no() {
        return order_no;
    }

    public int getState() {
        return state;
    }
}
