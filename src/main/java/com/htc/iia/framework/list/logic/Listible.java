/*
 * Declares the list operations used through the remote session: fetching one page of a named
 * query's results as a StringList, and counting the rows that query matches.
 */
package com.htc.iia.framework.list.logic;

import com.htc.iia.framework.exception.ListException;
import com.htc.iia.framework.persistence.list.StringList;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;

public interface Listible extends SessionBean {

	public StringList getListPage(
			String queryName,
			HashMap queryParms,
			int pageSize,
			int pageOffset
		) throws RemoteException, 
				 EJBException, ListException;

	public int getListRecordCount(
			String queryName,
			HashMap queryParms
		) throws RemoteException, 
				 EJBException, ListException;

}
