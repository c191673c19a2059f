/*
 * Declares the EJB home whose create call yields a new RecordEditSession remote stub.
 */
package com.htc.iia.framework.list.recordedit.logic;

public interface RecordEditSessionHome extends javax.ejb.EJBHome
{
	RecordEditSession create()
		throws javax.ejb.CreateException, javax.ejb.EJBException, java.rmi.RemoteException;
}
