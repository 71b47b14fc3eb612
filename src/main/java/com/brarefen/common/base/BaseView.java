package com.brarefen.common.base;

/**
 * Base of the contract views.
 */
public interface BaseView {

    /**
     * Ends any loading state the view shows.
     */
    void hideLoading();
}
