package com.htc.grt.vr.common.util;

import com.htc.grt.co.Constant;
import com.htc.grt.vr.common.exception.CommonUtilityException;
import com.htc.grt.vr.report.rd.vo.AdditionalFieldsVO;
import com.htc.grt.vr.report.rd.vo.AvailableFieldsVO;
import com.htc.grt.vr.report.rd.vo.ColumnInfoVO;
import com.htc.grt.vr.report.rd.vo.FunctionCategoryVO;
import com.htc.grt.vr.report.rd.vo.RelationsVO;
import com.htc.grt.vr.report.rd.vo.TableInfoVO;
import com.htc.iia.framework.log.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * This is the utility class called from other classes
 */
public class CommonUtility {
    private static Logger log = Logger.getInstance(CommonUtility.class);
    //while building relation hierarchy column with lookup data type will be given level 9
    private static final int LOOKUP_LEVEL = 9;

    /**
     * Gets the current date to be displayed in the report
     * @return String
     * @throws com.htc.grt.vr.common.exception.CommonUtilityException
     */
    public static String getCurrentDate() throws CommonUtilityException {
        log.debug("com.htc.grt.vr.common.util.CommonUtility.getCurrentDate()-->Entering");
        // A new formatter is made on each call because SimpleDateFormat holds mutable state and is
        // not meant to be shared between threads. hh with a gives a 12-hour clock with an AM/PM
        // marker.
        SimpleDateFormat defaultDateTimeFormat = new SimpleDateFormat ("MM/dd/yyyy hh:mm:ss a");
        try {
            Date date = new Date();
            String dateString = defaultDateTimeFormat.format(date);
            log.debug("com.htc.grt.vr.common.util.CommonUtility.getCurrentDate()-->Exiting");
            return dateString;
        } catch (Exception exception) {
            // Log fatal error
            log.fatal
                ("Exception occured in getCurrentDate() of CommonUtility",
                 exception);
            throw new
                CommonUtilityException("Exception occured in getCurrentDate() of CommonUtility",
                                       exception) ;
        } //end catch
    }
    
    /**
     * Gets the number of levels among the fields selected for groups in the report.
	 * Levels are based on the hierarchies of the tables. Each change of table level
	 * between consecutive fields counts as a new level. All "LOOKUP" data type
	 * columns are placed at level 9 and are not counted.
     * @param arrListFields
     * @return int
     */
    public static int getNumberOfLevels(ArrayList arrListFields){
    	log.debug("com.htc.grt.vr.common.util.CommonUtility.getNumberOfLevels()-->Entering");
    	// An empty or one-element list returns 1. Example: table levels 1,1,2,9,3 count only the 1
    	// to 2 change and return 2. The changes into and out of level 9 are not counted, even
    	// though 2 and 3 differ.
    	int levelCount = 1;
    	//Before entering the loop, initially set levelCount to one 
    	for(int listCount = 0; listCount < arrListFields.size() -1; listCount++){
    		AvailableFieldsVO currentVOValues = (AvailableFieldsVO)arrListFields.get(listCount);
    		AvailableFieldsVO nextVOValues = (AvailableFieldsVO)arrListFields.get(listCount+1);
    		// Table levels must be numeric strings; otherwise NumberFormatException is thrown, and
    		// it is not caught here.
    		int currentTableLevel = Integer.parseInt(currentVOValues.getTableLevel());
    		int nextTableLevel = Integer.parseInt(nextVOValues.getTableLevel());
    		/*Columns at the lookup level do not influence the group count.
    		 *If the next table level is not the same as the current table level and neither is the
    		 *lookup level then increment levelCount*/
    		if((currentTableLevel != nextTableLevel) && (currentTableLevel != LOOKUP_LEVEL) && (nextTableLevel != LOOKUP_LEVEL)){
    			levelCount++;
    		}
    	}
    	log.debug("com.htc.grt.vr.common.util.CommonUtility.getNumberOfLevels()-->Exiting");
    	return levelCount;
    }
    
