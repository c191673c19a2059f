/*
 * Declares the remote EJB interface of a record-editing session: a client names the record type
 * with getValuableName, then creates, copies, fetches, saves or deletes Valuable records by
 * integer ID and reads a parameter map. Every method can throw EJBException, RemoteException and
 * the framework's BaseException, so each call must handle both transport and business failures.
 */
package com.htc.iia.framework.list.recordedit.logic;

import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.BaseException;

import java.util.HashMap;

/**
 * As an EJBObject, this is the remote stub that RecordEditSessionHome.create hands out. saveRecord
 * returns a Valuable while deleteRecord returns nothing, so only saving gives a record back to the
 * caller.
 */
public interface RecordEditSession extends javax.ejb.EJBObject
{
//------------------------------------------------------------------------------
//	getValuableName()
//------------------------------------------------------------------------------
	public String getValuableName()
		throws javax.ejb.EJBException, java.rmi.RemoteException, BaseException;
//------------------------------------------------------------------------------
//	createRecord()
//------------------------------------------------------------------------------
	public Valuable createRecord()
		throws javax.ejb.EJBException, java.rmi.RemoteException, BaseException;
//------------------------------------------------------------------------------
//	copyRecord()
//------------------------------------------------------------------------------
	public Valuable copyRecord(int id)
		throws javax.ejb.EJBException, java.rmi.RemoteException, BaseException;
//------------------------------------------------------------------------------
//	getRecord()
//------------------------------------------------------------------------------
	public Valuable getRecord(int id)
		throws javax.ejb.EJBException, java.rmi.RemoteException, BaseException;
//------------------------------------------------------------------------------
//	saveRecord()
//------------------------------------------------------------------------------
	public Valuable saveRecord(Valuable record)
		throws javax.ejb.EJBException, java.rmi.RemoteException, BaseException;
//------------------------------------------------------------------------------
//	deleteRecord()
//------------------------------------------------------------------------------
	public void deleteRecord(int id)
		throws javax.ejb.EJBException, java.rmi.RemoteException, BaseException;
//------------------------------------------------------------------------------
//	getParameterMap()
//------------------------------------------------------------------------------
	public HashMap getParameterMap()
		throws javax.ejb.EJBException, java.rmi.RemoteException, BaseException;
}
