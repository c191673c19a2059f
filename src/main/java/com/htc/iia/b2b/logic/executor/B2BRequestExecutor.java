package com.htc.iia.b2b.logic.executor;

import com.htc.iia.b2b.logic.B2BLogicFactory;
import com.htc.iia.b2b.vo.request.B2BRequest;
import com.htc.iia.b2b.vo.request.B2BRequestWrapperVO;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.vo.response.B2BResponse;
import com.htc.iia.b2b.vo.response.B2BResponseVO;
import com.htc.iia.b2b.vo.response.B2BStatusVO;

import java.util.Iterator;

/**
 * An implementation of RequestExecuter to process one B2BRequest.
 * The request may be of type payment, receipt or invoice
 *
 */

public class B2BRequestExecutor implements RequestExecutor {

	/*
	 * self instance -- establishing this as singleton 
	 */
	private static final B2BRequestExecutor executor = new B2BRequestExecutor();

	/*
	 * default constructor
	 */
	private B2BRequestExecutor() {
	}

	/**
	 * @return an instance of B2BRequestExecutor
	 */
	public static B2BRequestExecutor getInstance() {
		return executor;
	}

	/**
	 * implementation method of the interface method
	 */
	@Override
	public B2BResponse executeRequest(B2BRequest request) throws Exception {
		B2BStatusVO statusVO = new B2BStatusVO();
		try {
			// Only B2BRequestWrapperVO is handled here. Any other B2BRequest type fails this cast,
			// and the failure is rethrown wrapped below.
			B2BRequestWrapperVO wrapper = (B2BRequestWrapperVO) request;
			Iterator<B2BTransactionRequestVO> iterator = wrapper.getDocuments()
					.iterator();
			boolean hasError = false;
			// Record IDs are 1-based and follow document order. buildExpectedResponseVO numbers
			// its expected records the same way.
			int i = 1;
			while (iterator.hasNext()) {
				B2BTransactionRequestVO requestVO = iterator.next();

				B2BResponseVO responseVO = B2BLogicFactory
						.getLogic(requestVO).process(requestVO);
				responseVO.setRecordID(i);
				i++;
				statusVO.addDocumentResponse(responseVO);
				// Once any document reports an error, the flag stays set for the rest of the
				// batch.
				hasError = (hasError || responseVO.isError());
			}
			statusVO.setStatus(hasError ? "Failed" : "Success");
			statusVO.setRecordMessage(hasError ? " " : " Transaction Created Successfully ");
		} catch (Exception e) {
			throw new Exception(e);
		}
		return statusVO;
	}
}