    /**This method is used to return a HashMap which contains relation tree information 
     * that needs to be displayed in the dropdowns under the "Fields" tab page.
     * It accepts the columns of the master table, the relations and the number of levels
     * as parameters.
     * @param   arrFields
     * @param   relations
     * @param   numberOfLevels - Number of levels in the hierarchy
     * @return  HashMap        - containing the relation tree
     */
    public static HashMap getAvailableFields(ArrayList arrFields,ArrayList relations,int numberOfLevels) {
        log.debug("com.htc.grt.vr.common.util.CommonUtility.getAvailableFields()-->Entering");
        int tableLevel = 0;
        HashMap values = new HashMap();
        HashMap tableDatas = new HashMap();
        ArrayList relationTreeList = new ArrayList();
        AvailableFieldsVO voValues = new AvailableFieldsVO();
        ArrayList arrListColumns = new ArrayList();
        ArrayList columnAttributes = new ArrayList();
        ArrayList tables = new ArrayList();
        ArrayList lookUpTables = new ArrayList();
        ArrayList tablesList = new ArrayList();
        ArrayList tableRow = new ArrayList();
    	ArrayList levelFields = new ArrayList();
    	ArrayList lookUpFields = new ArrayList();
    	String reportCategoryCode = new String();
    	String tableName = new String();
    	// arrFields must not be empty. An empty list throws IndexOutOfBoundsException here.
    	voValues = (AvailableFieldsVO)arrFields.get(0);
		//The first element gives the master table for the relation view builder
    	
       /*In the tables under the "Fields" tab page, fields are displayed under different tables and the 
        * different tables are displayed in a hierarchical way depending on the relationships between 
        * them. Hence the fields and tables need to be arranged according to the relations. This
        * RelationViewBuilder will achieve the arrangement by applying the algorithm on the fields 
        * and the table relations. The final arrangement of fields and tables in the RelationViewBuilder 
        * will be retrieved*/
		 	RelationViewBuilder reportViewBuilderObj = new RelationViewBuilder(relations,voValues.getTableDBName());
		 	reportViewBuilderObj.setAvailableFieldsVO(arrFields);
			reportViewBuilderObj.buildRelationHierarchy();
			// From here on, every loop uses the builder's arranged order, not the caller's order.
			arrFields = new ArrayList();
			arrFields = reportViewBuilderObj.arrangeAvailableFieldsVO();
		for(int i=0; i<arrFields.size(); i++) {
			 voValues = (AvailableFieldsVO)arrFields.get(i);
			 tableLevel = Integer.parseInt(voValues.getTableLevel());
			 //Check if the table is not yet in the tables list and also table is not of lookup type
			 if(!tables.contains(voValues.getTableDBName()) && tableLevel != LOOKUP_LEVEL) {
					tableRow = new ArrayList();
					tableRow.add(voValues.getTableDisplayName());
					tableRow.add(voValues.getTableDBName());
					tableRow.add(voValues.getTableID());
					tableRow.add(String.valueOf(tableLevel));
					// Row layout: display name, DB name, table ID, level, then the table's
					// position in tablesList as a string, starting at "0".
					tableRow.add(String.valueOf(tables.size()));
					tables.add(voValues.getTableDBName());
					tablesList.add(tableRow);
			 }
			 //If table level is not of lookup type, add to new list
			 if(tableLevel != LOOKUP_LEVEL){
				 levelFields.add(arrFields.get(i));
			}else if(tableLevel == LOOKUP_LEVEL){
				// Lookup fields are held back and appended after all other fields, so their
				// columns come after the master columns of the same table.
				lookUpFields.add(arrFields.get(i));
				//Populating the list of lookup tables
				if(!lookUpTables.contains(voValues.getTableDBName()))
				lookUpTables.add(voValues.getTableDBName());
			}
		} 
        /*Adding LOOKUP type columns to the end of the list. These will be displayed as a last element in the tree.*/
        for (int i = 0; i < lookUpFields.size(); i++) {
        	levelFields.add(lookUpFields.get(i));
        }
        
        for(int i=0; i<levelFields.size();i++){
        	voValues = (AvailableFieldsVO)levelFields.get(i);
			//Collect the column attributes per table, creating the table's list if not present yet
        	tableName = voValues.getTableDBName();
			arrListColumns = (ArrayList)tableDatas.get(tableName);
			if(arrListColumns==null){
				arrListColumns = new ArrayList();
			}
			columnAttributes = new ArrayList();
			// Each column row has the fixed eight-entry layout of setListValuesFromVO, and
			// consumers read it by position.
			columnAttributes = setListValuesFromVO(columnAttributes,voValues);
			arrListColumns.add(columnAttributes);
			tableDatas.put(tableName,arrListColumns);
		}

		//Building the lookup relation hierarchy for each table
		HashMap relationTreeMap = new HashMap();
		for(int i=0; i < tables.size(); i++) {
			relationTreeList = getRelationTreeList((String)tables.get(i),relations,lookUpTables);
			relationTreeMap.put((String)tables.get(i),relationTreeList);
		} 
		ArrayList lookUpTablesAdded = new ArrayList();
		/* Based on the relation hierarchy collected above, the master table and the lookup tables
		 * that are assigned under the master table are populated along with the columns.*/
		for(int j=0; j < tables.size(); j++){
			ArrayList columns = (ArrayList)tableDatas.get((String)tables.get(j));
			ArrayList relationList = (ArrayList)relationTreeMap.get((String)tables.get(j));
			lookUpTablesAdded = new ArrayList();
			if(relationList != null){
				for(int k=0;k<relationList.size();k++){
					ArrayList childValues = (ArrayList)relationList.get(k);
					String parentTable = (String)childValues.get(1);
					// A lookup child is taken when its parent is the master table or a lookup
					// table already taken here, so chains such as master to L1 to L2 pull in L2.
					// This relies on each child entry coming after its parent's entry, which the
					// depth-first order of getRelationTreeList gives.
					if(parentTable.equalsIgnoreCase((String)tables.get(j)) || 
								lookUpTablesAdded.contains(parentTable)){
						if(!lookUpTablesAdded.contains((String)childValues.get(0))){
							lookUpTablesAdded.add((String)childValues.get(0));
							// Never null: only names from lookUpTables reach the relation tree,
							// and every such table has at least one field in tableDatas.
							ArrayList lookUpColumns = (ArrayList)tableDatas.get((String)childValues.get(0));
							for(int count =0;count<lookUpColumns.size();count++){
								// columns is the same list object held in tableDatas, so lookup
								// columns are appended into the master's stored list.
								// lookUpTablesAdded is reset for each master, so a lookup table
								// appears at most once under a master but may appear under several
								// masters.
								columns.add((ArrayList)lookUpColumns.get(count));
							}
						}
					}
				}
			}
			// Table DB names share this map with the keys "lookUpTables", "tables" and
			// "reportCategoryCode".
			values.put((String)tables.get(j),columns);
		}
		values.put("lookUpTables",lookUpTables);
		values.put("tables",tablesList);
		values.put("reportCategoryCode",reportCategoryCode);
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getAvailableFields()-->Exiting");
		return values;
	}

	

