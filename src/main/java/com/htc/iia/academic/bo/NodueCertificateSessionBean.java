/*
 * Stateless bean behind the no-due certificate operations. The two lookups call
 * NodueCertificateLogic with only the student, company and purpose keys and no entity manager.
 * Saving uses the injected entity manager. The administrator check passes the code, the roles and
 * the entity manager to ProjectParameterLogic.containsParameter.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.bo.logic.NodueCertificateLogic;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.db.NodueHeader;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class NodueCertificateSessionBean implements NodueCertificateSession, Serializable {

	private static final long serialVersionUID = 8495102800857882849L;
	private static Logger log = Logger.getInstance(NodueCertificateSessionBean.class);
	/**
	 * The entity manager.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Override
	public ArrayList<String> fetchApprovers(Long studentSK, String companyID, Long purposeSK) throws Exception {
		ArrayList<String> result = null;
		result = NodueCertificateLogic.fetchApprovers(studentSK,companyID,purposeSK);
		return result;
	}

	@Override
	public ArrayList<String> fetchNodueHeader(Long studentSK, String companyID, Long purposeSK) throws Exception {
		ArrayList<String> result = null;
		result = NodueCertificateLogic.fetchNodueHeader(studentSK,companyID,purposeSK);
		return result;
	}

	@Override
	public Boolean isAdministrator(String code, ArrayList<Role> roles) throws Exception {
		// The false default is always replaced by the result of containsParameter before that
		// result is logged and returned.
		Boolean isAdmin = false;
		isAdmin = ProjectParameterLogic.containsParameter(code, roles, entityManager);

		log.debug(" Is Admin :::::>" + isAdmin);
		return isAdmin;
	}

	@Override
	public NodueHeader saveNodueCertificate(NodueHeader nodueHeader) throws Exception {

		// The logic method's return value is not used: the caller gets back the same NodueHeader
		// object it passed in, along with any changes the logic made to it in place.
		NodueCertificateLogic.saveNodueCertificate(entityManager,nodueHeader);
		log.debug("NodueHeader details fetched.");
		return nodueHeader;
	}
}
