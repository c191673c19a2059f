package com.htc.grt.vr.admin.metadata.db;

import com.htc.grt.vr.admin.metadata.vo.RptTableVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads and writes report table rows through named statements, keyed by tableSK.
 */
public class RptTableJavaBean {

	Long seqValue = null;
    
	/**
	 * Creating an entry in the table, if the tableSK is not populated, else will
	 * perform an update statement
	 * @param vo
	 * @return
	 */
	public RptTableVO create(RptTableVO vo)
	{
		
   /**
	* -- Get the sequence for ID. 
	*/

    HashMap paramMap = null;
	try
	{
	
		
	    // A tableSK of zero marks a new table. A null tableSK throws here, nothing is written,
	    // and the exception reaches the caller unchecked.
	    if(vo.getTableSK().intValue() == 0)
	    {
	    	
			DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
			seqValue = new Long(seqFactory.nextValue("rpttable"));
			
			// The key is set before the map is built, so the insert binds the new value and the
			// returned VO carries it.
			vo.setTableSK(seqValue);
						
			paramMap = getParamHashMap(vo);
	   /**
		* -- StatementName :RPTTableInsertStatement
		* -- Query for insert statement
		*/			
			DBTransactionHandler.doDBTransaction("RPTTableInsertStatement", paramMap);
	    	
	    }
	    else
	    {
	    	
			seqValue = null;
			paramMap = getParamHashMap(vo);
	   /**
		* -- StatementName :RPTTableUpdateStatement
		* -- Query for Update statement
		*/
			DBTransactionHandler.doDBTransaction("RPTTableUpdateStatement", paramMap);
	    
	    }

	    
    }
    catch(Exception ex)
    {
    	throw new RuntimeException(ex);
    }

	// The VO is returned only after the statement has run. Exceptions reach the caller unchecked
	// from the catch above.
	return vo;
	}

	
	/**
	 * Returns one VO per matching row. The list is empty when no row matches or when the query or
	 * the parsing throws.
	 */
	public ArrayList findByPrimaryKey( Long ID )
	{

   /**
	* -- Retrieve the record based on the table SK supplied.
	*/
		ArrayList arrListVO = new ArrayList();
		
		try
		{

		    HashMap params = new HashMap();        
            params.put("tableSK", ID);
            /**
			 * -- StatementName : RPTTableFindByPK
			 * -- Query for select statement
			 */
            String queryName = "RPTTableFindByPK";
            ArrayList resultset = QueryManager.executeQuery(queryName,params);

            arrListVO = getVOFromResult( resultset );
					    
		}
		catch(Exception ex)
		{
									
		}
    
		return arrListVO;

	}
		
	
	/**
	 * This method declares no checked exceptions, so a failure from doDBTransaction can only reach
	 * the caller unchecked.
	 */
	public void delete( Long ID)
	{
		HashMap params = new HashMap();        
        params.put("tableSK", ID);
        /**
		 * -- StatementName : RptTableDeleteStatement
		 * -- Query for delete statement
		 */
		DBTransactionHandler.doDBTransaction("RptTableDeleteStatement", params );
	}
	
	
	private HashMap getParamHashMap(RptTableVO vo)
	{
		HashMap params= new HashMap();        
		
		// Both audit dates are reset to now on every call, so an update also passes a fresh
		// dateCreated.
		vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
		vo.setDateModified(new Timestamp(System.currentTimeMillis()));
		//generate the output fields
		params.put("companySK", vo.getCompanySK());
		params.put("schemaSK", vo.getSchemaSK());
		params.put("tableSK", vo.getTableSK());
		params.put("tableName", vo.getTableName());
		params.put("tableDesc", vo.getTableDesc());
		params.put("title", vo.getTitle());
		params.put("sortOrder", vo.getSortOrder());
		params.put("activeFlag", vo.getActiveFlag());
		params.put("activeDate", FormatUtility.getDateFormatForInsert(vo.getActiveDate() ));
		params.put("dateCreated", FormatUtility.getDateFormatForInsert(vo.getDateCreated() ));
		params.put("userCreated", vo.getUserCreated());
		params.put("dateModified", FormatUtility.getDateFormatForInsert(vo.getDateModified() ));
		params.put("userModified", vo.getUserModified());
		params.put("refDate", FormatUtility.getDateFormatForInsert(vo.getRefDate()));
		params.put("baseSchemaVer", vo.getBaseSchemaVer());
		
		return params;
	}
    
	/**
	 * Positions follow the select order of RPTTableFindByPK. Numbers arrive as Strings, the four
	 * dates arrive as Timestamps, and baseSchemaVer is a String.
	 */
	private ArrayList getVOFromResult( ArrayList arrResult )
	{
		ArrayList arrListVO = new ArrayList();

		ArrayList innerList = null;
        RptTableVO vo = null;
		int size = 0;
		if(arrResult != null)
			size = arrResult.size();
		
		for(int i = 0; i< size; i++)
		{
			 innerList = (ArrayList)arrResult.get( i );
			if ( innerList != null && ( innerList.size() ) != 0 )
			{
			   vo = new RptTableVO();

			   // A null or non-numeric String here throws NumberFormatException. findByPrimaryKey
			   // then returns an empty list.
			   vo.setCompanySK(new Long((String)innerList.get(0)));;
			   vo.setSchemaSK(new Long((String)innerList.get(1)));;
			   vo.setTableSK(new Long((String)innerList.get(2)));;
			   vo.setTableName((String)innerList.get(3));
			   vo.setTableDesc((String)innerList.get(4));
			   vo.setTitle((String)innerList.get(5));
			   vo.setSortOrder(new Long((String)innerList.get(6)));
			   vo.setActiveFlag((String)innerList.get(7));
			   java.sql.Timestamp dt1 = (java.sql.Timestamp)innerList.get(8);
			   vo.setActiveDate(dt1);
			   java.sql.Timestamp dt2 = (java.sql.Timestamp)innerList.get(9);
			   vo.setDateCreated(dt2);
			   vo.setUserCreated((String)innerList.get(10));
			   java.sql.Timestamp dt3 = (java.sql.Timestamp)innerList.get(11); 
			   vo.setDateModified(dt3);
			   vo.setUserModified((String)innerList.get(12));
			   java.sql.Timestamp dt4 = (java.sql.Timestamp)innerList.get(13); 
			   vo.setRefDate(dt4);
			   vo.setBaseSchemaVer((String)innerList.get(14));
			
				arrListVO.add( vo );
			}
			
		}
		
	
		return arrListVO;
	}
	
}
