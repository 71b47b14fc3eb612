package com.pelvalio.base.widget.view.page;

import android.content.Context;

/**
 * Base of the page presenters; V is the view the presenter drives.
 */
public abstract class BasePresenter<V extends BaseView> {

    protected Context mContext;

    /**
     * The context is kept as given, for subclasses to use.
     */
    public BasePresenter(Context mContext) {
        this.mContext = mContext;
    }
}
