/*
 * A user record inside login and user-info answers; vip_expire_at is mapped onto vipExpireAt, and
 * a missing id decodes as 0.
 */
package com.dordanor.spot3d.entity;

import com.google.gson.annotations.SerializedName;

public class UserBean {
    private long id;
    private String username;
    @SerializedName("vip_expire_at")
    private String vipExpireAt;

    public long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getVipExpireAt() {
        return vipExpireAt;
    }
}
