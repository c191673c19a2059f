package com.htc.iia.co.workflow.rolereassignment.service;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.RoleReassignmentSession;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * 
 * This class is being used as a helper for acquiring RoleReassignmentSessionBean
 */
public class RoleReassignmentService {

	private static RoleReassignmentService instance;

	/**
	 * Do not let anyone create an instance of this class.
	 */
	private RoleReassignmentService() {

	}

	/**
	 * This method is used to create an instance of this class for use the
	 * methods of the class.
	 * 
	 * @return Returns the instance of this class.
	 */
	public static RoleReassignmentService getInstance() {
		// The instance is created lazily without locking, so concurrent first calls may each build
		// one. That is harmless because the class keeps no state other than this field.
		if (instance == null) {
			instance = new RoleReassignmentService();
		}

		return instance;
	}

	/***
	 * This Method with reassign the Role For Workflow
	 * 
	 * @param roleReassignmentVoList
	 * 			ArrayList
	 * @param transTableName
	 * 			String
	 * @return boolean
	 * @throws RemoteException
	 * @throws Exception
	 */
	public boolean reassignRole(ArrayList<String> roleReassignmentVoList,String transTableName) throws RemoteException, Exception {

		return getRoleReassignmentSession().reassignRole(roleReassignmentVoList,transTableName);
	}
	
	/***
	 * This Method get the Transaction Table Name For corresponding Object
	 * 
	 * @param workFlowObject
	 * 			WorkflowObject
	 * @return String
	 * @throws RemoteException
	 * @throws Exception
	 */
	public String getTransactionTableName(WorkflowObject workFlowObject) throws RemoteException, Exception {

		return getRoleReassignmentSession().getTransactionTableName(workFlowObject);
	}

	/**
	 * This method is used to acquire RoleReassignmentSessionBean
	 * 
	 * @return Returns RoleReassignmentSessionBean
	 */
	private RoleReassignmentSession getRoleReassignmentSession() throws LookupException {
		// The bean is looked up again on every call and never cached, so each operation gets its
		// own remote proxy and a LookupException reaches the caller unchanged. The JNDI name must
		// match the binding of the deployed bean.
		final RoleReassignmentSession session = (RoleReassignmentSession) ContextWrapper
				.lookup("ebap/RoleReassignmentSessionBean/remote");
		return session;
	}
}
