package com.fenletro.schoolmanagementsystem.Network.model;

/**
 * What every reply of the school server carries, whatever its data: success is 1 when the call
 * did what was asked, else message says why.
 */
public interface Reply {

    /**
     * Boxed, so it is null when the reply has no success field.
     */
    Long getSuccess();

    String getMessage();
}
