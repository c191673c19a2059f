/*
 * Groups a list of budget entries with department, approver, company and user values in one
 * serializable bean; every method only reads or writes one field.
 */
package com.htc.iia.efin.ib;

import java.io.Serializable;
import java.util.ArrayList;

public class YearlyBudgetIB implements Serializable {

	private static final long serialVersionUID = -8877723593173984631L;

	/**
	 * Starts as an empty list, so getArrListBudgets returns non-null unless
	 * setArrListBudgets(null) is called; the getter returns this same list, so callers adding to
	 * it fill the bean directly. As a raw ArrayList its element types are not checked, and
	 * serialization fails if any element is not Serializable.
	 */
	private ArrayList arrListBudgets = new ArrayList();
	private String departmentSK;
	private String approverPartySK;
	/**
	 * Held as Long, unlike approverPartySK and departmentSK, which are strings.
	 */
	private Long approverRoleSK;
	
	private String companyID;
	private String user;
	
	public String getDepartmentSK() {
		return departmentSK;
	}
	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}
	/**
	 * @return Returns the approverPartySK.
	 */
	public String getApproverPartySK() {
		return approverPartySK;
	}
	/**
	 * @param approverPartySK The approverPartySK to set.
	 */
	public void setApproverPartySK(String approverPartySK) {
		this.approverPartySK = approverPartySK;
	}
	/**
	 * @return Returns the approverRoleSK.
	 */
	public Long getApproverRoleSK() {
		return approverRoleSK;
	}
	/**
	 * @param approverRoleSK The approverRoleSK to set.
	 */
	public void setApproverRoleSK(Long approverRoleSK) {
		this.approverRoleSK = approverRoleSK;
	}
	
	public ArrayList getArrListBudgets() {
		return arrListBudgets;
	}
	public void setArrListBudgets(ArrayList arrListBudgets) {
		this.arrListBudgets = arrListBudgets;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	
}
