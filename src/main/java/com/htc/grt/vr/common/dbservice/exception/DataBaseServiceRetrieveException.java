package com.htc.grt.vr.common.dbservice.exception;

import com.htc.grt.vr.exception.VRException;

/**
 * This class is responsible to show  the exception in the retrieval layer
 * 
 */

public class DataBaseServiceRetrieveException extends VRException {

	public DataBaseServiceRetrieveException() {
		super();
	}
	
	public DataBaseServiceRetrieveException(String pMsg) {
		super(pMsg);
	}
	
	public DataBaseServiceRetrieveException(Exception e) {
		super(e);
	}

	public DataBaseServiceRetrieveException(String pMsg, Exception e) {
		super(pMsg,e);
	}

}
