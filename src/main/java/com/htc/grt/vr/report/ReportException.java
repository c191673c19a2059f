/*
 * Exception for report errors; each constructor passes its message, cause, or both straight to the
 * VRException constructor.
 */
package com.htc.grt.vr.report;

import com.htc.grt.vr.exception.VRException;

public class ReportException  extends VRException {

	public ReportException() {
		super();

	}
	public ReportException(String pMsg) {
		super(pMsg);
	}
    public ReportException( Exception e ) {
        super( e );
    }

    public ReportException( String pMsg, Exception e ) {
        super( pMsg, e );
    }



}
