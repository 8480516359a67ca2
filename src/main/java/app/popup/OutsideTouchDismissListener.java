/*
 * Touch listener that closes an ActionSheetPopup when a finger lifts above the top of its
 * content_view. For example, with a top of 600, a release at y 300 dismisses the popup, while a
 * release at y 700 leaves it open. Every touch is consumed.
 */
package app.popup;

import android.view.MotionEvent;
import android.view.View;

import com.lorrinor.secretbox.R;

public class OutsideTouchDismissListener implements View.OnTouchListener {
    public final ActionSheetPopup dialog;

    public OutsideTouchDismissListener(ActionSheetPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int top = dialog.contentView.findViewById(R.id.content_view).getTop();
        int y = (int) motionEvent.getY();
        if (motionEvent.getAction() == MotionEvent.ACTION_UP)
            if (y < top)
                dialog.dismiss();
        return true;
    }
}
