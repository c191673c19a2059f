package com.htc.iia.hrms.service;

import com.htc.iia.co.db.Committee;
import com.htc.iia.co.db.CommitteeType;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.CommitteeSession;

import java.util.ArrayList;

/**
 * Facade over the remote CommitteeSession bean; each method looks it up again.
 */
public class CommitteeService {

	private static CommitteeService instance = null;

	/**
	 * @see This constructor for CommitteeService initialize the instance of
	 *      CommitteeService.
	 */
	private CommitteeService() {
	}

	/**
	 * @see This getInstance() method for CommitteeService creates an instance
	 *      of CommitteeService. If one is already created then same instance
	 *      will be returned.
	 * @return CommitteeService getInstance
	 */
	public static CommitteeService getInstance() {
		// Creates the instance on the first call and returns the stored one afterwards.
		if (instance == null) {
			instance = new CommitteeService();
		}
		return instance;
	}

	public void delete(Committee committee) throws Exception {
		// Takes the whole Committee object, unlike the fetch and disperse methods, which take a
		// Long key.
		this.getCommitteeSession().delete(committee);
	}//End of delete

	/**
	 * @param committeeSK
	 * @return Committee fetchCommitteeByID
	 * @throws Exception
	 */
	public Committee fetchCommitteeByID(Long committeeSK) throws Exception {
		return this.getCommitteeSession().findCommitteeByID(committeeSK);
	}//End of fetchComittee By ID
	
	/**
	 * @param purposeSK
	 * @return CommitteeType fetchCommitteeTypes
	 * @throws Exception
	 */
	public ArrayList<CommitteeType> fetchCommitteeTypes(Long purposeSK) throws Exception {
		return this.getCommitteeSession().fetchCommitteeTypes(purposeSK);
	}//End of fetchCommitteeTypes

	/**
	 * @param committee
	 * @return Committee save
	 * @throws Exception
	 */
	public Committee save(Committee committee) throws Exception {
		return this.getCommitteeSession().save(committee);
	}//End of save()

	/**
	 * @param committeeSK
	 * @return Committee disperse
	 * @throws Exception
	 */
	public Committee disperse(Long committeeSK) throws Exception {
		// Returns the Committee the bean produces after dispersing it.
		return this.getCommitteeSession().disperse(committeeSK);
	}//End of disperse

	/**
	 * @return committeeSession getCommitteeSession
	 * @throws LookupException
	 */
	private CommitteeSession getCommitteeSession() throws LookupException {
		CommitteeSession session = null;
		// Fresh lookup per call; a missing binding throws LookupException.
		session = (CommitteeSession) ContextWrapper
				.lookup("ebap/CommitteeSessionBean/remote");
		return session;
	}//End of getCommittee Session
}