	/**
	 * This method is to remove db name from the table name and return the table name alone. 
	 * The qualified name will be stored in the DB and for display will remove the db name part
	 * @param	tableName
	 * @return	String
	 */
	public static String removeDBName(String tableName){		
    	String strArrDBName = tableName;
    	// "Z_Q_Z" is treated as a separator like ".", and only the last segment is returned.
    	// Example: dbZ_Q_Zsch.orders gives orders. A name with no separator comes back unchanged.
    	strArrDBName = strArrDBName.toString().replaceAll("Z_Q_Z",".");
    	String delim = ".";
    	StringTokenizer strtok = new StringTokenizer(strArrDBName, delim);
    	while(strtok.hasMoreTokens()){
    		tableName =  strtok.nextToken();
    	}
    	return tableName;
    }
     
	/**This method is to get where the lookUp table takes part as a child.
	 * It will return the arrList of the relations for the child as lookup table
	 * This method is used when the HashMap relationTreeMap is build
	 * @param	tableName
	 * @param	 relations
	 * @param	 lookUpTables
	 * @return	 ArrayList
	 */
	public static ArrayList getRelationTreeList(String tableName,ArrayList relations,ArrayList lookUpTables){
    	 log.debug("com.htc.grt.vr.common.util.CommonUtility.getRelationTreeList()-->Entering");
    	 ArrayList relationTree = new ArrayList();
    	 RelationsVO relationsVO = new RelationsVO();
    	 String parentTableName = new String();
    	boolean relationPresent = true;
    	 for(int i=0;i<relations.size();i++){
    		 relationsVO = (RelationsVO)relations.get(i);
    		 parentTableName = relationsVO.getParentTableName();
    		 String childTableName = relationsVO.getChildTableName();
    		 // Parent names match ignoring case, but lookUpTables.contains compares
    		 // case-sensitively.
    		 if(parentTableName.equalsIgnoreCase(tableName)){
				if(lookUpTables.contains(childTableName)){
    				if(!relationTree.contains(childTableName)){
    					ArrayList childValues = new ArrayList();
    					childValues.add(relationsVO.getChildTableName());
    					childValues.add(relationsVO.getParentTableName());
    					relationTree.add(childValues);
    				}
					// Descends depth first into lookup tables that are themselves parents of
					// lookup tables. Each entry is a two-element list of child name then parent
					// name, and a child's entry is added before its own children's entries.
					getLookUpTree(relationPresent,relationsVO.getChildTableName(),relationTree,relations,lookUpTables);	
				}
			}
    	 }
    	log.debug("com.htc.grt.vr.common.util.CommonUtility.getRelationTreeList()-->Exiting");
    	return relationTree;
     }
     
     /** 
     * This method is to get where the lookUp table takes part as a child.
 	 * This method is used if here relation exists in the list as a master for 
 	 * any LookUp tables.
 	 * @param relationPresent
 	 * @param tableName
 	 * @param relationTree
 	 * @param relations
 	 * @param lookUpTables
 	 */
 	private static void getLookUpTree(boolean relationPresent,String tableName,
 								ArrayList relationTree,ArrayList relations,ArrayList lookUpTables){
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getLookUpTree()-->Entering");
 		RelationsVO relationsVO = new RelationsVO();
 		String parentTableName = new String(); 
		if(relationPresent == true){
			for(int i=0;i<relations.size();i++){
    			relationsVO = (RelationsVO)relations.get(i);
    			parentTableName = relationsVO.getParentTableName();
    			if(parentTableName.equalsIgnoreCase(tableName)){
					if(lookUpTables.contains(relationsVO.getChildTableName())){
						if(!relationTree.contains(relationsVO.getChildTableName())){
							ArrayList childValues = new ArrayList();
							childValues.add(relationsVO.getChildTableName());
							childValues.add(relationsVO.getParentTableName());
							relationTree.add(childValues);
						}
						relationPresent = true;
						getLookUpTree(relationPresent,relationsVO.getChildTableName(),relationTree,relations,lookUpTables);
					}
	    		}
    		}
		}
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getLookUpTree()-->Exiting");
	}
  	// This method is used for setting new List from AvailableFieldsVO
	private static ArrayList setListValuesFromVO(ArrayList columnAttributes, AvailableFieldsVO voValues) {
		log.debug("com.htc.grt.vr.common.util.CommonUtility.setListValuesFromVO()-->Entering");
		columnAttributes.add(voValues.getAvailableFieldDisplayName());
		columnAttributes.add(voValues.getAvailableFieldDBName());
		columnAttributes.add(voValues.getTableDBName());
		columnAttributes.add(voValues.getAllowTotals());
		columnAttributes.add(voValues.getAvailableFieldType());
		columnAttributes.add(voValues.getFieldSize());
		columnAttributes.add(voValues.getAvailableFieldID());
		columnAttributes.add(voValues.getFieldDataType());
		log.debug("com.htc.grt.vr.common.util.CommonUtility.setListValuesFromVO()-->Exiting");
		return columnAttributes;
	}

	/** Check if this table is master for the lookup table 
	 * @param	relations
	 * @param	parentTableName
	 * @param	lookUpTableName
	 * @return	boolean
	 */
	public static boolean isLookUpRelationPresent(ArrayList relations,String parentTableName,String lookUpTableName){ 		 
		log.debug("com.htc.grt.vr.common.util.CommonUtility.isLookUpRelationPresent()-->Entering");
		boolean relationPresent = false;
	 	Iterator itrRelations = relations.iterator();
	 	RelationsVO relationsVO = new RelationsVO();
	 	while(itrRelations.hasNext()){
	 		relationsVO = (RelationsVO)itrRelations.next();
	 		// Relations without a child table name are skipped. For the others, the parent name
	 		// must not be null.
	 		if(relationsVO.getChildTableName() != null){ 
		 		if(relationsVO.getChildTableName().equalsIgnoreCase(lookUpTableName) && 
	 					relationsVO.getParentTableName().equalsIgnoreCase(parentTableName)){
	 				relationPresent = true;
	 				break;
	 			}
	 		}
	 	}
	 log.debug("com.htc.grt.vr.common.util.CommonUtility.isLookUpRelationPresent()-->Exiting");
	 return relationPresent;
	 }
	 
