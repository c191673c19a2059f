/*
 * Stateless EJB that forwards each CommitteeSession call to a static CommitteeLogic method,
 * passing the injected EntityManager last. It holds no SessionContext, so failures are not marked
 * for rollback here and simply propagate to the caller.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.Committee;
import com.htc.iia.co.db.CommitteeType;
import com.htc.iia.hrms.bo.logic.CommitteeLogic;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class CommitteeSessionBean implements CommitteeSession, Serializable
{
	private static final long serialVersionUID = 7205979457970327492L;
	
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Override
	public void delete(Committee committee) throws Exception {
		CommitteeLogic.delete(committee, entityManager);
	}

	@Override
	public Committee findCommitteeByID(Long committeeID) throws Exception {
		// findCommitteeByID maps to CommitteeLogic.fetchCommitteeByID, and the result is returned
		// unchanged.
		return CommitteeLogic.fetchCommitteeByID(committeeID,entityManager);
	}

	@Override
	public Committee save(Committee committee) throws Exception {
		return CommitteeLogic.save(committee, entityManager);
	}
	
	@Override
	public ArrayList<CommitteeType> fetchCommitteeTypes(Long purposeID) throws Exception
	{
		// The logic method is named fetchCommitteeType, in the singular, even though it returns
		// the list of types.
		return CommitteeLogic.fetchCommitteeType(purposeID,entityManager);
	}
	
	@Override
	public Committee disperse(Long committeeSK) throws Exception {
		return CommitteeLogic.disperse(committeeSK, entityManager);
	}
}
