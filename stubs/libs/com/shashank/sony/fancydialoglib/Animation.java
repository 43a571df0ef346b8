// Stand-in for the fancydialoglib library (no registry here serves it): how the dialog appears.
package com.shashank.sony.fancydialoglib;

public enum Animation {
    POP, SIDE, SLIDE
}