	/**Gets relations between the tables which are to be considered as groups. The table relations
	 * and the lookup relations are returned 
	 * @param	arrListRelations
	 * @param	tableDBNames
	 * @param	lookUpTables
	 * @return	ArrayList
	 * @throws	CommonUtilityException
	 */
    public static ArrayList getRelationsList(ArrayList arrListRelations,ArrayList tableDBNames,ArrayList lookUpTables) throws CommonUtilityException {
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getRelationsList()-->Entering");
		ArrayList relations = new ArrayList();
		try{
			//Adding table relations to the list
			relations.add(getTableRelations(arrListRelations,lookUpTables,tableDBNames));
			//Adding lookup relations in the second position under relations
			relations.add(getLookUpRelations(arrListRelations,tableDBNames,lookUpTables));
		}catch (Exception exception) {
			// Logging fatal error
			log.fatal ("Exception occured in getRelationsList() of CommonUtility",exception);	
			throw new CommonUtilityException("Exception occured in getRelationsList() of CommonUtility",exception);	
		}//end catch
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getRelationsList()-->Exiting");
		return relations;
	}	
      	
	/**This method is used to return the list of relationships that need to be displayed
	 * as groups in the report.  While generating the SQL Query, if parent and child
	 * tables have relations that exist through Foreign keys, the relation based condition
	 * is added in the where clause of the SQL Query.  Relations to lookup tables are skipped.
	 * @param 	relations
	 * @param   lookUpTables
	 * @param	tableDBNames
	 * @return	ArrayList
	 * @throws	CommonUtilityException 
	 */
   	private static ArrayList getTableRelations(ArrayList relations,ArrayList lookUpTables,ArrayList tableDBNames) throws CommonUtilityException{
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getTableRelations()-->Entering");
		HashMap list = new HashMap();
		String tableRelation = new String();
		ArrayList arrListFormattedRelations = new ArrayList(); 
		RelationsVO relationsVO = new RelationsVO();
		try{
			Iterator itrRelations = relations.iterator();
			while(itrRelations.hasNext()){
				relationsVO = (RelationsVO)itrRelations.next();
				/*If parent and child tables have a relation based on Primary - Foreign key combination, 
				 * the relation based condition is added*/
				if(relationsVO.getParentRefType().equalsIgnoreCase("F") && 
				   relationsVO.getChildRefType().equalsIgnoreCase("F")){
					if(!lookUpTables.contains(relationsVO.getChildTableName())){
						populateRelations(relationsVO,list,Constant.getAsString("/grt/vr/reports/TABLE"));
					}
					//Parent side refers to a constant: parent field = constant condition
				}else if(relationsVO.getParentRefType().equalsIgnoreCase("C")){
						if(!lookUpTables.contains(relationsVO.getChildTableName())){
							populateRelations(relationsVO,list,Constant.getAsString("/grt/vr/reports/PARENT"));
						}
						//Child side refers to a constant: child field = constant condition
					}else if(relationsVO.getChildRefType().equalsIgnoreCase("C")){
							if(!lookUpTables.contains(relationsVO.getChildTableName())){
								populateRelations(relationsVO,list,Constant.getAsString("/grt/vr/reports/CHILD"));
							}
					}		 
			}
			if(tableDBNames != null && tableDBNames.size() > 0 ){
				// The last name in tableDBNames is never looked up, so conditions keyed under it
				// are left out. Tables with no condition add no entry, so positions here need not
				// match tableDBNames.
				for(int i=0;i < tableDBNames.size()-1;i++){
					tableRelation = (String)list.get((String)tableDBNames.get(i));
					if(tableRelation != null){
						arrListFormattedRelations.add(tableRelation);
					}
				} // end for
			} // end if
		} catch (Exception exception) {
			// Logging fatal error
			log.fatal 
					("Exception occured in getTableRelations() of CommonUtility",
							exception);
				throw new 
					CommonUtilityException("Exception occured in getTableRelations() of CommonUtility",
				exception);
		} //end catch
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getTableRelations()-->Exiting");
		return arrListFormattedRelations;
	} // end method
	
	/**
	 * This method is used to return the list of LookUp relationships that need to be displayed
	 * as groups in the report.  LookUp relationships are foreign key relations whose child
	 * table is a lookup table. One entry is returned per table, null if the table has none.
	 * @param	arrListRelations
	 * @param	tableDBNames
	 * @param	lookUpTables
	 * @return	ArrayList
	 * @throws	CommonUtilityException 
	 */
   	public static ArrayList getLookUpRelations(ArrayList arrListRelations,ArrayList tableDBNames,ArrayList lookUpTables) throws CommonUtilityException{
	  	log.debug("com.htc.grt.vr.common.util.CommonUtility.getLookUpRelations()-->Entering");
	  	HashMap list = new HashMap();
	  	ArrayList lookUpRelations = new ArrayList();
	  	String lookUpRelation = new String();
		try {
			Iterator itrRelations = arrListRelations.iterator();
			RelationsVO relationsVO = new RelationsVO();
			while(itrRelations.hasNext()){
				relationsVO = (RelationsVO)itrRelations.next();
				// Only the child side must be a foreign key. The condition is always written in
				// the parent.field = child.field form.
				if(relationsVO.getChildRefType().equalsIgnoreCase("F") && lookUpTables.contains(relationsVO.getChildTableName())){
					populateRelations(relationsVO,list,Constant.getAsString("/grt/vr/reports/TABLE"));
				}
			}
			// One entry per table name, null where a table has no lookup relation, so index i
			// matches tableDBNames index i. A null tableDBNames fails here and is rethrown as
			// CommonUtilityException.
			for(int i=0; i < tableDBNames.size(); i++){
				lookUpRelation = (String)list.get((String)tableDBNames.get(i));
				lookUpRelations.add(lookUpRelation);
			}								
		} catch (Exception exception) {
			// Logging fatal error
			log.fatal 
					("Exception occured in getLookUpRelations() of CommonUtility",
							exception);
				throw new 
					CommonUtilityException("Exception occured in getLookUpRelations() of CommonUtility",
				exception);
		}
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getLookUpRelations()-->Exiting");
		return lookUpRelations;
	}
	
