/*
 * Exception type for this package, built on BaseException; each constructor passes its message,
 * cause or both straight to the matching superclass constructor.
 */
package com.htc.grt.vr;

import com.htc.iia.framework.exception.BaseException;

/**
 * VR Exception.
 */
public class VRException extends BaseException {
	
	private static final long serialVersionUID = 1820578316881568517L;
	
    public VRException() {
        super();
    }

    public VRException(String pMsg) {
        super(pMsg);
    }

    public VRException(Exception e) {
        super(e);
    }

    public VRException(String pMsg, Exception e) {
        super(pMsg, e);
    }
}
