/*
 * Reads the sub-menu rows for a menu category code and reconciles them with an edited list. Both
 * lookups go through getList, which runs a named query with the code under the key "menuCatCode".
 * saveMenuCatDetails loads the current rows first. It then inserts, updates and deletes through
 * MenuCategorySetupJavaBean, with each change made by its own doDBTransaction call.
 */
package com.htc.grt.vr.admin.menucategory.logic;

import com.htc.grt.vr.admin.menucategory.db.MenuCategorySetupJavaBean;
import com.htc.grt.vr.admin.menucategory.vo.MenuCategoryVO;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class MenuCategorySetupLogic {
	private static Logger log = Logger.getInstance(MenuCategorySetupLogic.class);
	
	public static ArrayList getSubMenuDetails(String menuCatCode) throws Exception {
		try {
			ArrayList resultSet = getList("getSubMenuDetails",menuCatCode);
			return resultSet;
		}
		catch(Exception exception) {
			exception.printStackTrace();
			log.fatal(" Error in getting Sub Menu details....[MenuCategorySetupLogic]");
			throw new Exception("Error in getting Sub Menu details....[MenuCategorySetupLogic]",exception);
		}
	}
		
	public static ArrayList getAllDomNames(String menuCatCode) throws Exception {
		try {
			ArrayList resultSet = getList("getAllDomNames",menuCatCode);
			return resultSet;
		}
		catch(Exception exception) {
			exception.printStackTrace();
			log.fatal(" Error in getting all Dom Names ....[MenuCategorySetupLogic]");
			throw new Exception("Error in getting all Dom Names ....[MenuCategorySetupLogic]",exception);
		}
	}

	/**
	 * Each row from getSubMenuDetails is a list whose first element is the ID as a String. For
	 * example, with stored IDs 5, 7 and 9 and incoming objects with IDs 7 and 0, row 7 is updated,
	 * a new row is inserted, and rows 5 and 9 are deleted. An empty incoming list deletes every
	 * stored row.
	 */
	public static void saveMenuCatDetails(String menuCatCode, ArrayList arrMenuCategory) throws Exception {
		try {
			ArrayList arrDbMenuCategory = getSubMenuDetails(menuCatCode);
			MenuCategorySetupJavaBean menuSetupBean = new MenuCategorySetupJavaBean();
		
			//Insert the records from the action that are not in the db menu category list. Update all the others 
			for(int i=0;i<arrMenuCategory.size();i++){
				MenuCategoryVO menCatVO = (MenuCategoryVO)arrMenuCategory.get(i);
				// An ID of 0 marks an entry that is not yet stored; addSubMenu assigns its ID from
				// the sequence.
				if(menCatVO.getSubMenuID() == 0){					
					menuSetupBean.addSubMenu(menCatVO);								
				} else {
					menuSetupBean.updateSubMenu(menCatVO);
					//Remove the actual handled record from the db menu category list
					long subMenuId = menCatVO.getSubMenuID();
					for (int h=0;h<arrDbMenuCategory.size();h++) {
						ArrayList arrDbSubMenu = (ArrayList)arrDbMenuCategory.get(h);
						Long dbSubMenuId = new Long((String)arrDbSubMenu.get(0));
						if (dbSubMenuId.longValue() == subMenuId) {
							// Dropping the matched row keeps it out of the delete pass that
							// follows.
							arrDbMenuCategory.remove(h);
						}						
					}
				}
			}
			
			//Any record leaved in the db menu category list must be deleted:
			for(int i=0;i<arrDbMenuCategory.size();i++){
				ArrayList subMenuToBeDeleted = (ArrayList)arrDbMenuCategory.get(i);
				Long subMenuId = new Long((String)subMenuToBeDeleted.get(0));
				menuSetupBean.deleteSubMenu(subMenuId);
			}
		} catch(Exception exception) {
			exception.printStackTrace();
			log.fatal(" Error in saving Menu Category details....[MenuCategorySetupLogic]");
			throw new Exception(" Error in saving Menu Category details....[MenuCategorySetupLogic]",exception);
		}
	}
	
	/**
	 * Any failure, including one from the query itself, is logged and rethrown here, and the
	 * public methods then wrap it a second time.
	 */
	private static ArrayList getList(String queryName, String menuCatCode) throws Exception {
		try {
			HashMap queryParam = new HashMap();
			queryParam.put("menuCatCode",menuCatCode);			
			ArrayList resultSet = QueryManager.executeQuery(queryName,queryParam);
			return resultSet;
		}
		catch(Exception exception) {
			exception.printStackTrace();
			log.fatal(" Error in getting the List ....[MenuCategorySetupLogic]");
			throw new Exception("Error in getting the List ....[MenuCategorySetupLogic]",exception);
		}
	}
}
