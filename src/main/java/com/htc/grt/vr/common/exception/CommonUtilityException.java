package com.htc.grt.vr.common.exception;

import com.htc.iia.framework.exception.BaseException;

/**
 * A generic common utility exception class for common utility service
 */

public class CommonUtilityException extends BaseException  {

	/**
	 * Keep this value unchanged so serialized instances stay compatible across builds.
	 */
	private static final long serialVersionUID = 7954120243904587116L;

	/**
	 * public constructor
	 */
	public CommonUtilityException() {
		super();
	}

	/**
	 * public constructor called with root cause object
	 */
	public CommonUtilityException(Exception e) {
		super(e);
	}
	
    
    /**
     * Keeps the caller's message while chaining the root cause.
     */
    public CommonUtilityException(String message, Exception root) {
        super(message, root);
    }
    

    
    public CommonUtilityException(String message) {
        super(message);
    }

		
}
