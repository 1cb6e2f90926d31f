/*
 * Prepares the main screen's data: loadData copies the database on an io thread with RxJava and
 * calls view.onInitDataComplete on the main thread once the copy succeeds.
 */
package com.prilania.newmusic.ui.mime.main;

import android.content.Context;

import com.prilania.newmusic.utils.DbUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MainPresenterImpl implements MainPresenter {

    private final MainView view;

    public MainPresenterImpl(MainView view) {
        this.view = view;
    }

    /**
     * Copies the bundled database off the main thread, then tells the view on the main thread.
     */
    @Override
    public void loadData(Context context) {
        // The returned path is not used; on failure the stack trace is printed and
        // onInitDataComplete is not called.
        Observable.fromCallable(() -> DbUtils.copyDBFile(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> view.onInitDataComplete(), Throwable::printStackTrace);
    }
}
