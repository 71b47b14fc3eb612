package com.brarefen.common.base;

/**
 * Marker of the contract presenters (LauncherContract.Presenter, MainContract.Presenter).
 */
public interface BasePresenter {
}
