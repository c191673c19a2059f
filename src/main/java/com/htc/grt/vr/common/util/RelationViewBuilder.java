/*
 * Orders a report's tables and fields by walking table relations depth-first from a root table.
 * The constructor filters the relations, buildRelationHierarchy lists the tables reachable from
 * the root in visiting order, and arrangeAvailableFieldsVO regroups the supplied fields in that
 * order. So setAvailableFieldsVO and buildRelationHierarchy must run before
 * arrangeAvailableFieldsVO. A list of the tables on the current path stops the walk from looping
 * when relations form a cycle.
 */
package com.htc.grt.vr.common.util;

import com.htc.grt.vr.report.rd.vo.AvailableFieldsVO;
import com.htc.grt.vr.report.rd.vo.RelationsVO;

import java.util.ArrayList;

public class RelationViewBuilder {
	
	private ArrayList arrListAvailableFieldsVO = new ArrayList();
	private ArrayList arrListArrangedAvlblFieldVO = new ArrayList();
	private ArrayList arrListRelationVO = new ArrayList();
	/**
	 * Tables in depth-first visiting order, root first; a table reached by two different paths
	 * appears once for each path.
	 */
	private ArrayList arrListArrangedTblNames = new ArrayList();
	/**
	 * Tables from the root down to the one being visited, used for cycle detection; empty again
	 * once a build completes.
	 */
	private ArrayList arrListPathTblNames = new ArrayList();
	private String strZeroLevelTableName = "";
	
	public RelationViewBuilder(ArrayList arrListRelationVO, String strZeroLevelTableName){
		int i = 0;
		RelationsVO relationVOObj = null;
		this.strZeroLevelTableName = strZeroLevelTableName; 
		//keep only the relations whose link serial number is 1
		for(i=0; i<arrListRelationVO.size(); i++){
			relationVOObj = (RelationsVO) arrListRelationVO.get(i);
			if((new Integer(relationVOObj.getRelLnkSrlNo()).intValue()) == 1) {
				this.arrListRelationVO.add(relationVOObj);
			}
		}
	}
	
	public void setAvailableFieldsVO(ArrayList arrListAvailableFieldsVO){
		this.arrListAvailableFieldsVO = arrListAvailableFieldsVO;
	}
	
	public void buildRelationHierarchy(){
		int i = 0;
		ArrayList arrListZeroLevelChilds = null;
		//add the Zero level Table Name to the arrayList
		arrListArrangedTblNames.add(strZeroLevelTableName);
		//get the Childs for the zero level Table Name
		arrListZeroLevelChilds = getChildsForTable(strZeroLevelTableName);
		// The root is on the path before its children are walked, so a relation leading back to it
		// is ignored.
		arrListPathTblNames.add(strZeroLevelTableName);
		//Recursively get its childs
		for(i=0; i<arrListZeroLevelChilds.size(); i++){
			recursive_list((String)arrListZeroLevelChilds.get(i), 1);
		}
		arrListPathTblNames.remove(arrListPathTblNames.size() - 1);
	}
	
	/**
	 * Returns at once for a table already on the current path, which ends cycles such as A to B to
	 * A.
	 */
	private void recursive_list(String strParentTableName, int level) {
		int localLevel = 1;
		int i = 0;
		ArrayList arrListChildTables = null;
		if(isOnPath(strParentTableName)){
			return;
		}
		arrListArrangedTblNames.add(strParentTableName);    // insert the name
		arrListChildTables = getChildsForTable(strParentTableName);	// get the list of child names for the parent
		arrListPathTblNames.add(strParentTableName);
		for(i=0; i<arrListChildTables.size(); i++){
			recursive_list((String)arrListChildTables.get(i), localLevel+1);
		}
		arrListPathTblNames.remove(arrListPathTblNames.size() - 1);
	}
	
	/**
	 * Comparison ignores case; a null name never matches.
	 */
	private boolean isOnPath(String strTableName){
		for(int i=0; i<arrListPathTblNames.size(); i++){
			if(strTableName != null && strTableName.equalsIgnoreCase((String)arrListPathTblNames.get(i))){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns child names of relations whose parent matches ignoring case, in relation order;
	 * relations with a null parent are skipped and duplicate children are kept.
	 */
	public ArrayList getChildsForTable(String strParentTableName){
		int i = 0;
		RelationsVO relationVOObj = null;
		ArrayList arrListChilds = new ArrayList();
		String strParentTblName = "";
		for(i=0; i<arrListRelationVO.size(); i++){
			relationVOObj = (RelationsVO) arrListRelationVO.get(i);
			strParentTblName = relationVOObj.getParentTableName();
			if(strParentTblName != null){
				if(strParentTblName.equalsIgnoreCase(strParentTableName)){
					arrListChilds.add(relationVOObj.getChildTableName());
				}
			}
			
		}
		return arrListChilds;
	}
	
	public void printTableNames(){
		int i = 0;
	}
	
	/**
	 * Fields are emitted table by table in arranged order, so fields of tables never reached are
	 * dropped and each call appends to the same result list; e.g. arranged [ORDERS, ITEMS] with
	 * fields [x of ITEMS, y of ORDERS] returns [y, x].
	 */
	public ArrayList arrangeAvailableFieldsVO(){
		int i = 0;
		int j = 0;
		String strTableName = "";
		AvailableFieldsVO avaliableFieldVOObj = null;
		for(i=0; i<arrListArrangedTblNames.size(); i++){
			strTableName = (String) arrListArrangedTblNames.get(i);
			for(j=0; j<arrListAvailableFieldsVO.size(); j++){
				avaliableFieldVOObj = (AvailableFieldsVO) arrListAvailableFieldsVO.get(j);
				if(avaliableFieldVOObj.getTableDBName().equalsIgnoreCase(strTableName)){
					arrListArrangedAvlblFieldVO.add(avaliableFieldVOObj);
				}
			}
		}
		return arrListArrangedAvlblFieldVO ;
	}

}
