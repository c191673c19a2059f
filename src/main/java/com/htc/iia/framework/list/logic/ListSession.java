package com.htc.iia.framework.list.logic;

import javax.ejb.EJBObject;

/*
 * This is the remote interface for ListSessionBean.
 */
public interface ListSession extends Listible, EJBObject {

}
