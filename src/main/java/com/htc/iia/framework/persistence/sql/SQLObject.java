/*
 * Builds SQL text from a select, a where and an order-by part plus an ordered parameter array. The
 * parts come from SQLQueryAdapter or SQLQueries by query name, or straight from the caller. A
 * comma-separated static mapping names the parameters in '?' order: parseStaticMapping splits it,
 * and setQueryParameters(HashMap) fills the array by those names. getQuery and
 * getQueryWithoutOrderby then replace each '?' with the next array element as SQL text, quoting
 * strings. The mapping must be parsed before a HashMap is supplied, and parameters must be set
 * before a query is generated.
 */
package com.htc.iia.framework.persistence.sql;

import com.htc.iia.framework.exception.MissingMappingException;
import com.htc.iia.framework.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.MissingResourceException;

public class SQLObject implements Serializable
{
	
	private static final long serialVersionUID = 1L;
	private static Logger log = Logger.getInstance(SQLObject.class);
	/**
	 * The generators join the parts as select + " " + where + orderBy, with no space added before
	 * orderBy.
	 */
	protected String select = "";
	protected String orderBy = "";
	protected StringBuffer where= new StringBuffer();
	private boolean parametersAreSet = false;
	
	protected String staticMapping = null;
	private String postProcess = "";	
	/**
	 * Parameter names in placeholder order, built by parseStaticMapping; null until a mapping has
	 * been parsed.
	 */
	private ArrayList staticMappingOrder;
	private HashMap runtimeMapTable;	
	
	
	
	/**
	 * One value per '?' in the combined text, in the same order; the generators index into it
	 * directly.
	 */
	protected Object[] queryParameters;
	

  /**
   * Allows the user to manually create a SQLObject.
   * */
	public SQLObject()
	{
		
	}
	


	/**
	 * No mapping is set by this constructor, so setQueryParameters(HashMap) throws until
	 * setStaticMapping is called.
	 */
	public SQLObject(String select, String where, String orderBy)
	{
	
		this.select = select;
		this.orderBy = orderBy;
		this.where = new StringBuffer(where);
	}

	public SQLObject(String select, String where, String orderBy, String mapping)
	{
		
		this.select = select;
		this.orderBy = orderBy;
		this.where = new StringBuffer(where);
		this.staticMapping = mapping;
		
		parseStaticMapping();
	}
	
	/**
	 * Constructs a query from a SQLQueries entry
	 * */
	public SQLObject(String queryName,String paramToDifferentiateConstructor)
	{
		// Lookup failures are printed and swallowed. Fields read before the failure keep the
		// looked-up text, and the rest keep their defaults.
		try
		{
		   select = SQLQueries.getSelect(queryName);
		   
		   where = new StringBuffer(SQLQueries.getWhere(queryName));
		   
		   orderBy = SQLQueries.getOrderBy(queryName);
		   
		   staticMapping = SQLQueries.getMapping(queryName);
		   
		   parseStaticMapping();
	    }catch(Exception e)
	    {
	    	e.printStackTrace();
	    }
		
	}	

	/**
	 * Constructs a query from a SQLQueryAdapter entry
	 * */
	public SQLObject(String queryName)
	throws MissingResourceException{
		try
		{
			// Unlike the two-argument constructor, this one also reads the post-process text and
			// turns any lookup failure into MissingResourceException.
			select = SQLQueryAdapter.getSelect(queryName);
		   
			where = new StringBuffer(SQLQueryAdapter.getWhere(queryName));
		   
			orderBy = SQLQueryAdapter.getOrderBy(queryName);
		   
			staticMapping = SQLQueryAdapter.getMapping(queryName);
			postProcess =  SQLQueryAdapter.getPostProcess(queryName);
		   
			parseStaticMapping();
	    }catch(Exception e)
	    {
	    	e.printStackTrace();
	    	throw new MissingResourceException("problem with queryname: " + queryName,"java.lang.String",queryName);
	    }
	    
	}
	
	/**
	 * Returns the Select Statement
	 * */
	public String getSelect()
	{
		return select;
	}
	
	/**
	 * Sets the Select Statement
	 * */
	public void setSelect(String select)
	{
		this.select = select;
	}
	
	/**
	 * Returns the Order By Statement
	 * */
	public String getOrderBy()
	{
		return orderBy;
	}
	
	/**
	 * Sets the Order By Statement
	 * */
	public void setOrderBy(String orderBy)
	{
		this.orderBy = orderBy;
	}
	
	/**
	 * Returns the Where Statement
	 * */
	public String getWhere()
	{
		return where.toString();
	}
	
	/**
	 * Sets the Where Statement
	 * */
	public void setWhere(String where)
	{
		this.where = new StringBuffer(where);
	}
	
