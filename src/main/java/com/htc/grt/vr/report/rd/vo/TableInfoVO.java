/*
 * Describes one table in a report's data layout: its name, ID, level, parent table name, whether
 * it has children, two sequence numbers, a filter string, and several raw ArrayLists of column,
 * expression, sort, filter, category and function-expression entries. Lists are stored and
 * returned by reference, so a caller that changes a list after passing it in or reading it out
 * also changes this object. The company ID, date and user accessors hold nothing: their getters
 * return null and their setters drop their arguments.
 */
package com.htc.grt.vr.report.rd.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;
import java.util.ArrayList;

public class TableInfoVO implements Valuable
{
	//Fields
	private String  name ;
	/**
	 * A raw ArrayList with no element type, so any object can be added and a reader's cast fails
	 * only at run time; it is null until set.
	 */
	private ArrayList columnInfoVOs;
	private ArrayList columnExprInfoVOs;
	/**
	 * A primitive int that reads 0 until setLevel is called.
	 */
	private int level ;
	private ArrayList sortInfoVOs;
	private ArrayList filterInfoVOs;
	private String filter;
	private int tableID;
	/**
	 * Nothing here keeps this list and categoryOperationIDList the same length or in step; each
	 * setter replaces only its own list.
	 */
	private ArrayList categoryIDList;
	private ArrayList categoryOperationIDList;
	private ArrayList functionExprFieldID;
	private String parentTableName;
	//to check whether table has child tables or not.
	private boolean hasChild;
	/**
	 * sequence and actualSequence are independent; neither setter touches the other, so a caller
	 * that reads both must set both.
	 */
	private int sequence;
	private int actualSequence;

	/**
	 * Always returns null, because the class has no company ID field; the matching setter below
	 * ignores its argument.
	 */
	public String getCompanyID()
	{
		return null ;
	}

	public Timestamp getDateCreated()
	{
		return null ;
	}

	public Timestamp getDateModified()
	{
		return null ;
	}

	public String getUserCreated()
	{
		return null;
	}

	public String getUserModified()
	{
		return null ;
	}

	public void setCompanyID( String company_id )
	{
		
	}
	
	public void setDateCreated( Timestamp date_created )
	{
		
	}
	
	public void setDateModified( Timestamp date_modified ) 
	{
		
	}
	
	public void setUserCreated( String user_created )
	{
		
	}
	
	public void setUserModified( String user_modified ) 
	{
		
	}
	
	public void setName ( String name )
	{
		this.name = name ;
	}

	public String getName()
	{
		return this.name ;
	}

	public void setColumnInfoVOs( ArrayList columnInfoVOs)
	{
		this.columnInfoVOs = columnInfoVOs;
	}
	
	/**
	 * Returns the stored list itself, not a copy, so changes the caller makes show up in this
	 * object.
	 */
	public ArrayList getColumnInfoVOs()
	{
		return this.columnInfoVOs ; 
	}
	
	public void setColumnExprInfoVOs( ArrayList columnExprInfoVOs)
	{
		this.columnExprInfoVOs = columnExprInfoVOs;
	}
	
	public ArrayList getColumnExprInfoVOs()
	{
		return this.columnExprInfoVOs ; 
	}
	
	public void setLevel( int level )
	{
		this.level = level;
	}
	
	public int getLevel()
	{
		return this.level; 
	}

	public void setTableID( int tableID )
	{
		this.tableID = tableID;
	}
	
	public int getTableID()
	{
		return this.tableID; 
	}
	
	public void setSortInfoVOs(ArrayList sortInfoVOs)
	{
		this.sortInfoVOs = sortInfoVOs;
	}
	
	public ArrayList getSortInfoVOs()
	{
		return this.sortInfoVOs; 
	}

	public void setFilterInfoVOs(ArrayList filterInfoVOs)
	{
		this.filterInfoVOs = filterInfoVOs;
	}
	
	public ArrayList getFilterInfoVOs()
	{
		return this.filterInfoVOs; 
	}

	/**
	 * filter is a plain String kept apart from filterInfoVOs; setting one leaves the other as it
	 * was.
	 */
	public void setFilter(String filter)
	{
		this.filter = filter;
	}
	
	public String getFilter()
	{
		return this.filter; 
	}

	public void setCategoryIDList(ArrayList categoryIDList)
	{
		this.categoryIDList = categoryIDList ;
	}
	
	public ArrayList getCategoryIDList()
	{
		return this.categoryIDList; 
	}

	public void setCategoryOperationIDList(ArrayList categoryOperationIDList)
	{
		this.categoryOperationIDList = categoryOperationIDList ;
	}
	
	public ArrayList getCategoryOperationIDList()
	{
		return this.categoryOperationIDList; 
	}
	
	/**
	 * 
	 * @return the functionExprFieldID
	 */
	public ArrayList getFunctionExprFieldID() {
		return this.functionExprFieldID;
	}
	/**
	 * 
	 * @param functionExprFieldID  the functionExprFieldID to set
	 */
	public void setFunctionExprFieldID(ArrayList functionExprFieldID) {
		this.functionExprFieldID = functionExprFieldID;
	}
	
	/**
	 * 
	 * @return the parentTableName
	 */
	public String getParentTableName() {
		return this.parentTableName;
	}
	
	/**
	 * 
	 * @param parentTableName  the parentTableName to set
	 */
	public void setParentTableName(String parentTableName) {
		this.parentTableName = parentTableName;
	}
	
	/**
	 * 
	 * @return hasChild
	 */
	public boolean getHasChild() {
		return this.hasChild;
	}
	
	/**
	 * 
	 * @param hasChild  hasChild to set
	 */
	public void setHasChild(boolean hasChild) {
		this.hasChild = hasChild;
	}
	/**
	 * @return Returns the sequence.
	 */
	public int getSequence() {
		return this.sequence;
	}
	/**
	 * @param sequence The sequence to set.
	 */
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}
	/**
	 * @return Returns the actualSequence.
	 */
	public int getActualSequence() {
		return this.actualSequence;
	}
	/**
	 * @param actualSequence The actualSequence to set.
	 */
	public void setActualSequence(int actualSequence) {
		this.actualSequence = actualSequence;
	}
}
