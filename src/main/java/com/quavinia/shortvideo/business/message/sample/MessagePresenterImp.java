/*
 * Opens a MessageServiceDialog and wires its buttons: cancel dismisses the dialog, and dial hands
 * control to the view's goToDial. The listener is attached right after show(), which works because
 * it is only read when a button is tapped. The dial path leaves the dialog open.
 */
package com.quavinia.shortvideo.business.message.sample;

import com.quavinia.shortvideo.business.message.dialog.MessageServiceDialog;
import com.shehuan.easymvp.base.BasePresenter;

public class MessagePresenterImp extends BasePresenter<MessageContract.MessageView> implements MessageContract.MessagePresenter {


    public MessagePresenterImp(MessageContract.MessageView view) {
        super(view);
    }

    @Override
    public void dialServicePhone() {

        final MessageServiceDialog messageServiceDialog = new MessageServiceDialog(context);
        messageServiceDialog.show();
        messageServiceDialog.setOnClickListener(new MessageServiceDialog.OnClickListener() {
            @Override
            public void cancel() {
                messageServiceDialog.dismiss();
            }

            @Override
            public void dial() {
               view.goToDial();
            }
        });
    }
}
