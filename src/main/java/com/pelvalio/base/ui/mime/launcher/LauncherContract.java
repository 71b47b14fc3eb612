/*
 * Declares the launcher's view and presenter roles. LauncherActivity calls initWithPermissions
 * once consent is known and implements toMain to move on to the main screen.
 */
package com.pelvalio.base.ui.mime.launcher;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;

/**
 * describe：启动页
 */
public interface LauncherContract {

    interface View extends BaseView {
        void toMain();
    }

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }
}