	/*
	 * Populates the relations in a HashMap keyed by parent table name.
	 * @param	relationsVO
	 * @param	relationsMap
	 * @param	tableType
	 * @throws	CommonUtilityException
	 */
	private static void populateRelations(RelationsVO relationsVO,HashMap relationsMap,String tableType) throws CommonUtilityException{		
		log.debug("com.htc.grt.vr.common.util.CommonUtility.populateRelations()-->Entering");
		// All conditions with the same parent table build up in one string, joined by the
		// configured AND separator.
		String relation = (String) relationsMap.get(relationsVO.getParentTableName());
  		if(relation == null)
  			relation = new String("");
  		try {
  			relation = formRelation(relationsVO,relation,tableType);
		} catch (Exception exception) {
			// Logging fatal error
			log.fatal 
					("Exception occured in getPopulateRelations() of CommonUtility",
							exception);
				throw new 
					CommonUtilityException("Exception occured in getPopulateRelations() of CommonUtility",
				exception);
		}
  		log.debug("com.htc.grt.vr.common.util.CommonUtility.populateRelations()-->Exiting");
  		relationsMap.put(relationsVO.getParentTableName(),relation);
	}
	
	/** Formation of the relationship condition that gets added in the where clause of the SQL Query.
	 * Each table in the SQL Query is added with the relationship condition which combines the
	 * parent and child table through a primary key =  foreign key condition.  The conditions are 
	 * appended with AND operator for combination with multiple relations between same or different
	 * tables
	 * @param	relationsVO
	 * @param	relation
	 * @param	type
	 * @return	String
	 * @throws	CommonUtilityException
	 */
	private static String formRelation(RelationsVO relationsVO,String relation,String type) throws CommonUtilityException{
		log.debug("com.htc.grt.vr.common.util.CommonUtility.formRelation()-->Entering");
  		StringBuffer relationBuffer = new StringBuffer();
		try{
										 
  			relationBuffer.append(relation);
  			// The separator goes only between conditions, never before the first.
  			if(relation.length() != 0)
  				relationBuffer.append(Constant.getAsString("/grt/vr/reports/AND"));
  			if(type.equalsIgnoreCase(Constant.getAsString("/grt/vr/reports/TABLE"))){
  				relationBuffer.append(relationsVO.getParentTableName());
  				relationBuffer.append(".");
  				relationBuffer.append(relationsVO.getParentFieldName());
  				relationBuffer.append(" = ");
  				relationBuffer.append(relationsVO.getChildTableName());
				relationBuffer.append(".");
				relationBuffer.append(relationsVO.getChildFieldName());
  			}
  			// PARENT gives parent.field = 'constant' and CHILD gives child.field = 'constant'.
  			// Example: parent ORDERS, field STATUS, constant A gives ORDERS.STATUS = 'A'.
  			if(type.equalsIgnoreCase(Constant.getAsString("/grt/vr/reports/PARENT"))) {
  				relationBuffer.append(relationsVO.getParentTableName());
				relationBuffer.append(".");
				relationBuffer.append(relationsVO.getParentFieldName());
				relationBuffer.append(" = '");
				relationBuffer.append(relationsVO.getParentRefConstant());
				relationBuffer.append("'");
  			}else if(type.equalsIgnoreCase(Constant.getAsString("/grt/vr/reports/CHILD"))){
					  relationBuffer.append(relationsVO.getChildTableName());
					  relationBuffer.append(".");
					  relationBuffer.append(relationsVO.getChildFieldName());
					  relationBuffer.append(" = '");
					  relationBuffer.append(relationsVO.getChildRefConstant());
					  relationBuffer.append("'");
  				}
 			} catch (Exception exception) {
			// Logging fatal error
			log.fatal 
					("Exception occured in formRelation() of CommonUtility",
							exception);
				throw new 
					CommonUtilityException("Exception occured in formRelation() of CommonUtility",
				exception);
		}							  								  	 
		log.debug("com.htc.grt.vr.common.util.CommonUtility.formRelation()-->Exiting");
		return relationBuffer.toString();
	}
	
	/**
	 *  Converts VO data to ArrayList data
	 * @param arrListAdditionalFields
	 * @return ArrayList
	 */
	public static ArrayList convertVOToList(ArrayList arrListAdditionalFields){
		log.debug("com.htc.grt.vr.common.util.CommonUtility.convertVOToList()-->Entering");
		AdditionalFieldsVO additionalFieldsVO = new AdditionalFieldsVO();
		ArrayList additionalFieldsList = new ArrayList();
		String addnlFieldExpression;
		Iterator itrAdditionalFields = arrListAdditionalFields.iterator();
		while(itrAdditionalFields.hasNext()){
			additionalFieldsVO = (AdditionalFieldsVO)itrAdditionalFields.next();
			addnlFieldExpression = additionalFieldsVO.getAddnlFieldExpr();
			// Each single quote becomes a backslash followed by the quote. Example: a='x' becomes
			// a=\'x\'. The VO passed in is changed in place, so converting the same VO twice
			// escapes it twice. A null expression throws NullPointerException.
			addnlFieldExpression = addnlFieldExpression.replaceAll("'","\\\\'");
			additionalFieldsVO.setAddnlFieldExpr(addnlFieldExpression);
			additionalFieldsList.add(additionalFieldsVO.getAdditionalFieldsVO());
		}
		log.debug("com.htc.grt.vr.common.util.CommonUtility.convertVOToList()-->Exiting");
		return additionalFieldsList;
	}

