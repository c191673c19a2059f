/*
 * Local home for the party entity bean: create builds one from a Valuable and also declares
 * SQLException, and findByPrimaryKey loads one by its Long key.
 */
package com.htc.iia.security.party.db;

import com.htc.iia.framework.Valuable;

import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface PartyEntityHome extends EJBLocalHome {

	public PartyEntityLocal create(Valuable valuable) throws EJBException, SQLException, CreateException;
	public PartyEntityLocal findByPrimaryKey(Long partySK) throws EJBException, FinderException;
}
