/*
 * Answer of user/info: the user record alone, without a token.
 */
package com.dordanor.spot3d.entity;

public class UserData {
    private UserBean user;

    public UserBean getUser() {
        return user;
    }
}
