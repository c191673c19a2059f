/*
 * Admin exception that extends the VRException in the exception subpackage, not the one in
 * com.htc.grt.vr; each constructor forwards its arguments to the matching superclass constructor.
 */
package com.htc.grt.vr.admin.exception;

import com.htc.grt.vr.exception.VRException;

/**
 * Admin Exception.
 */
public class AdminException extends VRException {

    public AdminException() {
        super();
    }

    public AdminException(String pMsg) {
        super(pMsg);
    }

    public AdminException(Exception e) {
        super(e);
    }

    public AdminException(String pMsg, Exception e) {
        super(pMsg, e);
    }
}
