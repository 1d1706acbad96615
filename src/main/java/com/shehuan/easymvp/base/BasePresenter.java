/*
 * Base for presenters that hold a view, a Context taken from it, a page counter and a set of Rx
 * subscriptions. Work registers its subscriptions through addDisposable. detach clears them and
 * drops the view, and after that getView throws.
 */
package com.shehuan.easymvp.base;

import android.content.Context;

import com.shehuan.easymvp.base.fragment.BaseFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<V extends BaseView> {

    protected Context context;

    protected V view;

    private CompositeDisposable compositeDisposable;

    protected int page = 0;//页码，初始为0

    public BasePresenter(V mView) {
        // A BaseFragment supplies its context field. Any other view must itself be a Context, such
        // as an Activity, or the cast throws.
        if (mView instanceof BaseFragment) {
            this.context = ((BaseFragment) mView).context;
        } else {
            this.context = (Context) mView;
        }
        this.view = mView;
        this.compositeDisposable = new CompositeDisposable();
    }

    public synchronized void refushData(){
        page = 0;
    }

    public void addDisposable(Disposable d) {
        if (!compositeDisposable.isDisposed())
            compositeDisposable.add(d);
    }

    public void removeDisposable(Disposable d) {
        if (!compositeDisposable.isDisposed())
            compositeDisposable.remove(d);
    }

    public void detach() {
        // clear disposes the held subscriptions but leaves the container open, so addDisposable
        // still works after detach.
        if (!compositeDisposable.isDisposed())
            compositeDisposable.clear();
        view = null;
    }

    protected V getView() {
        if (view == null) {
            throw new IllegalStateException("view not attached");
        }
        return view;
    }

}
