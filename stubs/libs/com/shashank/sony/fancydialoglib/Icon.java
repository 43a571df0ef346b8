// Stand-in for the fancydialoglib library (no registry here serves it): whether the icon shows.
package com.shashank.sony.fancydialoglib;

public enum Icon {
    Visible, Gone
}
