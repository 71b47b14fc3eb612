/*
 * Declares empty presenter and view roles for the main screen on top of the base contracts.
 */
package com.pelvalio.base.ui.mime.main;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;

public interface MainContract {

    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

    }

}
