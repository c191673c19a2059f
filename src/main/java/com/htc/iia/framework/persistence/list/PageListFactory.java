/*
 * Runs paged SQL searches and turns the rows into page lists: value objects filled through
 * setters, rows of strings, or maps keyed by column name. It also counts the rows a query would
 * return. Each paged search appends the vendor's row-range clause to the criteria's query,
 * executes it on a plain Statement and converts the result set. The list variants then apply the
 * query's post-processors. A single instance built at class load holds the vendor, and every
 * public query method locks that instance, so searches run one at a time.
 */
package com.htc.iia.framework.persistence.list;

import com.htc.iia.framework.exception.PageIteratorException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.DbSpecificFactory;
import com.htc.iia.framework.persistence.Vendor;
import com.htc.iia.framework.persistence.sql.SQLObject;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PageListFactory  {

	final static Logger log =
		Logger.getInstance(PageListFactory.class);

	/**
	 * Built eagerly when the class loads. If the vendor cannot be built, dbVendor is null and each
	 * paged search fails at the subset clause, which surfaces as a PageIteratorException.
	 */
	private static PageListFactory factory = new PageListFactory();
	/**
	 * Supplies the row-range clause for every paged search; getSqlCount does not use it.
	 */
	private Vendor dbVendor;
	
	// -----------------------------------
	//  Constructors
	// -----------------------------------
	
	private PageListFactory() {
		
		// This local shadows the static field of the same name, so the singleton is not touched
		// here.
		DbSpecificFactory factory = new DbSpecificFactory();
		dbVendor = factory.buildExplicitVendor();
		
	}
	
	public static PageListFactory getFactory() {
		
		return factory;
		
	}
	
	// -----------------------------------
	//  Public Methods
	// -----------------------------------
	
	public synchronized PageListible getSqlValueList(int pStart,
			int pEnd, SqlCriteria pCriteria) throws Exception {
		
		// Runs the criteria's query limited by the vendor clause to pStart..pEnd. Each row is
		// mapped into the criteria's value type, then post processing runs. Like the string
		// variants this method is synchronized on the singleton.
		PageListible list = null;
		ResultSet rs = null;
		Statement stmt = null;
		Connection con = null;
		
		try {
		
			SQLObject sqlObj = pCriteria.getSqlObject();
			String sql = sqlObj.getQuery();
			
			// For pStart 11 and pEnd 20 the text becomes the query, a space, and whatever clause
			// the vendor returns for 11 and 20. The bounds are passed on unchecked.
			sql = sql + " " + dbVendor.getSubsetQueryClause(pStart,pEnd);

			// Outside a container transaction this is DBManager's shared connection. The finally
			// block closes it, so the next getConnection call opens a new one.
			con = DBManager.getConnection();
			 
			stmt = con.createStatement();
			
		    log.info("Performing Page Search with: " + sql);
			
			rs =  stmt.executeQuery(sql);
			
			log.info("Retrieved page result set");
			
			// Rows are mapped into instances of the criteria's value type before post-processing
			// sees them.
			list = getListFromSet(pCriteria.getValueListType(),rs);
			
			PostProcessor.process( list, sqlObj.getPostProcess() );
				
			
			
		   // The statement is closed before the result set. Errors from the statement close are
		   // dropped, but an exception from rs.close() goes to the catch block below.
		   if(rs != null) {
		   
		        log.info("Closing connection");
					
				try {
					
					stmt.close();
					
				}
				catch(Throwable t) {
					
				}
				rs.close();
		
		    }
			
			
		}
		catch(Throwable t) {

			
			   // Cleanup here runs only when a result set was obtained.
			   if(rs != null) {
			   
			        log.info("Closing connection");
						
					try {
						
						stmt.close();
						
					}
					catch(Throwable tt) {
						
					}
					rs.close();
			
			    }
			
			// Every failure, including a bad mapping, reaches the caller as a
			// PageIteratorException that wraps the cause.
			throw new PageIteratorException("Unable to perform the search SQL query", t);
			
		}
		finally{
			try{
				// Runs on every path. If getConnection failed, con is null, and the resulting
				// NullPointerException is caught and ignored.
				con.close();
			}
			catch(Exception ex){
				
			}
		}

		
		return list;
		
		
	}

	
	 /**
	  * Same flow as getSqlValueList, but every column is read as a string and the query time is
	  * logged. Locking this instance with a block has the same effect as the synchronized
	  * modifier.
	  */
	 public PageListible getSqlStringList(int pStart,   int pEnd, StringCriteria pCriteria) throws Exception
	    {
	       PageListible list = null;
	        synchronized(this)
	        {
	           
	        
	        ResultSet rs = null;
	        Statement stmt = null;
	        Connection con = null;

	        try
	        {

	            SQLObject sqlObj = pCriteria.getSqlObject();
	            String sql = sqlObj.getQuery();

	            sql = sql+ " "+dbVendor.getSubsetQueryClause(pStart, pEnd);
	            
	            con = DBManager.getConnection();
	            stmt = con.createStatement();
	            // The timing spans the query and the row conversion, but not the post-processing.
	            Date startingTime = new Date();
	  
	            log.info("Performing Page Search with: " + sql);
	            log.info("Query Starting Time: " + startingTime);
	            
	            rs =  stmt.executeQuery(sql);
	            
	            log.info("Retrieved page result set");

	            list = getStringListFromSet(rs);
	            
	            Date endingTime = new Date();
	            
	            log.info("Query Ending Time: " + endingTime);
	            log.info(" ***************** Result **************************** ");
	            log.info(" Time Taken by Query "+(endingTime.getTime()-startingTime.getTime())+"MSecs.");
	            log.info(" ******************************************************");

	            PostProcessor.process( list, sqlObj.getPostProcess() );
	            
	            if(rs != null) {
	                
	                log.info("Closing connection");
	                    
	              try {
	                    
	                rs.close();
	                stmt.close();
	                // Here the connection is closed only in this success block and only when rs is
	                // non-null. A failure closing rs or stmt also skips the connection close.
	                con.close(); 
	                }
	                catch(Throwable t) { }
	    
	            }

	        }
	        catch(Throwable t) {

	        	// The statement is closed here first and may be closed again below; a second close
	        	// has no effect.
	        	if(stmt != null) {
	        		try { stmt.close(); } catch(Throwable tt) { }
	        	}

	        	
	        	System.out.println(" EEEEEEExceptionnnnnnnnnnnnnnnnn");
	        	  t.printStackTrace();

	        	
	            if(rs != null) {
	                
	                log.info("Closing connection, Error Occurred" + t);
	                    
	                try {
	                    
	                    rs.close();
	                    stmt.close();
	                    }
	                    catch(Throwable tt) {
	                        
	                    }
	                
	            }
        

	        
	        throw new PageIteratorException("Unable to perform the search SQL query", t);

	        }

	        }
	        
	        return list;

	    }
	   
	 
	 /**
	  * Runs on the caller's connection and never closes it, so the caller owns its lifetime.
	  */
	 public PageListible getSqlStringList(int pStart,   int pEnd, StringCriteria pCriteria, Connection con) throws Exception
	    {
	       PageListible list = null;
	        synchronized(this)
	        {
	           
	        
	        ResultSet rs = null;
	        Statement stmt = null;

	        try
	        {

	            SQLObject sqlObj = pCriteria.getSqlObject();
	            String sql = sqlObj.getQuery();

	            sql = sql+ " "+dbVendor.getSubsetQueryClause(pStart, pEnd);
	            
	            stmt = con.createStatement();
	            Date startingTime = new Date();
	  
	            log.info("Performing Page Search with: " + sql);
	            log.info("Query Starting Time: " + startingTime);
	            
	            rs =  stmt.executeQuery(sql);
	            
	            log.info("Retrieved page result set");

	            list = getStringListFromSet(rs);
	            
	            Date endingTime = new Date();
	            
	            log.info("Query Ending Time: " + endingTime);
	            log.info(" ***************** Result **************************** ");
	            log.info(" Time Taken by Query "+(endingTime.getTime()-startingTime.getTime())+"MSecs.");
	            log.info(" ******************************************************");

	            PostProcessor.process( list, sqlObj.getPostProcess() );
	            
	            if(rs != null) {
	                
	                log.info("Closing connection");
	                    
	              try {
	                    
	                rs.close();
	                stmt.close();
	                }
	                catch(Throwable t) { }
	    
	            }

	        }
	        catch(Throwable t) {

	        	if(stmt != null) {
	        		try { stmt.close(); } catch(Throwable tt) { }
	        	}

	        	
	        	System.out.println(" EEEEEEExceptionnnnnnnnnnnnnnnnn");
	        	  t.printStackTrace();

	        	
	            if(rs != null) {
	                
	                log.info("Closing connection, Error Occurred" + t);
	                    
	                try {
	                    
	                    rs.close();
	                    stmt.close();
	                    }
	                    catch(Throwable tt) {
	                        
	                    }
	                
	            }
        

	        
	        throw new PageIteratorException("Unable to perform the search SQL query", t);

	        }

	        }
	        
	        return list;

	    }
	   
	 
	// -----------------------------------
	//  Private Methods
	// -----------------------------------

	
	@SuppressWarnings("unchecked")
	private PageListible getListFromSet(Class pValueType,
			ResultSet pRs) throws Throwable {

		// Each row becomes a new instance of pValueType, made with its public no-argument
		// constructor. For each column, the first public method whose name equals "set" plus the
		// column name, ignoring case, receives the column value.
		ResultSetMetaData md = pRs.getMetaData();
			
		int colCount = md.getColumnCount();
		
		log.info("Column Count for result set is: " + colCount);
		
		// getMethods returns only public methods, inherited ones included, so setters must be
		// public to be found.
		Method[] valueMethods = pValueType.getMethods();
		
		ArrayList al = new ArrayList();
		
		// A single argument array is reused for every setter call that passes it.
		Object[] obj = new Object[1];

		
		while(pRs.next()) {
			
			Object valueListObject = pValueType.newInstance();

            for(int i = 0; i < colCount; i++) {
		    
					/**
					 * Find the name of the current column
					 */
					String colName = md.getColumnName(i + 1);
					
					/**
					 * Find the Set method and execute it on the object
					 */
					for(int ii = 0; ii < valueMethods.length; ii++) {
						
						Method method = valueMethods[ii];
						
						String name = method.getName();
						
						if(name.equalsIgnoreCase("set" + colName)) {
							
							log.info("Found matching column, name: " + colName);
							
							// The value is read by column name, so if two columns share a name the
							// driver returns the first match, not column i + 1.
							obj[0] = pRs.getObject(colName);
							
							// For a SQL NULL the setter is not called, so the field keeps whatever
							// value the constructor gave it.
							if(pRs.wasNull())
								break;
							
							Class types[] = method.getParameterTypes();
							
							
							log.info("Result type is: " + obj[0].getClass().getName() + " - Param type is: " + types[0].getName());
							
							// A boolean setter expects the column to arrive as a Short. The value
							// 1 maps to true and any other value, such as 0 or 2, maps to false;
							// any other type fails the cast.
							if(types[0].getName().equals("boolean")) {
								
								Short intValue = (Short)obj[0];
								
								Boolean value = new Boolean(intValue.intValue() == 1);
								
								Object[] tmp = {value};
								
								method.invoke(valueListObject,tmp);
								
							}

                            else if (types[0].getName().equals("long") &&
                                    obj[0].getClass().getName().equals(BigDecimal.class.getName())) {

                                // A long setter given a BigDecimal receives its longValue, so a
                                // fraction is cut off: 7.9 becomes 7.
                                BigDecimal longValue = (BigDecimal) obj[0];

                                Long value = new Long(longValue.longValue());

                                Object[] tmp = {value};

                                method.invoke(valueListObject, tmp);

                            }

                            else if (types[0].getName().equals("int") && obj[0].getClass().getName().equals(
                                    Long.class.getName())) {

                                // An int setter given a Long receives intValue, which keeps only
                                // the low 32 bits: 4294967297 becomes 1.
                                Integer value = new Integer(((Long) obj[0]).intValue());

                                obj[0] = value;

                                method.invoke(valueListObject, obj);
                            }

							else {
								
								try {
									
									// Every other pairing is passed through as is, and a type
									// mismatch is reported with both type names.
									method.invoke(valueListObject,obj);
									
								}
								catch(IllegalArgumentException iae) {
									
									throw new PageIteratorException("Unable to map types, Parameter Type: " +
											types[0].getName() +
											" ResultSet Type: " + 
											obj[0].getClass().getName(),iae);
									
								}
								
							}
		
							// Stops at the first matching setter, so other overloads with the same
							// name are not tried.
							break;

                        }
							
					}
					
				}
				
				// Every row adds an object, even when no column matched a setter.
				al.add(valueListObject);
						
		}

		ValuePageList list = new ValuePageList(al);
		
		return(list);
		
		
	}

	
	 /**
	  * Each row becomes a list of column strings in column order, and a SQL NULL becomes a null
	  * element. An empty result gives an empty StringList.
	  */
	 private PageListible getStringListFromSet(ResultSet pRs) throws Throwable

	    {

	        ResultSetMetaData md = pRs.getMetaData();

	        int colCount = md.getColumnCount();
	        
	       log.info("Column Count for result set is: " + colCount);

	        ArrayList rows = new ArrayList();
	       
	        while(pRs.next()) {
	        	
	        	ArrayList cols = new ArrayList();
	        	
	        	for(int i = 0; i < colCount; i++) {
	        		String val = pRs.getString(i + 1);
	        		cols.add(val);
	        	}
	        	    	
	        	rows.add(cols);
	  
	        }
			
			
	        StringList list = new StringList(rows);
	        
	        log.info("Row Count for result set is: " + list.getListSize());

	        return list;

	    }
	 

	/**
	 * Returns -1 when the count query yields no row. Only the first column of the first row is
	 * read.
	 */
	public int getSqlCount(SQLObject pObj) throws Exception {

		int count = -1;
		
		synchronized(this) {
		
		ResultSet rs = null;
		Statement stmt = null;
		Connection con = null;
		
	    log.info("Retrieving count information using query: " + pObj.getQuery());
	    
	    String query = pObj.getQueryWithoutOrderby();

	    String sql = pObj.getQueryWithoutOrderby();
	    // The test is case sensitive and needs a space before "count(", so a query containing
	    // "COUNT(" is rewritten too. For "select id, name from doc where x=1", the first "from" is
	    // at 16, substring(21) gives "doc where x=1", and the count query becomes "SELECT count(*)
	    // FROM doc where x=1". The first "from" anywhere, even inside a word or a subselect, is
	    // taken as the cut point.
	    if(sql.indexOf(" count(") ==-1)   {
	    		//Query doesnt have count keyword, so we replace it with count(*)
	    		int index = query.toLowerCase().indexOf("from");
	    		sql = "SELECT count(*) FROM " + pObj.getQueryWithoutOrderby().substring(index+5);
	    	}

		try {
		
			con = DBManager.getConnection();
			 
			stmt = con.createStatement();

		    log.info("Performing Count Search with: " + sql);
			
			rs =  stmt.executeQuery(sql);
			
			if(rs.next()) {
				
				count = rs.getInt(1);
				
			}
			
			log.info("Retrieved count: " + count); 
			
	   if(rs != null) {
		   
		 log.info("Closing connection");
					
		try {
			
			stmt.close();
			
		}
		catch(Throwable t) { }
		
		rs.close();

	   }
		
		}
		catch(Exception t) {

			   if(rs != null) {
				   log.info("Closing connection, Error Occurred" + t);
					
					try {
						
						stmt.close();
						
					}
					catch(Throwable tt) { }
					
					rs.close();

			   }
			
			throw new PageIteratorException("Unable to perform the search SQL query", t);
			
		}finally{
			try{
				// As in the other searches, this closes the shared connection, and a null con is
				// ignored.
				con.close();
			}
			catch(Exception ex){}
		}
		}
		
		return count;
		
		
	}
	
	 /**
	 * This method will return a List of type HashMap for the Sql Query String passed in Criteria 
	 * 
	 * @param pStart is the starting Number of the Documents, where we are going to start getting search result
	 * @param pEnd is the ending Number of Document, where we are going to stop search result
	 * @param pCriteria is the Abstract Class which is implemented to give implementation required for geeting Sql Query String dynamically
	 * @return List of HashMap, one per row, keyed by column name
	 * @throws Exception
	 */
	public synchronized List getSqlValueAsMap(int pStart,	int pEnd, StringCriteria pCriteria) throws Exception {
		
		// Synchronized like the string variants. The shared connection is closed in
		// finally.
		ResultSet rs = null;
		Statement stmt = null;
		Connection con = null;
		List<HashMap<String, Object>> result;
		
		try {
		
			SQLObject sqlObj = pCriteria.getSqlObject();
			String sql = sqlObj.getQuery();
			
			sql = sql + " " + dbVendor.getSubsetQueryClause(pStart,pEnd);

			con = DBManager.getConnection();
			 
			stmt = con.createStatement();
			
		    log.info("Performing Page Search with: " + sql);
			
			rs =  stmt.executeQuery(sql);
			
			log.info("Retrieved page result set");
			
			// No post-processing runs in this variant; the rows are returned as they were read.
			result = getListFromResultSet(rs);
			
				
		   if(rs != null) {
		   
		        log.info("Closing connection");
					
				try {
					
					stmt.close();
					
				}
				catch(Throwable t) { }

				rs.close();
		
		    }
			
			
		}catch(Throwable t) {

			   if(rs != null) {
			   
			        log.info("Closing connection");
						
					try {
						
						stmt.close();
						
					}
					catch(Throwable tt) { }

					rs.close();
			
			    }
			
			throw new PageIteratorException("Unable to perform the search SQL query", t);
			
		}
		finally{
			try{
				con.close();
			}
			catch(Exception ex){ }
		}

		
		return result;
		
		
	}
	
	/**
	 * This Method will Convert ResultSet to Return a List of Type HashMap
	 * @param rs
	 * @return List
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static List<HashMap<String, Object>> getListFromResultSet(ResultSet rs) throws Exception {
		// Each row becomes a HashMap from column name to value. If two columns share a name, the
		// later value overwrites the earlier one, and a SQL NULL is stored as null.
		List<HashMap<String, Object>> result = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> hMap = null;

			ResultSetMetaData md = rs.getMetaData();
			int colCount = md.getColumnCount();
	
			while(rs.next()) {
				hMap = new HashMap<String, Object>();
			
				for(int i = 0; i < colCount; i++) {
				
					/**
					 * Find the name of the current column
					 */
					String colName = md.getColumnName(i + 1);
					// The value is read by index, so each column's own value is taken even when
					// names repeat.
					Object value = rs.getObject(i+1);
					hMap.put(colName, value);
				}
				result.add(hMap);
			}
			return result;
	}
}
