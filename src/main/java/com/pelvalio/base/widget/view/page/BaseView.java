package com.pelvalio.base.widget.view.page;

/**
 * What every page view offers its presenter: a loading state and short messages.
 */
public interface BaseView {

    void showLoading();

    void showLoading(CharSequence message);

    /**
     * Ends the loading state started by either showLoading form.
     */
    void cancelLoading();

    void showMessage(CharSequence message);
}
