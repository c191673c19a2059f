package com.htc.iia.b2b.validation;

import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;

public class B2BValidatorFactory {

	/**
	 * No validators are provided; always returns null.
	 * 
	 * @param transactionRequestVO
	 * @return
	 * @throws Exception
	 */
	public static B2BValidator getB2BValidator(B2BTransactionRequestVO transactionRequestVO) throws Exception{
		// Every call returns null, so callers must check for null before calling validate.
		return null;
	} 
}
