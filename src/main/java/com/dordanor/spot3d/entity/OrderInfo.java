package com.dordanor.spot3d.entity;

/**
 * WeChat pay request fields of an order, as the server signed them.
 */
public class OrderInfo {
    public String appid;
    public String mch_id;
    public String prepay_id;
    public String nonce_str;
    public String time_stamp;
    public String sign;
}