	/**
	 *  Convert Function Category VO to ArrayList
	 * @param arrListFunctionCategory
	 * @return ArrayList
	 */
	public static ArrayList convertFuncCatVOToList(ArrayList arrListFunctionCategory) {
		log.debug("com.htc.grt.vr.common.util.CommonUtility.convertFuncCatVOToList()-->Entering");
		ArrayList functionCategoryList = new ArrayList();
		Iterator itrFunctionCategory = arrListFunctionCategory.iterator();
		while(itrFunctionCategory.hasNext()){
			FunctionCategoryVO functionCategoryVO = (FunctionCategoryVO)itrFunctionCategory.next();
			functionCategoryList.add(functionCategoryVO.getFunctionCategoryVO());
		}
		log.debug("com.htc.grt.vr.common.util.CommonUtility.convertFuncCatVOToList()-->Exiting");
		return functionCategoryList;
	}
	
	/**This method is to get the fields used by extern columns of each table.
	 * The columnList will be maintained as a hash keyed by "SEQ_" plus the
	 * table sequence (always 0 in RADIO mode)
	 * @param tableInfoVOs
	 * @param mode
	 * @return HashMap
	 */
	public static HashMap getColumnListMap(ArrayList tableInfoVOs,String mode){
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getColumnListMap()-->Entering");
		ArrayList columnInfoVOs = new ArrayList(); 
		TableInfoVO tableInfoVO = new TableInfoVO();
		ColumnInfoVO columnInfoVO = new ColumnInfoVO();
		HashMap columnsList = new HashMap();
	 	String strSequence = new String("SEQ_");
	 	int sequence = 0;
	 	ArrayList columnValues = new ArrayList();
	 	String temp = new String();
	 	/*If extern column is selected, the fields used by the extern column are
	 	added here*/	
	 	for(int i=0 ; i < tableInfoVOs.size(); i++){
	 		tableInfoVO = (TableInfoVO)tableInfoVOs.get(i);
	 		// In RADIO mode every table's extern fields go under "SEQ_0". Otherwise the key comes
	 		// from the table's sequence. Example: sequence 3 gives "SEQ_3".
	 		if(mode.equalsIgnoreCase("RADIO"))
	 			sequence = 0;
	 		else
	 			sequence = tableInfoVO.getSequence();
	 		temp = strSequence + sequence;
	 		// Tables with the same key add to one shared list.
	 		columnValues = (ArrayList)columnsList.get(temp);
		 	columnInfoVOs = tableInfoVO.getColumnInfoVOs();
		 	for(int j=0 ; j < columnInfoVOs.size(); j++){
		 		columnInfoVO = (ColumnInfoVO)columnInfoVOs.get(j);
		 		if(temp == null)
		 			columnValues = new ArrayList();
	 			// The match ignores spaces and case, and expects the name wrapped in single
	 			// quotes. The first and last characters are stripped next. Example: 'EXTERN(a,b)'
	 			// becomes EXTERN(a,b).
	 			if(columnInfoVO.getColumnName().trim().replaceAll(" ", "").toUpperCase().startsWith("'EXTERN(")){
		 			String tempCol = columnInfoVO.getColumnName().trim().replaceAll(" ", "");
		 			tempCol = tempCol.substring(1,tempCol.length()-1);
		 			String[] strCols = getExternalFieldList(tempCol); 
		 			if(strCols != null){
		 				if(columnValues == null){
		 					columnValues = new ArrayList();
		 				}
			 			for(int k=0;k< strCols.length;k++){
			 				columnValues.add(strCols[k]);
			 			} // end for
		 			} // end if
			 	} // end if
		 	} // end for
	 		// Only keys with at least one extern field are stored.
	 		if(columnValues != null && columnValues.size() > 0)
	 			columnsList.put(temp,columnValues);
	 	} // end for
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getColumnListMap()-->Exiting");
		return columnsList;
	} //end method

	/**
	 * Returns query relevant expression based on the given expression. 
	 * @param expression
	 * @param expressionName
	 * @return	String
	 */
	public static String getQueryColumn(String expression,String expressionName){
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getQueryColumn()-->Entering");
		ArrayList division = getDividersList(expression,"/");
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getQueryColumn()-->Exiting");
		return FormQueryColumn(expression,division,expressionName);
	}

	/**
	 * Gets the numerator of the expression based on the data.
	 * @param data
	 * @return String
	 */
	private static String getExpressionInNumerator(String data){
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getExpressionInNumerator()-->Entering");
		data = data.trim();
		int index = data.length();
		int startParanthesisIndex = 0;
		int endParanthesisIndex = 0;
		int operatorIndex = 0;
		String expression = "";
		if(data.length() > 0){
			if(data.charAt(0) != '(')
				index = 0;
			else
				index = 1;
		}
		int lastIndex = data.length()-1;
		if(data.length() > 1){
			startParanthesisIndex = data.lastIndexOf(')',lastIndex);
			endParanthesisIndex = data.lastIndexOf('(',lastIndex);
		}
		// When the numerator ends with ')', parentheses are paired backwards to find where the
		// last group opens. Example: SUM(a) pairs the ')' at 5 with the '(' at 3, and the whole
		// SUM(a) is kept.
		if(data.charAt(lastIndex) == ')'){
			if(startParanthesisIndex != -1){
				while(endParanthesisIndex < startParanthesisIndex){
					startParanthesisIndex = data.lastIndexOf(')',startParanthesisIndex-1);
					endParanthesisIndex = data.lastIndexOf('(',endParanthesisIndex-1);
					if(startParanthesisIndex == -1)
						break;
				}
				expression = data.substring(endParanthesisIndex+1,data.length());
			}else{
				if(endParanthesisIndex == -1)
					expression = data.substring(0,lastIndex);
				else
					expression = data.substring(endParanthesisIndex+1,lastIndex);
			}
		}else{
			expression = checkForNumericOperatorIndex(data,startParanthesisIndex,endParanthesisIndex,index,lastIndex);
		}
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getExpressionInNumerator()-->Exiting");
		return expression;
	}

