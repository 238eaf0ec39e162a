/*
 * The token and user returned by a login call.
 */
package com.dordanor.spot3d.entity;

public class LoginInfo {
    private String token;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }
}