    /**
     * Appends the specified text as an additional clause to the
     * WHERE specified in the properties file.
     * Prefixes the clause with ' AND ' if prefixWithAnd is true.
     * Sets the additionToWhereClause as the where attribute
     * if the where attribute is uninitialized.
     */
    public void appendWhere(String additionToWhereClause, boolean prefixWithAnd)
    {
        if (where == null)
        {
            where = new StringBuffer(additionToWhereClause);
            return;
        }

        // No space is inserted unless prefixWithAnd is true, so the added clause must bring its
        // own leading space. There is no check of whether where already holds text.
        if (prefixWithAnd)
            where.append(" AND ");
        
        where.append(additionToWhereClause);
    }
    
    public void setStaticMapping(String staticMapping){
    	// Re-parsing keeps staticMappingOrder in step with the new mapping; a null mapping leaves
    	// the previous order in place.
    	this.staticMapping = staticMapping;
    	parseStaticMapping();
    }
    
    public String getPostProcess(){
    	return postProcess;	
    }
    
    public void setPostProcess(String postProcess)
    {
    	this.postProcess = postProcess;
    }
   
	
	
	/**
	 * Should return generated query
	 */
	public String getQuery()
	{
		// For a plain SQLObject this reaches the private generator below; SQLObjectNew overrides
		// getQuery to reach its own generator.
		return generateQuery();
	}
	
	
	/*
	 * Replaces each '?' with the next parameter. String and Character values are quoted
	 * before the ORDER BY; a '?' followed by '%' or '*' becomes a prefix match.
	 */
	private String generateQuery(){
		
	    StringBuffer query = new StringBuffer();	    
	    String mutable = select + " " + where.toString() + orderBy;
	    int start = 0;
	    int end = 0;
	    boolean wildcard;
	    int orderByLocation;
	    // The first "order by" anywhere in the combined text, in any letter case, marks where
	    // values start being inserted raw. Without one, every placeholder counts as coming before
	    // it.
	    orderByLocation = mutable.toLowerCase().indexOf("order by");
	    if(orderByLocation == -1)
	    {	
	    	orderByLocation = mutable.length();
	    }
	    
	    int count = 0;
	    
	    while(start < mutable.length())
	    {
	    	wildcard = false;
		    end = mutable.indexOf('?', start);
		    // A '?' followed by '%' or '*' is a prefix-match placeholder; the start = end + 2 step
		    // below drops that following character from the output.
		    if(end+1 < mutable.length())
		    {
		    	 if(mutable.charAt(end+1) == '%' || mutable.charAt(end+1) == '*')
		    	 {
		    		wildcard = true;
		    	 }
		    }
		    if(end == -1)
		    {
		    		query.append(mutable.substring(start));
		    		return query.toString();
		    }
		    else
		    {
		    	query.append(mutable.substring(start,end));
		    }
		    System.out.println(" Wild Card " + wildcard);
		    // Placeholders must not outnumber the parameters, and a '?' inside a quoted literal
		    // also counts as a placeholder.
		    if(queryParameters[count] instanceof String || queryParameters[count] instanceof Character) 
		    {
		    	// Past ORDER BY, strings go in unquoted so they can name columns or sort
		    	// directions, e.g. "name desc".
		    	if(orderByLocation <= end)
		    	{
		    		query.append(queryParameters[count]);
		    	}
		    	else
		    	{
		    		if(wildcard)
		    		{
		    			// Example: "name like ?%" with "Jo*" gives "name like 'Jo%'". The '*' is
		    			// removed, single quotes are doubled and '%' is added inside the literal,
		    			// so "O'B" gives 'O''B%'.
		    			query.append("'" + escapeLiteral(queryParameters[count].toString().replace("*","")) + "%'");		    		}
		    		else
		    		{
		    			//no wildcard. basic search
		    			query.append("'" + escapeLiteral(queryParameters[count]) + "'");		    		}
		    	}
		    }
		    else
		    {
		    	
		    	// Numbers, StringBuffers and other values go in as their toString text; a null
		    	// element is written as the text null.
		    	if(orderByLocation <= end)
		    	{
		    		query.append(queryParameters[count]);
		    	}
		    	else
		    	{
			    	if(wildcard)
			    	{
			    		// Example: 12 with a wildcard becomes 12% with no quotes.
			    		query.append(queryParameters[count] + "%" );
			    	}
			    	else
			    	{
			    		query.append(queryParameters[count]);
			    	}
		    	}
		    }
		    
		    if(wildcard)
		    {
		    	start = end + 2;	    
		    }
		    else
		    {
		    	start = end + 1;
		    }
		    count++;		 
	    }
	    
	    return query.toString();
	}
	
	
	public String getQueryWithoutOrderby()
	{
		return generateQueryWithoutOrderby();
	}
	
	
	private String generateQueryWithoutOrderby(){
		
	    StringBuffer query = new StringBuffer();	    
	    // Does the same substitution as generateQuery over select and where only, with no order-by
	    // part, so every String or Character is quoted and escaped.
	    String mutable = select + " " + where.toString();
	    int start = 0;
	    int end = 0;
	    boolean wildcard;
	    
	    
	    int count = 0;
	    
	    while(start < mutable.length())
	    {
	    	wildcard = false;
		    end = mutable.indexOf('?', start);
		    if(end+1 < mutable.length())
		    {
		    	 if(mutable.charAt(end+1) == '%' || mutable.charAt(end+1) == '*')
		    	 {
		    		wildcard = true;
		    	 }
		    }
		    if(end == -1)
		    {
		    		query.append(mutable.substring(start));
		    		return query.toString();
		    }
		    else
		    {
		    	query.append(mutable.substring(start,end));
		    }
		    if(queryParameters[count] instanceof String || queryParameters[count] instanceof Character) {
		    	if(wildcard)
		    	{
		    		query.append("'" + escapeLiteral(queryParameters[count].toString().replace("*","")) + "%'");
		    	}
		    	else
		    	{
		    		//no wildcard. basic search
		    		query.append("'" + escapeLiteral(queryParameters[count]) + "'");
		    	}
		    }
		    else
		    {
		    	query.append(queryParameters[count]);
		    }
		    if(wildcard)
		    {
		    	start = end + 2;	    
		    }
		    else
		    {
		    	start = end + 1;
		    }
		    count++;		 
	    }
	    
	    return query.toString();
	}	

