/*
 * Holds one page of string results as rows, each row a list of column values.
 */
package com.htc.iia.framework.persistence.list;

import java.util.ArrayList;
import java.util.Collection;

public class StringList
implements PageListible
{
	private Collection list = null;
	
	public StringList(Collection pRows)
	{
		list = pRows;
	}
	
	public Collection getList()
	{
		return list;
	}
	
	public void setColleciton(Collection col)
	{
		list = col;
	}
	
	public int getListSize()
	{
		return list.size();
	}
	
	/**
	 * Both row accessors cast the held collection and each row to ArrayList, so the list given to
	 * the constructor or setColleciton must be an ArrayList of ArrayLists.
	 */
	public ArrayList getRow(int pRowNum)
	{
		ArrayList al = (ArrayList) list;	
		ArrayList cols = (ArrayList) al.get(pRowNum);
		return (cols);
	}
	
	public String getRowValue(int pRowNum, int pColNum)
	{
		ArrayList al = (ArrayList) list;	
		ArrayList cols = (ArrayList) al.get(pRowNum);
		return (String) cols.get(pColNum);
	}
}
