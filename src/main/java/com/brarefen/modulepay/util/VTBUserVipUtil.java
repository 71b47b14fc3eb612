/*
 * Checks VIP status through the shared user-info singleton. For gated screens it sends a non-VIP
 * user to the VIP page, or to the login page when there is no user info.
 */
package com.brarefen.modulepay.util;

import android.app.Activity;
import android.content.Intent;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.modulepay.activity.VipActivity;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.utils.UserInfoUtils;

public class VTBUserVipUtil {

    /**
     * 判断用户是不是vip
     */
    public static boolean isVip(){
        return UserInfoUtils.getInstance().isVip();
    }

    /**
     * 用户是vip页面 若用户未登录则跳转登录页面，若未开通会员则跳转会员页面
     * @param context
     */
    public static boolean userIsVipLevel(Activity context) {
        // A null activity passes the check, and no screen opens.
        if(context==null) return true;
        if (UserInfoUtils.getInstance().isVip()) {
            return true;
        }else {
            if(UserInfoUtils.getInstance().getUserInfoEntity()!=null){
                Intent intent = new Intent(context, VipActivity.class);
                context.startActivity(intent);
            }else{
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }
            // False always comes with a launched screen.
            return false;
          }
        }
    /**
     * 会员开关
     */
    public static boolean needShowVip(){
        // The result depends only on the event manager's VIP switch.
        boolean bShowVip= VTBEventMgr.getInstance().statEventVip();
        if(bShowVip){
            return true;
        }else{
            return false;
        }
    }

}
