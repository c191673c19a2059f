/*
 * Holds one sub-menu's fields as they pass between the setup logic and the database bean. The
 * sub-menu ID is a primitive long that defaults to 0, and the logic treats 0 as not yet stored.
 * The LockableValuable audit accessors keep no state: the getters return null and the setters
 * discard their argument.
 */
package com.htc.grt.vr.admin.menucategory.vo;

import com.htc.iia.framework.LockableValuable;

import java.sql.Timestamp;

public class MenuCategoryVO implements LockableValuable {
	/**
	 * This is 0 until it is set from a request or by addSubMenu from the sequence.
	 */
	private long subMenuId;
	private String menuCode;
	private String rptCatCode;
	private String subMenuName;
	private String domName;
	private String displayTitle;
	private String windowName;
	private String type;
	/**
	 * Held together with userID, but neither is placed in the bean's parameter map.
	 */
	private Timestamp dtStamp;
	private int userID;
		
	public MenuCategoryVO() {
		super();
	}
	
	public long getSubMenuID(){
		return subMenuId;
	}
	
	public void setSubMenuID(long subMenuId){
		this.subMenuId = subMenuId;
	}
	
	public String getMenuCode(){
		return menuCode;
	}
	
	public void setMenuCode(String menuCode){
		this.menuCode = menuCode;
	}
	
	public String getRptCatCode(){
		return rptCatCode;
	}
	
	public void setRptCatCode(String rptCatCode){
		this.rptCatCode = rptCatCode;
	}
	
	public String getSubMenuName(){
		return subMenuName;
	}
	
	public void setSubMenuName(String subMenuName){
		this.subMenuName = subMenuName;
	}

	public String getDomName(){
		return domName;
	}
	
	public void setDomName(String domName){
		this.domName = domName;
	}
	
	public String getDisplayTitle(){
		return displayTitle;
	}
	
	public void setDisplayTitle(String displayTitle){
		this.displayTitle = displayTitle;
	}
	
	public String getWindowName(){
		return windowName;
	}
	
	public void setWindowName(String windowName){
		this.windowName = windowName;
	}
	
	public String getType(){
		return type;
	}
	
	public void setType(String type){
		this.type = type;
	}
	
	public java.sql.Timestamp getDtStamp(){
		return dtStamp;
	}
	
	public void setDtStamp(java.sql.Timestamp dtStamp){
		this.dtStamp = dtStamp;
	}
	
	public int getUserID(){
		return userID;
	}
	
	public void setUserID(int userID){
		this.userID = userID;
	}

	/**
	 * Company, creation and modification values given to the setters below are never kept, so this
	 * getter and the other audit getters return null whatever was set.
	 */
	public String getCompanyID() {
		return null;
	}

	public Timestamp getDateCreated() {
		return null;
	}

	public Timestamp getDateModified() {
		return null;
	}

	public String getUserCreated() {
		return null;
	}

	public String getUserModified() {
		return null;
	}

	public void setCompanyID(String company_id) {
		
		
	}

	public void setDateCreated(Timestamp date_created) {
		
		
	}

	public void setDateModified(Timestamp date_modified) {
		
		
	}

	public void setUserCreated(String user_created) {
		
		
	}

	public void setUserModified(String user_modified) {
		
		
	}
	
}
