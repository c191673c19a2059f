package com.htc.iia.security.bo;

import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.security.bo.logic.EmailLogic;
import com.htc.iia.security.ib.EmailIB;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * This session bean has the email sending and get project parameter functionalities. 
 */
@Stateless
public class EmailSessionBean implements EmailSession
{

	/**
	 * Both methods read and write through this container-managed EntityManager of the
	 * postgresDataSource unit.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sessionContext;
	
	/**
	 * This method is used to set the session context.
	 * @param SessionContext
	 */
	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	/**
	 * This method is used to send mails from an application.
	 * @param eIBLst ArrayList of mails to send
	 */
	public void sendMail(ArrayList<EmailIB> eIBLst) throws Exception 
	{
		// The whole list is handed to EmailLogic in one call, inside this bean's transaction.
		EmailLogic.sendMail(entityManager,eIBLst);
	}
	
	/**
	 * This method will return the value of the project parameter.
	 * @param pCode String project parameter code
	 * @return String value of the parameter
	 * @throws Exception 
	 */
	public String getPath(String pCode) throws Exception 
	{
		// Returns the value of any project parameter code, not only paths.
		return ProjectParameterLogic.getParameters(pCode, entityManager);
    }
}
