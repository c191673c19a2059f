/*
 * Produces a list of JavaScript statements that build an application item tree for one company and
 * application. generateMainNodes replaces the shared static treeContents and runs the parent
 * query. With no rows, it adds a null marker and a statement creating an empty tree. Otherwise it
 * adds the first row's key and the root statements, then calls generateChildNodes, which
 * recursively appends item and add statements depth-first. Both methods are static synchronized,
 * and generateChildNodes appends to whatever list the latest generateMainNodes call created, so it
 * has to run after that call.
 */
package com.htc.iia.security.bo.logic;

import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

public class TreeGeneratorLogic 
{
	private static ArrayList parentQueryResult = new ArrayList();
	private static ArrayList treeContents = new ArrayList();
	
	public static synchronized ArrayList generateMainNodes(String companySK,String applicationSK, String applicationCode) throws Exception
	{
		String appItemStructureSK = null;
		String appItemStructureCode = null;
		String appItemStructureDesc = null;
		String appItemStructureSKRef = null;
		String executableRequired = null;		
		// A new list on every call means a list already returned to a caller is not changed by
		// later builds.
		treeContents = new ArrayList();
		try
		{		
					HashMap parentNodeQueryParam = new HashMap();
					parentNodeQueryParam.clear();
					parentNodeQueryParam.put("CompanyID",companySK);
					parentNodeQueryParam.put("ApplicationSK",applicationSK);
					parentQueryResult = QueryManager.executeQuery("ParentNodeSQL",parentNodeQueryParam);
					
					if(parentQueryResult.size() == 0)
					{
						// Element 0 is null when there are no parent rows and otherwise the root
						// item's key, so callers can test index 0 to tell the two cases apart.
						treeContents.add(null);
						treeContents.add(" tree = new WebApplicationTree('NULL','"+ applicationCode +"','','NULL','');");
					}
					else
					{
						ArrayList parentNode = new ArrayList();
						// Only the first parent row is used; any further rows are ignored.
						parentNode = (ArrayList)parentQueryResult.get(0);
						appItemStructureSK = (String)parentNode.get(0);
						appItemStructureCode = (String)parentNode.get(1);
						appItemStructureDesc = (String)parentNode.get(2);
						appItemStructureSKRef = (String)parentNode.get(3);
						executableRequired = (String)parentNode.get(4);
						
						treeContents.add(appItemStructureSK);
						// Item variables are named "TI_" plus the key, e.g. key 42 gives TI_42;
						// TI_1 holds the tree root.
						treeContents.add("var  TI_1 =  new WebFXTree('NULL','"+ applicationCode +"','','NULL','');");
						treeContents.add(" tree = TI_1;");
						// Only this top item gets the click handler; child items are built without
						// one.
						treeContents.add(" var  TI_"+ appItemStructureSK + " = new WebFXTreeItem('"+ appItemStructureSK +"','"+ appItemStructureCode +"','"+ appItemStructureDesc +"','"+ appItemStructureSKRef +"','"+executableRequired+"','javascript:onclick=populateHiddenFieldsOnClick()');");					
						treeContents.add("TI_1.add(TI_"+ appItemStructureSK + ");");
																			
						generateChildNodes(appItemStructureSK,companySK, applicationSK);						
					}
					
		}
		catch(Exception e)
		{
			e.printStackTrace();		
			throw e;
		}
		return treeContents;
	}
	
	/**
	 * Depth-first: each child's statements are followed at once by its own subtree. E.g. parent 10
	 * with children 11 and 12, where 11 has child 13, gives TI_11, add, TI_13, add, TI_12, add.
	 * Recursion stops where the child query returns no rows.
	 */
	public static synchronized void generateChildNodes(String parentSK, String companySK,String applicationSK) throws Exception
	{
		String appItemStructureSK = null;
		String appItemStructureCode = null;
		String appItemStructureDesc = null;
		String appItemStructureSKRef = null;
		String executableRequired = null;		
		try
		{					
					HashMap childNodeQueryParam = new HashMap();
					childNodeQueryParam.put("CompanyID",companySK);
					childNodeQueryParam.put("ApplicationSK",applicationSK);					
					childNodeQueryParam.put("ParentSK",parentSK);
					ArrayList childQueryResult = new ArrayList(); //Used to get the result of the child node query
					childQueryResult = QueryManager.executeQuery("ChildNodeSQL",childNodeQueryParam);
					int totalRecords = childQueryResult.size();
					
					for(int index=0;index<totalRecords;index++)
					{
						ArrayList childNode = new ArrayList();
						childNode = (ArrayList)childQueryResult.get(index);
						appItemStructureSK = (String)childNode.get(0);
						appItemStructureCode = (String)childNode.get(1);
						appItemStructureDesc = (String)childNode.get(2);
						appItemStructureSKRef = (String)childNode.get(3);
						executableRequired = (String)childNode.get(4);
						
						treeContents.add("var TI_"+ appItemStructureSK + " = new WebFXTreeItem('"+ appItemStructureSK +"','"+ appItemStructureCode +"','"+ appItemStructureDesc +"','"+ appItemStructureSKRef +"','"+ executableRequired +"');");
						// The add refers to the parent's variable, which was created earlier in
						// the list, so the statements must keep this order.
						treeContents.add("TI_"+ parentSK +".add(TI_"+ appItemStructureSK + ");");
						
						generateChildNodes(appItemStructureSK,companySK, applicationSK);//Call the generate child nodes
					}
		}
		catch(Exception e)
		{
			// Each recursion level catches, prints and rethrows, so a failure deep in the tree is
			// printed once per level.
			e.printStackTrace();		
			throw e;
		}		
	}
}
