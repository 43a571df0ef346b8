package com.fenletro.schoolmanagementsystem.Model;

/**
 * Whether one row of the submitted-homework list is ticked (Links.checked_status_list).
 */
public class CheckedStatus {

    /**
     * Starts false, so every new row starts unticked.
     */
    private boolean is_checked;

    public boolean isIs_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

}
