/*
 * Stores sub-menu rows. addSubMenu gives a row a new ID from the "rptsubmenu" sequence before
 * inserting it, updateSubMenu rewrites a row from the same value object, and deleteSubMenu removes
 * a row by its ID. Insert and update both use getParamHashMap to turn the object into a parameter
 * map for the named statement. Every method logs a failure and rethrows it as a new Exception.
 */
package com.htc.grt.vr.admin.menucategory.db;

import com.htc.grt.vr.admin.menucategory.vo.MenuCategoryVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.iia.framework.log.Logger;

import java.util.HashMap;

public class MenuCategorySetupJavaBean {
	private static Logger log = Logger.getInstance(MenuCategorySetupJavaBean.class);
	
	/**
	 * The sequence value is written into the value object before the map is built, so the insert
	 * carries the new ID and the caller's object keeps it afterwards.
	 */
	public void addSubMenu(MenuCategoryVO menCatVO) throws Exception {
		try {
			DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
			Long seqValue = new Long(seqFactory.nextValue("rptsubmenu"));			
			log.info("Sub Menu ID ......[MenuCategorySetupJavaBean]"+seqValue.longValue());			
			menCatVO.setSubMenuID(seqValue);			
			HashMap paramMap = getParamHashMap(menCatVO);			
			DBTransactionHandler.doDBTransaction("RptSubMenuInsertStatement",paramMap);
		}
		catch(Exception exception) {
			exception.printStackTrace();
			log.fatal(" Error in saving Sub Menu details....[MenuCategorySetupJavaBean]");
			throw new Exception(" Error in saving Sub Menu details....[MenuCategorySetupJavaBean]",exception);
		}
	}
	
	public void updateSubMenu(MenuCategoryVO menCatVO) throws Exception {
		try {
			HashMap paramMap = getParamHashMap(menCatVO);			
			DBTransactionHandler.doDBTransaction("RptSubMenuUpdateStatement",paramMap);
		}
		catch(Exception exception) {
			exception.printStackTrace();
			log.fatal(" Error in updating Sub Menu details....[MenuCategorySetupJavaBean]");
			throw new Exception(" Error in updating Sub Menu details....[MenuCategorySetupJavaBean]",exception);
		}
	}
	
	/**
	 * Only the "submenuid" key is set, unlike insert and update. On failure the original
	 * exception's text is appended to the message instead of being attached as the cause.
	 */
	public void deleteSubMenu(Long subMenuId) throws Exception {
		try {
			HashMap paramMap = new HashMap();
			paramMap.put("submenuid",subMenuId);
			DBTransactionHandler.doDBTransaction("RptSubMenuDeleteStatement",paramMap);
		}
		catch(Exception exception) {
			exception.printStackTrace();
			log.fatal(" Error in deleting Sub Menu Details....[MenuCategorySetupJavaBean]");
			throw new Exception(" Error in deleting Sub Menu Details....[MenuCategorySetupJavaBean]"+exception);
		}
	}
	
	/**
	 * The keys are the lowercase names passed to the named statement. dtStamp and userID are not
	 * copied into the map.
	 */
	private HashMap getParamHashMap(MenuCategoryVO menCatVO) {
		HashMap params = new HashMap();
		params.put("submenuid",new Long(menCatVO.getSubMenuID()));		
		params.put("menucode",menCatVO.getMenuCode());		
		params.put("rptcatcode",menCatVO.getRptCatCode());		
		params.put("submenuname",menCatVO.getSubMenuName());		
		params.put("domname",menCatVO.getDomName());		
		params.put("displaytitle",menCatVO.getDisplayTitle());		
		params.put("windowname",menCatVO.getWindowName());		
		params.put("type",menCatVO.getType());	
		return params;
	}
	
}
