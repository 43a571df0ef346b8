// Stand-in for the fancydialoglib library (no registry here serves it): the builder calls that the
// app makes, shown as a plain Android AlertDialog.
package com.shashank.sony.fancydialoglib;

import android.app.Activity;
import android.app.AlertDialog;

public class FancyAlertDialog {

    public static class Builder {
        private final AlertDialog.Builder dialog;
        private Animation animation = Animation.POP;
        private String positiveText = "OK";
        private String negativeText = "Cancel";
        private FancyAlertDialogListener positive;
        private FancyAlertDialogListener negative;

        public Builder(Activity activity) {
            dialog = new AlertDialog.Builder(activity);
        }

        public Builder setTitle(String title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setPositiveBtnText(String text) {
            positiveText = text;
            return this;
        }

        public Builder setNegativeBtnText(String text) {
            negativeText = text;
            return this;
        }

        public Builder setAnimation(Animation animation) {
            this.animation = animation;
            return this;
        }

        public Builder isCancellable(boolean cancellable) {
            dialog.setCancelable(cancellable);
            return this;
        }

        public Builder setIcon(int icon, Icon visibility) {
            if (visibility == Icon.Visible) {
                dialog.setIcon(icon);
            }
            return this;
        }

        public Builder OnPositiveClicked(FancyAlertDialogListener listener) {
            positive = listener;
            return this;
        }

        public Builder OnNegativeClicked(FancyAlertDialogListener listener) {
            negative = listener;
            return this;
        }

        /**
         * Shows the dialog; a button without a listener only closes it.
         */
        public AlertDialog build() {
            dialog.setPositiveButton(positiveText, (d, which) -> { if (positive != null) positive.OnClick(); });
            dialog.setNegativeButton(negativeText, (d, which) -> { if (negative != null) negative.OnClick(); });
            AlertDialog shown = dialog.create();
            shown.getWindow().getAttributes().windowAnimations = animation == Animation.POP
                    ? android.R.style.Animation_Dialog : android.R.style.Animation_Translucent;
            shown.show();
            return shown;
        }
    }
}
