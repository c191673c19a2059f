/*
 * Serializable page of results that exposes its size and its rows, with a setter that replaces the
 * collection.
 */
package com.htc.iia.framework.persistence.list;

import java.io.Serializable;
import java.util.Collection;

public interface PageListible extends Serializable{

	public int getListSize();

	public Collection getList();

	public void setColleciton( Collection pCollection);
	
}
