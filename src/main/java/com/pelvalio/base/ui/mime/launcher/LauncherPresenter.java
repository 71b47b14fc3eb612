package com.pelvalio.base.ui.mime.launcher;

/**
 * describe：启动页 presenter; after consent it hands over to the view to open the main page.
 */
public class LauncherPresenter implements LauncherContract.Presenter {

    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        // Nothing is checked here; it always moves straight on to the main page.
        view.toMain();
    }
}
