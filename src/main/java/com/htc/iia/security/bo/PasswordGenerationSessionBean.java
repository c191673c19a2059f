package com.htc.iia.security.bo;

import com.htc.iia.security.bo.logic.PasswordGenerationLogic;
import com.htc.iia.security.co.db.Party;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * This class is the session bean for password generation.
 */
@Stateless
public class PasswordGenerationSessionBean implements PasswordGenerationSession,Serializable{

	/**
	 * Fixed serial version. Keep it unchanged when fields change.
	 */
	private static final long serialVersionUID = -7200957898838910940L;
	
	@PersistenceContext(unitName = "postgresDataSource")	
	private EntityManager entityManager;
	private SessionContext sctx;
	
	@Resource
	private void setSessionContext(SessionContext sctx) {
		this.sctx = sctx;
	}
	
	/**
	 * This method is used for the mailing the password to the users.
	 * 
	 * @param objArrayList ArrayList
	 * @return void
	 * @throws Exception 
	 */
	public void generatePassword(ArrayList<Party> objArrayList) throws Exception {
		try {
			PasswordGenerationLogic.generatePassword(entityManager,objArrayList);
		}catch(Exception ex){
			// Marks the transaction so that nothing from a partly processed list is committed. The
			// exception is then rethrown so the caller sees the failure.
			sctx.setRollbackOnly();
			throw ex;
		}
	}
}
