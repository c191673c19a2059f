package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.BroughtForwardSession;
import com.htc.elcot.lpo.vo.BroughtForwardVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * <p>
 * A BroughtForwardService class is a Service class for
 * BroughtForwardService.
 * </p>
 *
 */
public class BroughtForwardService {

	/**
	 * Created once by getInstance. The private constructor stops other classes from making more.
	 */
	private static BroughtForwardService instance;

	/**
	 * Generate default constructor.
	 */
	private BroughtForwardService() {

	}

	/**
	 * This method is used to get BroughtForwardService instance
	 * 
	 * @return the BroughtForwardService
	 */
	public static BroughtForwardService getInstance() {
		if (instance == null) {
			instance = new BroughtForwardService();
		}
		return instance;
	}

	public void processBroughtForward(ArrayList<BroughtForwardVO> approvals)
			throws Exception {
		// The whole list goes to the session in one call. How an empty list is handled is up to
		// the session.
		getBroughtForwardSession().processBroughtForward(approvals);
	}

	private BroughtForwardSession getBroughtForwardSession()
			throws LookupException {

		// A new lookup happens on every call.
		BroughtForwardSession session = (BroughtForwardSession) ContextWrapper
				.lookup("ebap/BroughtForwardSessionBean/remote");
		return session;
	}
}
