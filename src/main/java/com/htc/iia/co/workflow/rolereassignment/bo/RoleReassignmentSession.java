/*
 * Remote EJB contract for the two role-reassignment operations: resolving a document type's
 * transaction table and reassigning the selected rows.
 */
package com.htc.iia.co.workflow.rolereassignment.bo;

import com.htc.iia.co.workflow.db.WorkflowObject;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface RoleReassignmentSession {

	boolean reassignRole(ArrayList<String> roleReassignmentVoList,String currentTransTableName) throws RemoteException, Exception;
	String getTransactionTableName(WorkflowObject workFlowObject) throws RemoteException, Exception;

}
