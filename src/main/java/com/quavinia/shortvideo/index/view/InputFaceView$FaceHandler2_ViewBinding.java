/*
 * Binds the fourteen face keys face0 to face13 and a delete key inside one pager page to an
 * InputFaceView.FaceHandler2. Each face key gets a debounced listener that passes the tapped view
 * to onClickFace, and the delete key forwards to onClickDelete. No fields of the handler are set,
 * since FaceHandler2 declares none. The private View fields exist only so unbind can remove the
 * listeners again. InputFaceView binds a new FaceHandler2 this way whenever its pager builds any
 * position other than 0.
 */
package com.quavinia.shortvideo.index.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavinia.shortvideo.R;

/**
 * Named after the binary name of the nested class, InputFaceView$FaceHandler2, with the
 * _ViewBinding suffix. That is the name ButterKnife.bind looks up for a FaceHandler2 target.
 */
public class InputFaceView$FaceHandler2_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as already released.
     */
    private InputFaceView.FaceHandler2 target;
    /**
     * face0View through face13View and faceDeleteView hold the keys only so unbind can detach
     * their listeners; the handler itself never sees these fields.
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
    private View faceDeleteView;

    /**
     * source is the page root inflated from view_face_2. Each id below must exist in it, or
     * findRequiredView throws and names the quoted method.
     */
    public InputFaceView$FaceHandler2_ViewBinding(final InputFaceView.FaceHandler2 target, View source) {
        this.target = target;

        // Reused for each key: looked up, remembered in its field, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.face0, "method 'onClickFace'");
        face0View = view;
        // All fourteen face keys share onClickFace, which reads the face index from the tapped
        // view's tag, not its id. The tag set on each key in the layout therefore decides which
        // index is reported.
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
        // The debounce is shared by all debounced views, so tapping two faces within the same
        // main-thread pass reports only the first.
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
        // face13 is the last face key for this handler: fourteen keys here against twenty in
        // FaceHandler's page.
        view = Utils.findRequiredView(source, R.id.face13, "method 'onClickFace'");
        face13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFace(p0);
            }
        });
        // The delete key goes to onClickDelete, which forwards a delete request to the listener
        // with no index.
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
        // target is null only after an earlier unbind, so a repeated call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // FaceHandler2 has no view fields, so nulling target is the only change on the handler
        // side.
        target = null;

        // Each listener captured target, so clearing them drops the views' references to the
        // handler. Every field here is non-null because the constructor set all of them or threw.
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
        faceDeleteView.setOnClickListener(null);
        faceDeleteView = null;
    }
}