	/**
	 * Checks for any arithmatic operators between the expression
	 * @param data
	 * @param startParanthesisIndex
	 * @param endParanthesisIndex
	 * @param index
	 * @param lastIndex
	 * @return	String
	 */
	private static String checkForNumericOperatorIndex(String data, int startParanthesisIndex,
			int endParanthesisIndex, int index, int lastIndex){
		log.debug("com.htc.grt.vr.common.util.CommonUtility.checkForNumericOperatorIndex()-->Entering");
		int operatorIndex = getOperatorIndex(data,"N");
		String expression = "";
	   	if(((operatorIndex == -1) || (operatorIndex <= startParanthesisIndex)) && startParanthesisIndex != -1){
	   		while(endParanthesisIndex < startParanthesisIndex){
	   			startParanthesisIndex = data.lastIndexOf(')',startParanthesisIndex-1);
	   			if(startParanthesisIndex != -1)
	   				endParanthesisIndex = data.lastIndexOf('(',endParanthesisIndex-1);
	   			if(startParanthesisIndex == -1)
	   				break;
	   		}			
	   		expression = data.substring(0,endParanthesisIndex+1);
	   	}else if(operatorIndex > 0){
	   		// The numerator is the text after the last operator. Example: in a+b the '+' is at 1,
	   		// so b is returned.
	   		expression = data.substring(operatorIndex+1,lastIndex+1);
	   	}else{
	   		expression = data.substring(index,lastIndex);
	    }
		log.debug("com.htc.grt.vr.common.util.CommonUtility.checkForNumericOperatorIndex()-->Exiting");
	   	return expression;
	}

	/** 
	 * This method returns the numerator of the divider expression and the expression
	 * dividing the expression
	 * @param data
	 * @param divideChar
	 * @return	ArrayList
	 */
	private static ArrayList getDividersList(String data,String divideChar){
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getDividersList()-->Entering");
		ArrayList divideExpressionList = new ArrayList();
		String numerator = "";
		String denominator = "";
		int startQuotesIndex = data.indexOf("'");
		int endQuotesIndex = data.indexOf("'",startQuotesIndex+1);	
		int dividerIndex = data.indexOf(divideChar);
		// A '/' found after an opening quote is searched for again from the closing quote, so a
		// slash inside a quoted literal is not taken as the division. Example: in 'a/b'||c/d the
		// slash at index 2 is skipped and the one at index 8 is used.
		while(dividerIndex != -1 && startQuotesIndex != -1 && endQuotesIndex != -1 
				&& startQuotesIndex <= dividerIndex){
			dividerIndex = data.indexOf(divideChar,endQuotesIndex);
			startQuotesIndex = data.indexOf("'",endQuotesIndex+1);
			endQuotesIndex = data.indexOf("'",startQuotesIndex+1);
		}
		// With no '/' outside quotes, both entries stay empty, and the empty divisor makes
		// FormQueryColumn return the expression unchanged.
		if(dividerIndex != -1){
			numerator = getExpressionInNumerator(data.substring(0,dividerIndex));
			denominator = getExpressionInDivider(data.substring(dividerIndex + 1));
		}
		divideExpressionList.add(numerator);
		divideExpressionList.add(denominator);
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getDividersList()-->Exiting");
		return divideExpressionList;
	}

	/**
	 * Gets the divisor of the expression from the data following the divide operator.
	 * @param data
	 * @return String
	 */
	private static String getExpressionInDivider(String data){
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getExpressionInDivider()-->Entering");
		data = data.trim();
		int index = data.length();
		int startParanthesisIndex = 0;
		int endParanthesisIndex = 0;
		int operatorIndex = 0;
		String expression = "";
		if(data.length() > 0){
			if(data.charAt(data.length()-1) != ')')
				index = data.length();
			else
				index = data.length()-1;
		}
		if(data.length() > 1){
			startParanthesisIndex = data.indexOf('(',1);
			endParanthesisIndex = data.indexOf(')',1);
		}
		// A divisor that opens with '(' is cut at the ')' that closes it. Example: (a+b)*c gives
		// (a+b), so only that group is tested against zero.
		if(data.charAt(0) == '('){
			if(startParanthesisIndex != -1){
				while(endParanthesisIndex > startParanthesisIndex){
					startParanthesisIndex = data.indexOf('(',startParanthesisIndex+1);
					endParanthesisIndex = data.indexOf(')',endParanthesisIndex+1);
					if(startParanthesisIndex == -1)
						break;
				}
				expression = data.substring(0,endParanthesisIndex+1);
			}else{	
				expression = data.substring(0,endParanthesisIndex+1);
			}
		}else{
			operatorIndex = getOperatorIndex(data,"D");
			if(((operatorIndex == -1) || (operatorIndex >= startParanthesisIndex)) && startParanthesisIndex != -1){				
			   	while(endParanthesisIndex > startParanthesisIndex){
			   		startParanthesisIndex = data.indexOf('(',startParanthesisIndex+1);
			   		if(startParanthesisIndex != -1)
			   			endParanthesisIndex = data.indexOf(')',endParanthesisIndex+1);
			   		if(startParanthesisIndex == -1)
			   			break;
			   	}
			   	expression = data.substring(0,endParanthesisIndex+1);
			}else if(operatorIndex > 0){
				// Without parentheses the divisor ends at the first operator. Example: b+c gives
				// b. A one-character divisor such as c is returned whole.
				expression = data.substring(0,operatorIndex);
			}else{
				expression = data.substring(0,index);
			}
		}
		// A closing parenthesis with no opening one in the result belongs to an enclosing group,
		// so it is cut off together with what follows it.
		startParanthesisIndex = expression.indexOf('(');
		endParanthesisIndex = expression.indexOf(')');
		if(startParanthesisIndex == -1 && endParanthesisIndex != -1){
			expression = expression.substring(0,endParanthesisIndex);
		}
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getExpressionInDivider()-->Exiting");
		return expression;
	}

