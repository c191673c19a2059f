package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.LiveOverTillSession;
import com.htc.elcot.lpo.vo.LiveOverTillVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * <p>
 * A LiveOverTillService class is a Service class for LiveOverTillService.
 * </p>
 * 
 */
public class LiveOverTillService {
	/**
	 * Single instance. The private constructor keeps other classes from creating more.
	 */
	private static LiveOverTillService instance;

	/**
	 * Generate default constructor.
	 */
	private LiveOverTillService() {

	}

	/**
	 * This method is used to get LiveOverTillService instance
	 * 
	 * @return the LiveOverTillService
	 */
	public static LiveOverTillService getInstance() {
		if (instance == null) {
			instance = new LiveOverTillService();
		}
		return instance;
	}

	/**
	 * method to apply Process Live Over Till .
	 * 
	 * @param List
	 *            <LiveOverTillVO>
	 * @throws Exception
	 */
	public void processLOT(ArrayList<LiveOverTillVO> approvals) throws Exception {
		// Approving and revoking both take the whole list in one session call.
		getLOTSession().processLOT(approvals);
	}

	

	/**
	 * method to revoke Live Over Till .
	 * 
	 * @param List
	 *            <LiveOverTillVO>
	 * @throws Exception
	 */
	public void processLOTRevoke(ArrayList<LiveOverTillVO> approvals) throws Exception {
		// Revocation uses the same value object type as processLOT.
		getLOTSession().processLOTRevoke(approvals);
	}
	
	/**
	 * method to get LiveOverTillSession .
	 * 
	 * @return LiveOverTillSession
	 * @throws LookupException
	 */
	private LiveOverTillSession getLOTSession() throws LookupException {

		// Looked up on every call rather than held in a field.
		LiveOverTillSession session = (LiveOverTillSession) ContextWrapper
				.lookup("ebap/LiveOverTillSessionBean/remote");
		return session;
	}
}
