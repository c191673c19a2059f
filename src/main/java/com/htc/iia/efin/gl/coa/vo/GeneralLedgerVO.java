/*
 * Holds one general-ledger account's fields as a serializable value object. Most accessors pass
 * values straight through. Four flag getters (periodInitialize, costCentreRequired,
 * userPostingAllowed, canExceedBudget) turn whatever string was stored into "Y" or "N".
 * getAccountType translates the stored code through ChartOfAccountConstants. So a getter can
 * return something other than what its setter received, while toString still prints the stored
 * values.
 */
package com.htc.iia.efin.gl.coa.vo;

import com.htc.iia.efin.gl.coa.constants.ChartOfAccountConstants;
import com.htc.iia.framework.AbstractVO;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;

public class GeneralLedgerVO extends AbstractVO {

	private static final long serialVersionUID = 1L;

	private long glAccountSk;
	private String code;
	private String description;
	private String glControlTypeSk;
	private String accountType;
	private long glTypeSk;
	private String periodInitialize;
	private String costCentreRequired;
	private String userPostingAllowed;
	/**
	 * A new object starts with status "A"; setStatusFlag overwrites it with any value, null
	 * included, and getStatusFlag does no mapping.
	 */
	private String statusFlag = "A";
	private Timestamp statusDate;
	private long sortOrder;
	private String remarks;
	private String canExceedBudget;

	/**
	 * @return Account type
	 */
	public String getAccountType() {
		// Only a value that Utilities.isNull does not flag goes through getGLAccountType;
		// otherwise the stored value is returned unchanged, so callers can get back null.
		if (!Utilities.isNull(accountType) ) {
			return ChartOfAccountConstants.getGLAccountType(accountType);
		}
		return accountType;
	}

	/**
	 * @param accountType
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	/**
	 * @return canExceedBudget
	 */
	public String getCanExceedBudget() {
		// Null-like input maps to "N". "on" or "Y" in any letter case maps to "Y", so "ON" and "y"
		// both give "Y". Any other text, such as "yes" or "1", gives "N", so the result is always
		// exactly "Y" or "N".
		if (Utilities.isNull(canExceedBudget)) {
			return "N";
		}

		else if (canExceedBudget.equalsIgnoreCase("on") || canExceedBudget.equalsIgnoreCase("Y")) {
			return "Y";
		} else {
			return "N";
		}
	}

	/**
	 * @param canExceedBudget
	 */
	public void setCanExceedBudget(String canExceedBudget) {
		this.canExceedBudget = canExceedBudget;
	}

	/**
	 * @return Code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return Check whether cost centre required or not
	 */
	public String getCostCentreRequired() {
		// Uses the same mapping as getCanExceedBudget, so an unset field reads as "N" rather than
		// null.
		if (Utilities.isNull(costCentreRequired)) {
			return "N";
		} else if (costCentreRequired.equalsIgnoreCase("on")
				|| costCentreRequired.equalsIgnoreCase("Y")) {
			return "Y";
		} else {
			return "N";
		}
	}

	/**
	 * @param costCentreRequired
	 */
	public void setCostCentreRequired(String costCentreRequired) {
		this.costCentreRequired = costCentreRequired;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return glAccountSk
	 */
	public long getGlAccountSk() {
		return glAccountSk;
	}

	/**
	 * @param glAccountSk
	 */
	public void setGlAccountSk(long glAccountSk) {
		this.glAccountSk = glAccountSk;
	}

	/**
	 * @return glControlTypeSk
	 */
	public String getGlControlTypeSk() {
		return glControlTypeSk;
	}

	/**
	 * @param glControlTypeSk
	 */
	public void setGlControlTypeSk(String glControlTypeSk) {
		this.glControlTypeSk = glControlTypeSk;
	}

	/**
	 * @return glTypeSk
	 */
	public long getGlTypeSk() {
		return glTypeSk;
	}

	/**
	 * @param glTypeSk
	 */
	public void setGlTypeSk(long glTypeSk) {
		this.glTypeSk = glTypeSk;
	}

	/**
	 * @return periodInitialize
	 */
	public String getPeriodInitialize() {
		// Uses the same "on"/"Y" to "Y", otherwise "N" mapping as the other flag getters.
		if (Utilities.isNull(periodInitialize)) {
			return "N";
		} else if (periodInitialize.equalsIgnoreCase("on")
				|| periodInitialize.equalsIgnoreCase("Y")) {
			return "Y";
		} else {
			return "N";
		}
	}

	/**
	 * @param periodInitialize
	 */
	public void setPeriodInitialize(String periodInitialize) {
		this.periodInitialize = periodInitialize;
	}

	/**
	 * @return remarks
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * @param remarks
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * @return sortOrder
	 */
	public long getSortOrder() {
		return sortOrder;
	}

	/**
	 * @param sortOrder
	 */
	public void setSortOrder(long sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * @return statusDate
	 */
	public Timestamp getStatusDate() {
		return statusDate;
	}

	/**
	 * @param statusDate
	 */
	public void setStatusDate(Timestamp statusDate) {
		this.statusDate = statusDate;
	}

	/**
	 * @return statusFlag
	 */
	public String getStatusFlag() {
		return statusFlag;
	}

	/**
	 * @param statusFlag
	 */
	public void setStatusFlag(String statusFlag) {
		this.statusFlag = statusFlag;
	}

	/**
	 * @return userPostingAllowed
	 */
	public String getUserPostingAllowed() {
		// Uses the same mapping as the other flag getters, so "on" stored from input is reported
		// as "Y".
		if (Utilities.isNull(userPostingAllowed)) {
			return "N";
		} else if (userPostingAllowed.equalsIgnoreCase("on")
				|| userPostingAllowed.equalsIgnoreCase("Y")) {
			return "Y";
		} else {
			return "N";
		}
	}

	/**
	 * @param userPostingAllowed
	 */
	public void setUserPostingAllowed(String userPostingAllowed) {
		this.userPostingAllowed = userPostingAllowed;
	}

	/**
	 * @return Returns this Object as a String.
	 */
	public String toString() {
		// Prints raw fields rather than getter results, so it can show "on" or null where
		// getCanExceedBudget returns "Y" or "N", and shows the untranslated account type code. The
		// text begins with ", " because every field, the first included, is appended with a
		// leading separator.
		final StringBuffer returnString = new StringBuffer("");

		returnString.append(", accountType= ").append(accountType);
		returnString.append(", code= ").append(code);
		returnString.append(", costCentreRequired= ").append(costCentreRequired);
		returnString.append(", description= ").append(description);
		returnString.append(", glAccountSk= ").append(glAccountSk);
		returnString.append(", glControlTypeSk= ").append(glControlTypeSk);		
		returnString.append(", glTypeSk= ").append(glTypeSk);
		returnString.append(", periodInitialize=").append(periodInitialize);
		returnString.append(", remarks= ").append(remarks);
		returnString.append(", sortOrder= ").append(sortOrder);
		returnString.append(", statusDate= ").append(statusDate);
		returnString.append(", statusFlag= ").append(statusFlag);		
		returnString.append(", canExceedBudget= ").append(canExceedBudget);
		returnString.append(", userPostingAllowed= ").append(userPostingAllowed);

		return returnString.toString();
	}

}
