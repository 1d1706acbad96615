package com.quavinia.shortvideo.editor.tool;

import com.quavinia.shortvideo.common.tool.UserManager;
import com.tencent.ugc.TXVideoEditer;

/**
 * The video editor of the draft being made, shared by the editing and publishing screens until
 * the draft is saved or published (clear).
 */
public class EditorHolder {

    private static EditorHolder instance;

    private TXVideoEditer editor;

    public static EditorHolder getInstance() {
        if (instance == null) {
            instance = new EditorHolder();
        }
        return instance;
    }

    public TXVideoEditer getEditor() {
        if (editor == null) {
            editor = new TXVideoEditer(UserManager.getContext());
        }
        return editor;
    }

    public void clear() {
        editor = null;
    }
}
