package com.htc.iia.b2b.logic.executor;

import com.htc.iia.b2b.vo.request.B2BRequest;
import com.htc.iia.b2b.vo.response.B2BResponse;

/**
 * An interface to have the common execute method for 
 * all the concrete classes implementing the interface
 *
 */
public interface RequestExecutor {

	/**
	 * A method common for all the concrete classes 
	 * implementing this interface
	 * 
	 * @return the response for the request
	 * @throws Exception
	 */
	public B2BResponse executeRequest(B2BRequest request) throws Exception;
}