	/**
	 * Gets the different math operators in the text
	 * based on the input text
	 * @param data
	 * @param indicator
	 * @return	int
	 */
	private static int getOperatorIndex(String data,String indicator){
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getOperatorIndex()-->Entering");
		int operatorIndex = 0;
		// The first operator kind in this list that occurs wins, not the leftmost operator.
		// Example: for a*b+c the "D" branch returns 3, the index of '+'. "N" takes last
		// occurrences instead. When nothing is found the result is 0, not -1, so callers use "> 0"
		// to mean an operator was found.
		if(indicator.equals("D")){
			if (data.indexOf("+") != -1) {
				operatorIndex = data.indexOf("+");
			} else if (data.indexOf("-") != -1) {
				operatorIndex = data.indexOf("-");
			} else if (data.indexOf("*") != -1) {
				operatorIndex = data.indexOf("*");
			} else if (data.indexOf("/") != -1) {
				operatorIndex = data.indexOf("/");
			} else if (data.indexOf("||") != -1) {
				operatorIndex = data.indexOf("||");
			} else if (data.indexOf(")") != -1) {
				operatorIndex = data.indexOf(")");
			}
		}else if(indicator.equals("N")){
			if (data.lastIndexOf("+") != -1) {
				operatorIndex = data.lastIndexOf("+");
			} else if (data.lastIndexOf("-") != -1) {
				operatorIndex = data.lastIndexOf("-");
			} else if (data.lastIndexOf("*") != -1) {
				operatorIndex = data.lastIndexOf("*");
			} else if (data.lastIndexOf("/") != -1) {
				operatorIndex = data.lastIndexOf("/");
			} else if (data.lastIndexOf("||") != -1) {
				operatorIndex = data.lastIndexOf("||");
			} else if (data.lastIndexOf("(") != -1) {
				operatorIndex = data.lastIndexOf(")");
			}		
		}
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getOperatorIndex()-->Exiting");
		return operatorIndex;
	}

	/**
	 * Returns query relevant expression based on the given expression. 
	 * @param data
	 * @param division
	 * @param expressionName
	 * @return	String
	 */
	private static String FormQueryColumn(String data,ArrayList division, String expressionName){	
		log.debug("com.htc.grt.vr.common.util.CommonUtility.FormQueryColumn()-->Entering");
		String divider = (String)division.get(1);
		String numerator = (String)division.get(0);
		String queryColumn = "";
		int startQuotesIndex = data.indexOf("'");
		int endQuotesIndex = data.indexOf("'",startQuotesIndex+1);	
		int dividerIndex = data.indexOf("/");
		while(dividerIndex != -1 && startQuotesIndex != -1 && endQuotesIndex != -1 
				&& startQuotesIndex <= dividerIndex){
			dividerIndex = data.indexOf("/",endQuotesIndex);
			startQuotesIndex = data.indexOf("'",endQuotesIndex+1);
			endQuotesIndex = data.indexOf("'",startQuotesIndex+1);
		}
		if(divider.equalsIgnoreCase("")){
			queryColumn = data;
		}else{
			// The part of the expression before the numerator is kept and 0 replaces the quotient,
			// so only the division is zeroed when the divisor is 0. Example: for a+b/c the
			// numerator is b and the divisor is c, giving "case when c = 0 then a+ 0  when c != 0
			// then a+b/c end ".
			int numeratorIndex = data.indexOf(numerator);
			String strForZero = data.substring(0,numeratorIndex);
			strForZero = strForZero + " 0 ";
			queryColumn = "case when " + divider + " = 0 then " + strForZero;
			queryColumn = queryColumn + " when " + divider + " != 0  then " +data + " end ";
		}
		log.debug("com.htc.grt.vr.common.util.CommonUtility.FormQueryColumn()-->Exiting");
		return queryColumn;
	}
	
	/**
	 * To get the list of fields used in External Method column method
	 * @param strExternalData
	 * @return the parameter names of the external method
	 */
	public static String[] getExternalFieldList(String strExternalData){
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getExternalFieldList()-->Entering");
		int paramStartingIndex = 0;
		int paramEndIndex = 0;
		String strParams = "";
		
		strExternalData = strExternalData.trim();
		
		/*Finding the starting position of parameters data.*/
		paramStartingIndex = strExternalData.indexOf("(", 7) + 1;
		/*Finding the end position of parameters data.*/
		paramEndIndex = strExternalData.lastIndexOf(")") - 1;
		
		strParams = strExternalData.substring(paramStartingIndex, paramEndIndex).trim();
		
		/*Each parameter is seperated by "," and storing it in an array.*/
		String[] strArrParams = strParams.split(",");
		
		log.debug("com.htc.grt.vr.common.util.CommonUtility.getExternalFieldList()-->Exiting");
		return strArrParams;		
	}
   }
