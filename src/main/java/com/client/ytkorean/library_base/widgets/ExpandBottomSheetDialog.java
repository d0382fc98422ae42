/*
 * Shows a bottom sheet dialog that opens fully expanded on a transparent background and closes
 * itself when dragged down. onStart sets up the sheet's behavior each time the dialog starts, and
 * every dismissal first notifies the optional dismissListener.
 */
package com.client.ytkorean.library_base.widgets;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.client.ytkorean.library_base.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ExpandBottomSheetDialog extends BottomSheetDialog {
    public dismissListener dismissCallback;

    public ExpandBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Looks up the Material sheet container by its library id and makes its background
        // transparent, so only the content view's own background is visible.
        View bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        if (sheetBehavior != null) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // With a peek height of zero the collapsed state shows nothing, which is why
            // collapsing is treated below exactly like hiding.
            sheetBehavior.setPeekHeight(0);
            BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onSlide(@NonNull View view, float v) {

                }

                @Override
                public void onStateChanged(@NonNull View view, int i) {
                    // Either state ends the dialog, so a downward drag closes it rather than
                    // leaving an invisible collapsed sheet.
                    if (i == BottomSheetBehavior.STATE_HIDDEN || i == BottomSheetBehavior.STATE_COLLAPSED) {
                        dismiss();
                    }
                }
            };
            sheetBehavior.addBottomSheetCallback(bottomSheetCallback);
        }
    }

    @Override
    public void dismiss() {
        // The listener runs before the dialog's own dismissal and is skipped when none was set.
        if (dismissCallback != null) {
            dismissCallback.dialogDismiss();
        }
        super.dismiss();
    }

    public void setDismissCallback(dismissListener dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public interface dismissListener {
        void dialogDismiss();
    }
}
