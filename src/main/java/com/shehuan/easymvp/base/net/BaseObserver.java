/*
 * Adapts an RxJava Observer to two callbacks. Each item goes to onSuccess. Each error is cast to
 * ResponseException, optionally shown as a short toast, and then passed to
 * onError(ResponseException). The Disposable received at subscription is kept so callers can
 * cancel through getDisposable.
 */
package com.shehuan.easymvp.base.net;

import android.widget.Toast;

import com.shehuan.easymvp.App;
import com.shehuan.easymvp.base.net.exception.ResponseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 观察者基类
 */

public abstract class BaseObserver<E> implements Observer<E> {

    private Disposable disposable;
    private boolean showErrorTip;

    public BaseObserver(boolean showErrorTip) {
        this.showErrorTip = showErrorTip;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stays null until the stream is subscribed, so getDisposable returns null before that.
        disposable = d;
    }

    @Override
    public void onNext(E e) {
        onSuccess(e);
    }

    @Override
    public void onError(Throwable e) {
        // With showErrorTip false, no toast shows; onError(ResponseException) runs either way.
        // Every error reaching here must be a ResponseException.
        if (showErrorTip) {
            ResponseException responseException = (ResponseException)e;
            Toast.makeText(App.getContext(), responseException.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
        onError((ResponseException)e);
    }

    @Override
    public void onComplete() {

    }

    protected abstract void onSuccess(E e);

    protected abstract void onError(ResponseException responseException);

    public Disposable getDisposable() {
        return disposable;
    }
}
