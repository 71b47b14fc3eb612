// Stand-in for the sign-in service's user record (com.viterbibi.module_user), a service of the
// app's maker that is not part of this project.
package com.viterbibi.module_user.entity;

/**
 * A signed-in user: the session token and the user's details.
 */
public class UserInfoEntity {

    private final String token;
    private final UserInfo userInfo;

    public UserInfoEntity(String token, UserInfo userInfo) {
        this.token = token;
        this.userInfo = userInfo;
    }

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {
        private final String nickname;
        private final boolean vip;

        public UserInfo(String nickname, boolean vip) {
            this.nickname = nickname;
            this.vip = vip;
        }

        public String getNickname() {
            return nickname;
        }

        /** Whether the user holds the paid membership. */
        public boolean isVip() {
            return vip;
        }
    }
}
