package com.prilania.newmusic.ui.mime.launcher;

/**
 * The launcher has no data of its own to load, so loading ends at once.
 */
public class LauncherPresenterImpl implements LauncherPresenter {

    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        view.toMain();
    }
}
