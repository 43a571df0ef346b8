// Stand-in for the fancydialoglib library (no registry here serves it): a button's action.
package com.shashank.sony.fancydialoglib;

public interface FancyAlertDialogListener {
    void OnClick();
}
