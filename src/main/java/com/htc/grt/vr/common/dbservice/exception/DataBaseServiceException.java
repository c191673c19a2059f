package com.htc.grt.vr.common.dbservice.exception;

import com.htc.grt.vr.exception.VRException;

/**
 * This class is responsible to show  the exception in the service layer
 * 
 */

public class DataBaseServiceException extends VRException {

	public DataBaseServiceException() {
		super();
	}
	
	public DataBaseServiceException(String pMsg) {
		super(pMsg);
	}
	
	public DataBaseServiceException(Exception e) {
		super(e);
	}

	public DataBaseServiceException(String pMsg, Exception e) {
		super(pMsg,e);
	}

}
