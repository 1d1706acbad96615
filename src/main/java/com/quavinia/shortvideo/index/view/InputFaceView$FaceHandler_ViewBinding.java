/*
 * Binds the twenty face keys face0 to face19 and a delete key in the first pager page to an
 * InputFaceView.FaceHandler. Every face key forwards the tapped view to onClickFace, and the
 * delete key forwards to onClickDelete, each through a debounced listener. The handler has no view
 * fields of its own, so the private View fields here are kept only for unbind, which detaches
 * every listener and may run once. InputFaceView creates this binding each time its pager
 * instantiates position 0.
 */
package com.quavinia.shortvideo.index.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

/**
 * The class name is the nested class's binary name InputFaceView$FaceHandler plus _ViewBinding,
 * which is how ButterKnife.bind locates it for a FaceHandler target.
 */
public class InputFaceView$FaceHandler_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is what makes a second unbind throw.
     */
    private InputFaceView.FaceHandler target;
    /**
     * One field per key: twenty faces and the delete key. They are stored only so unbind can reach
     * the views again.
     */
    private View face0View;
    private View face1View;
    private View face2View;
    private View face3View;
    private View face4View;
    private View face5View;
    private View face6View;
    private View face7View;
    private View face8View;
    private View face9View;
    private View face10View;
    private View face11View;
    private View face12View;
    private View face13View;
    private View face14View;
    private View face15View;
    private View face16View;
    private View face17View;
    private View face18View;
    private View face19View;
    private View faceDeleteView;

    /**
     * source is the root inflated from view_face_1 for pager position 0. Each of the twenty-one
     * ids must be found there, or findRequiredView throws and names onClickFace or onClickDelete
     * in its message.
     */
    public InputFaceView$FaceHandler_ViewBinding(final InputFaceView.FaceHandler target, View source) {
        this.target = target;

        // Holds each key in turn while its field is set and its listener attached.
        View view;
        view = Utils.findRequiredView(source, R.id.face0, "method 'onClickFace'");
        face0View = view;
        // Every face key calls the same onClickFace with the tapped view. The index reported to
        // the listener is parsed from that view's tag, so a key with no tag, or a tag that is not
        // an integer string, fails at tap time, not here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.face1, "method 'onClickFace'");
        face1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.face2, "method 'onClickFace'");
        face2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.face3, "method 'onClickFace'");
        face3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.face4, "method 'onClickFace'");
        face4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        // The ids follow the same sequence as in FaceHandler2's page, but here a page root is
        // searched that may tag the same id with a different index.
        view = Utils.findRequiredView(source, R.id.face5, "method 'onClickFace'");
        face5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.face6, "method 'onClickFace'");
        face6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.face7, "method 'onClickFace'");
        face7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.face8, "method 'onClickFace'");
        face8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.face9, "method 'onClickFace'");
        face9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        // From face10 on, the ids continue the same pattern; only the layout's tags give the keys
        // their meaning.
        view = Utils.findRequiredView(source, R.id.face10, "method 'onClickFace'");
        face10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.face11, "method 'onClickFace'");
        face11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.face12, "method 'onClickFace'");
        face12View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.face13, "method 'onClickFace'");
        face13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        // face14 is the first key that FaceHandler2's binding never looks up; it exists only on
        // the first page.
        view = Utils.findRequiredView(source, R.id.face14, "method 'onClickFace'");
        face14View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.face15, "method 'onClickFace'");
        face15View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.face16, "method 'onClickFace'");
        face16View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        // Because all keys share one debounce, a tap on face17 right after a tap on another key in
        // the same main-thread pass is dropped.
        view = Utils.findRequiredView(source, R.id.face17, "method 'onClickFace'");
        face17View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.face18, "method 'onClickFace'");
        face18View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        // face19 is the last of the twenty face keys; nothing beyond it is bound.
        view = Utils.findRequiredView(source, R.id.face19, "method 'onClickFace'");
        face19View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        // The delete key needs no tag: onClickDelete sends the listener a delete request with no
        // index.
        view = Utils.findRequiredView(source, R.id.face_delete, "method 'onClickDelete'");
        faceDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDelete(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A repeated unbind reaches this check with target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // FaceHandler has no bound fields, so clearing target is all that changes on the handler
        // side.
        target = null;

        // Every listener captured the handler, so removing each one drops the view's reference to
        // it. All twenty-one fields are non-null here, because the constructor either set them or
        // threw.
        face0View.setOnClickListener(null);
        face0View = null;
        face1View.setOnClickListener(null);
        face1View = null;
        face2View.setOnClickListener(null);
        face2View = null;
        face3View.setOnClickListener(null);
        face3View = null;
        face4View.setOnClickListener(null);
        face4View = null;
        face5View.setOnClickListener(null);
        face5View = null;
        face6View.setOnClickListener(null);
        face6View = null;
        face7View.setOnClickListener(null);
        face7View = null;
        face8View.setOnClickListener(null);
        face8View = null;
        face9View.setOnClickListener(null);
        face9View = null;
        face10View.setOnClickListener(null);
        face10View = null;
        face11View.setOnClickListener(null);
        face11View = null;
        face12View.setOnClickListener(null);
        face12View = null;
        face13View.setOnClickListener(null);
        face13View = null;
        face14View.setOnClickListener(null);
        face14View = null;
        face15View.setOnClickListener(null);
        face15View = null;
        face16View.setOnClickListener(null);
        face16View = null;
        face17View.setOnClickListener(null);
        face17View = null;
        face18View.setOnClickListener(null);
        face18View = null;
        face19View.setOnClickListener(null);
        face19View = null;
        faceDeleteView.setOnClickListener(null);
        faceDeleteView = null;
    }
}
