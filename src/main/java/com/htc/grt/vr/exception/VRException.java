package com.htc.grt.vr.exception;

import com.htc.iia.framework.exception.BaseException;

/**
 * Exception raised by the VR module.
 */
public class VRException extends BaseException {

	/**
	 * Changing this value stops instances serialized under the old value from being deserialized.
	 */
	private static final long serialVersionUID = -6938633884187761621L;
	


	/**
	 * This method use to Initializes a newly created <code>VRException</code> object with a
	 * <code>null</code> detail message.
	 */
	public VRException (){
		super();
	}
	
	/**
	 * This method is to Constructs an <code>VRException</code> with the specified detail message.
	 * @param pMsg The details message.
	 */
	public VRException (String pMsg){
		super(pMsg);
	}
	
	/**
	 * This method is to Constructs an <code>VRException</code> with the specified nested exception.
	 * @param pNest The nested exception.
	 */
	public VRException (Exception pNest){
		// Use this or the two-argument form so the underlying exception stays attached as the
		// cause.
		super(pNest);
	}
	
	/**
	 * This method is to Constructs a <code>VRException</code> with the specified nested exception and detail message.
	 * @param pMsg The details message.
	 * @param pNest The nested exception.
	 */
	public VRException (String pMsg, Exception pNest){
		super(pMsg,pNest);
	}
	

}
