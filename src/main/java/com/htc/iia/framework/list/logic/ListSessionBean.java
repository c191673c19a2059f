/*
 * Session bean that serves list requests by passing each call straight to the static ListLogic
 * methods, so it keeps no state between calls. Its container lifecycle callbacks do nothing.
 */
package com.htc.iia.framework.list.logic;

import com.htc.iia.framework.exception.ListException;
import com.htc.iia.framework.persistence.list.StringList;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 *  This SessionBean implementation is created through ListSessionHome.
 *  It provides a direct interface for executing a page list request.
 */
public class ListSessionBean implements SessionBean{



	private static final long serialVersionUID = 1L;

	private SessionContext ctx;

  public void ejbCreate()
    throws CreateException, EJBException, RemoteException
  {
	  
  }


  public void ejbActivate()
    throws EJBException
  {
  }


  public void ejbPassivate()
    throws EJBException
  {
  }


  public void ejbRemove()
    throws EJBException
  {
  }


  public void setSessionContext(SessionContext ctx)
    	throws EJBException
  {
  }

  /**
   * pageOffset becomes ListLogic's offset argument, and any ListException from the query reaches
   * the caller unchanged.
   */
  public StringList getListPage(String queryName, HashMap queryParms, int pageSize, int pageOffset) 
	throws ListException {
	  return ListLogic.getListPage(queryName, queryParms, pageSize, pageOffset);
  }

  /**
   * The count comes from the same named query and parameters as the page, so callers can work out
   * page totals from it.
   */
  public int getListRecordCount(String queryName, HashMap queryParms) 
	throws ListException {
	  return ListLogic.getListRecordCount(queryName, queryParms);
  }


}
