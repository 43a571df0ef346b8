package com.alnoro.pinchzoomtextview;

/**
 *  Generated R
 */
public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f11002e;

        private string() {
        }
    }
}
