/*
 * Groups one RptCategoryMainVO with two raw ArrayLists, tablesVO and fieldsVO, behind setters and
 * getters that store and return the same references. Changes made to a list after setting it
 * therefore show through the getter. The five Valuable audit getters always return null, and their
 * setters ignore the argument.
 */
package com.htc.grt.vr.admin.tablesetup.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;
import java.util.ArrayList;

public class DefineTablesVO implements Valuable
{	
	private RptCategoryMainVO mainVO;
	/**
	 * Raw lists: nothing enforces their element type, so readers must cast each element. Both
	 * lists stay null until set.
	 */
	private ArrayList tablesVO;
	private ArrayList fieldsVO;
	
	public String getCompanyID()
	{
		return null;
	}

	public Timestamp getDateCreated()
	{
		return null;
	}

	public Timestamp getDateModified()
	{
		return null;
	}

	public String getUserCreated()
	{
		return null;
	}

	public String getUserModified()
	{
		return null;
	}

	public void setCompanyID(String company_id)
	{
	}

	public void setDateCreated(Timestamp date_created)
	{
	}

	public void setDateModified(Timestamp date_modified)
	{
	}

	public void setUserCreated(String user_created)
	{
	}

	public void setUserModified(String user_modified)
	{
	}

    public void setMainVO( RptCategoryMainVO mainVO )
    {
        this.mainVO = mainVO;
    }

    public RptCategoryMainVO getMainVO()
    {
        return this.mainVO;
    }

    public void setTablesVO( ArrayList tablesVO )
    {
        this.tablesVO = tablesVO;
    }
    
    public ArrayList getTablesVO()
    {
        return this.tablesVO;
    }

    public void setFieldsVO( ArrayList fieldsVO )
    {
        this.fieldsVO = fieldsVO;
    }
    
    public ArrayList getFieldsVO()
    {
        return this.fieldsVO;
    }

}
