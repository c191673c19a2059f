package com.htc.iia.framework.persistence.sql;

import com.htc.iia.framework.exception.MissingMappingException;

/**
 * An update statement read by name from the SQL update repository (SQLUpdateAdapter). Its
 * parameters are set by name through the statement's mapping, as for a SQLObject query, and
 * getQuery returns the statement with the values in place of the '?'s.
 */
public class SQLUpdateObject extends SQLObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an update from a SQLUpdateAdapter entry
	 * 
	 * @param updateName the name of the sql element in the update repository
	 * @throws MissingMappingException when no update has that name
	 */
	public SQLUpdateObject(String updateName) throws MissingMappingException {
		super(SQLUpdateAdapter.getUpdate(updateName), "", "", SQLUpdateAdapter.getMapping(updateName));
	}
}
