package com.htc.iia.framework.list.recordedit.logic;

import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.RecordEditException;
import com.htc.iia.framework.list.ListPropertiesAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;

//------------------------------------------------------------------------------
//	DetailRecordEditLogic
//
//	Provides business logic for accessing the detail records that are stored
//	in a collection within the master object.  By working
//	with a set of common detail logic classes, this process can be made
//	independent of its container.
//------------------------------------------------------------------------------
public class DetailRecordEditLogic
{
	String listName;
	Valuable masterVO;		// The master application object
	Class detailClass;		// The detail Valuable class
	ArrayList detailList;	// The master object's java collection class
//------------------------------------------------------------------------------
//	DetailRecordEditLogic()
//
//	This constructor is used when there is a master object from which to
//	load the detail records.  This uses the detail ValuableList meta data to
//	find which getter method of the master application object provides access
//	to the detail objects.  Each Valuable's position in the master object's
//	collection class may or may not be related to the detail ID, depending
//	on how it was loaded into the master.
//------------------------------------------------------------------------------
	public DetailRecordEditLogic(Valuable vo, String list) throws RecordEditException
	{
		Method m = null;
		Class[] emptySig = new Class[0];
		listName = list;
		masterVO = vo;
		try
		{
			// Get the collection property name
			Class masterClass = masterVO.getClass();
			// The list name keys the ListPropertiesAdapter meta data. A property such as
			// "detailList" becomes the no-argument getter "getDetailList".
			String detailVOProp = ListPropertiesAdapter.getDetailVOProperty(listName);
			// Save the collection class
			m = masterClass.getMethod(getMethodName(detailVOProp), emptySig);
			// The getter's result must be an ArrayList. Every add, set and remove in this class
			// acts on that same returned list object.
			detailList  = (ArrayList)m.invoke(masterVO, new Object[0]);
			// Get the detail Valuable class name
			String detailVOClass = ListPropertiesAdapter.getDetailVOClass(listName);
			// Load the Valuable class
			detailClass = Class.forName(detailVOClass);
		}
		catch (Exception e)
		{
			// Any lookup, reflection or cast failure is wrapped in RecordEditException, so
			// construction either fully succeeds or throws.
			throw new RecordEditException("Error creating detail access object", e);
		}
	}
//------------------------------------------------------------------------------
//	getMethodName()
//------------------------------------------------------------------------------
	private String getMethodName(String propertyName)
	{
		// "name" becomes "getName". An empty property name throws StringIndexOutOfBoundsException
		// here.
		return "get" +
			propertyName.substring(0,1).toUpperCase() +
			propertyName.substring(1);
	}
//------------------------------------------------------------------------------
//	setMethodName()
//------------------------------------------------------------------------------
	private String setMethodName(String propertyName)
	{
		return "set" +
			propertyName.substring(0,1).toUpperCase() +
			propertyName.substring(1);
	}
//------------------------------------------------------------------------------
//	getDetailIndex()
//
//	Iterate through the collection looking for the record where the designated
//	ID field has a matching ID. Returns the record's collection index, or -1
//	if there is no match.
//------------------------------------------------------------------------------
	private int getDetailIndex(int id) throws RecordEditException
	{
		int index = -1;
		Method m;
		try
		{
			// Column 0 of the list meta data names the ID field, and its getter must return an
			// Integer.
			m = detailClass.getMethod(getMethodName(ListPropertiesAdapter.
				getColumnField(listName, 0)), new Class[0]);
			// The first match wins, so a later record with a duplicate ID is never found. An empty
			// list returns -1.
			for (int i = 0; i < detailList.size(); i++)
			{
				Object detailVO = detailList.get(i);
				Integer testID = (Integer)m.invoke(detailVO, new Object[0]);
				if (testID.intValue() == id)
				{
					index = i; 
					break;
				}
			}
		}
		catch (Exception e)
		{
			throw new RecordEditException(e);
		}
		return index; 
	}
//------------------------------------------------------------------------------
//	createDetailRecord()
//
//	Creates a detail record for the page. Performs an instance of its Valuable
//	class and then assigns it each negative ID down to -999 that is not taken
//	by existing members of the data collection; the last one assigned remains.
//------------------------------------------------------------------------------
	public Valuable createDetailRecord() throws RecordEditException
	{
		Valuable vo = null;
		try
		{
			vo = (Valuable)detailClass.newInstance();
			// Every free ID from -1 down to -999 is set in turn, so the record ends with the
			// lowest free ID in that range. With -1 and -2 taken it ends as -999. If all are
			// taken, no setter runs and the ID keeps the value the new instance started with.
			for (int id = -1; id > -1000; id--)
			{
				if (getDetailIndex(id) < 0)
				{
					Class[] sig = new Class[1];
					sig[0] = int.class;
					Object[] args = new Object[1];
					args[0] = new Integer(id);
					// The ID setter must take a primitive int, to match sig.
					Method m = detailClass.getMethod(
						setMethodName(ListPropertiesAdapter.
							getColumnField(listName,0)), sig);
					m.invoke(vo, args);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new RecordEditException(e);
		} 
		return vo;
	}
//------------------------------------------------------------------------------
//	copyDetailRecord()
//
//	Currently creates a new detail record; the given ID is not used.
//------------------------------------------------------------------------------
	public Valuable copyDetailRecord(int id) throws RecordEditException
	{
		return createDetailRecord();
	}
//------------------------------------------------------------------------------
//	getDetailRecord()
//
//	Gets the detail record for the page from the viewable collection.
//------------------------------------------------------------------------------
	public Valuable getDetailRecord(int id) throws RecordEditException
	{
		// The ID must be present. For an unknown ID the index is -1, and ArrayList.get throws
		// IndexOutOfBoundsException, which is not wrapped in RecordEditException.
		return (Valuable)detailList.get(getDetailIndex(id));
	}
//------------------------------------------------------------------------------
//	saveDetailRecord()
//
//	Saves the detail Valuable into the master object's collection, replacing
//	the record with the same ID or adding it if there is none.
//------------------------------------------------------------------------------
	public void saveDetailRecord(Valuable value) throws RecordEditException
	{
		try
		{
			Method m = detailClass.getMethod(getMethodName(
				ListPropertiesAdapter.getColumnField(listName, 0)), new Class[0]);
			int id = ((Integer)m.invoke(value, new Object[0])).intValue();
			int rec = getDetailIndex(id);
			// A new ID is appended at the end of the list. An existing ID is replaced in place, so
			// the order of the list is kept.
			if (rec < 0)
			{
				detailList.add(value);
			}
			else
			{
				detailList.set(rec, value);
			}
		}
		catch (Exception e)
		{
			throw new RecordEditException(e);
		}
	}
//------------------------------------------------------------------------------
//	deleteDetailRecord()
//
//	Delete it by removing the ID.
//------------------------------------------------------------------------------
	public void deleteDetailRecord(int id) throws RecordEditException
	{
		int rec = getDetailIndex(id);
		// An unknown ID is ignored rather than reported.
		if (rec >= 0)
		{
			detailList.remove(rec);
		}
	}
}
