// Stand-in for the sign-in service's user holder (com.viterbibi.module_user), a service of the
// app's maker that is not part of this project. Nobody can sign in here: the holder starts signed
// out and not VIP, and only a test sets a user.
package com.viterbibi.module_user.utils;

import com.viterbibi.module_user.entity.UserInfoEntity;

public class UserInfoUtils {

    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    private volatile UserInfoEntity userInfoEntity;

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null when signed out. */
    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }

    /** For tests only: sets the signed-in user; null signs out. */
    public void setUserInfoEntity(UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;
    }

    public boolean isVip() {
        UserInfoEntity entity = userInfoEntity;
        return entity != null && entity.getUserInfo() != null && entity.getUserInfo().isVip();
    }
}