	/*
	 * Doubles single quotes so the value stays within its SQL string literal.
	 */
	private static String escapeLiteral(Object value)
	{
		// Example: O'Brien becomes O''Brien, so the quote is read as part of the value.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Sets the parameters for the sql query
	 * */
	public void setQueryParameters(Object[] params)
	{
		// The array reference is stored as given, so later changes to its elements show up in the
		// generated query.
		queryParameters = params;
		parametersAreSet = true;
	}
	
	/**
	 * Sets the parameters for the sql query 
	 * */
	public void setQueryParameters(HashMap params) throws MissingMappingException
	{
		
		// A null map returns early, leaving any earlier parameters and the parametersAreSet flag
		// unchanged.
		if(params == null){
				return;
		}	
		
		if(staticMapping == null){
				throw new MissingMappingException("Can't find a static mapping for this Query.  Did you set it in the properties file or pass it in explicitly?");
		}
		
		runtimeMapTable = params;
		
		int index = 0;
		
		Object value;
		String key;
		
		// Sized by the mapping, so each mapped name fills one '?' in turn. A name missing from the
		// map yields a null element, and a name listed twice is filled twice from the same entry.
		queryParameters = new Object[staticMappingOrder.size()];
		
		Iterator it =  staticMappingOrder.iterator();
		while(it.hasNext()){
			key = (String)it.next();
			value = params.get(key);
			if(value == null) {
				queryParameters[index] = value;				
			}
			else {
				
				if(key.equalsIgnoreCase("Filter")) {
					// A StringBuffer Filter gets its quotes doubled and stays a StringBuffer, so
					// generateQuery inserts it as SQL text without surrounding quotes.
					if(value instanceof StringBuffer){
						queryParameters[index] = new StringBuffer(value.toString().replaceAll("'","''"));						
					}
					else {
						// SQLObjectNew puts a String in as it is; SQLObject quotes it in generateQuery
						queryParameters[index] = this instanceof SQLObjectNew ? value.toString().replaceAll("'","''") : value.toString();
					}
				}
				else {
					queryParameters[index] = value;				
				}
			}
			index++;
		}
		parametersAreSet = true;
	}
	
	/**
	 * Splits the comma separated static mapping into the ordered list of parameter names.
	 */
	protected void parseStaticMapping(){
		
		// Example: "id, name ,code" becomes [id, name, code]. "a,,b" gives an empty middle name, a
		// trailing comma adds nothing, and an empty mapping gives an empty list.
		if(staticMapping == null){
			return; 
		}
		
		int start = 0;
		int end = 0;
		
		staticMappingOrder = new ArrayList();
		
		while(start < staticMapping.length()){
			end = staticMapping.indexOf(',', start);
			if(end == -1){
				end = staticMapping.length();
			}
			
			staticMappingOrder.add(staticMapping.substring(start, end).trim());
			start = end + 1;
		}
	}
	
	
	public Object[] getQueryParameters()
	{
		return queryParameters;
	}
	
	
	public ArrayList getStaticMappingOrder(){
		return staticMappingOrder;
	}
	
	/**
	 * True once either setQueryParameters overload has stored values; the HashMap overload does
	 * not set it when given null.
	 */
	public boolean parametersAreSet() {
		return parametersAreSet;
	}
	
}
