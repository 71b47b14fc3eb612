// Stand-in for the sign-in service's user-info request (com.viterbibi.module_user), a service of
// the app's maker that is not part of this project. It answers from the user held by
// UserInfoUtils instead of asking a server.
package com.viterbibi.module_user.model;

import android.content.Context;

import com.brarefen.modulenet.listener.TokenErrorBackListener;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

public class RequestInfoModel {

    /**
     * Fetches the user for the token: success with the held user when the token is that user's,
     * a token error when another token is given, a failure when nobody is signed in.
     */
    public static void getUserInfo(Context context, String token, TokenErrorBackListener<UserInfoEntity> listener) {
        listener.onHandlerStart();
        UserInfoEntity entity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (entity == null) {
            listener.onFailed("未登录");
        } else if (token == null || !token.equals(entity.getToken())) {
            listener.tokenError(401, "登录已失效");
        } else {
            listener.onSuccess(entity);
        }
    }
}
