/*
 * Serializable holder of a user's identity, company, application, roles, menu privileges, and
 * person and site keys, filled through setters and read back through getters. Two methods do more
 * than store a value: isViewableMenu answers menu checks from the privilege map, and setPmaRole
 * merges its list into the role list. For that merge to happen, setRole has to be called first.
 */
package com.htc.iia.co.security.login;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class UserProfile implements Serializable {
  private static final long serialVersionUID = -8751988733614213424L;
  /**
   * Holds a reference to the caller's LogonHistoryVO; no copy is made.
   */
  private LogonHistoryVO  logonHistory;
  private String userName = null;
  private String userID = null;
  private String companyID = null;
  private String companyName = null;
  private String applicationID = null;
  private String applicationName = null;
  /**
   * Starts null, unlike pmaRole and reportingToSK, which start as empty lists, so getRole may
   * return null until setRole is called.
   */
  private ArrayList role = null;
  private String emailID = null;
  private String partyDescription = null;
  private String financialYear=null;
  private String baseCurrency = null;
  private String currencyFormat = null;
  private String moduleSK;
  /**
   * Maps menu code to privilege value. It stays null until setItemsForMenuHash is called, and
   * isViewableMenu needs it set.
   */
  private HashMap itemsForMenuHash;
  private ArrayList pmaRole = new ArrayList();
  private String partySK;
  private ArrayList reportingToSK = new ArrayList();
  private String businessPartnerSK;
  private String prsSK;
  private String prsID;
  private String prsName;
  private String prsSalutation;
  private String prsLastName;
  private String prsFullName;
  private Company companyDetails;
  private String primaryRoleSK;
  private String primaryRole;
  private String prsFirstName;
  private String glAccountSK;
  private String siteSK;
  private String siteID;
  private String departmentSK;
  
  /**
   * Every field except pmaRole and reportingToSK starts null until its setter runs.
   */
  public UserProfile() {}

  /**
 * @return the prsFirstName
 */
public String getPrsFirstName() {
	return prsFirstName;
}

/**
 * @param prsFirstName the prsFirstName to set
 */
public void setPrsFirstName(String prsFirstName) {
	this.prsFirstName = prsFirstName;
}

/**
 * @return the logonHistory
 */
public LogonHistoryVO getLogonHistory() {
	return logonHistory;
}

/**
 * @param logonHistory the logonHistory to set
 */
public void setLogonHistory(LogonHistoryVO logonHistory) {
	this.logonHistory = logonHistory;
}

public String getBusinessPartnerSK() {
	return businessPartnerSK;
}

public void setBusinessPartnerSK(String businessPartnerSK) {
	this.businessPartnerSK = businessPartnerSK;
}

public String getDepartmentSK() {
	return departmentSK;
}

public void setDepartmentSK(String departmentSK) {
	this.departmentSK = departmentSK;
}

public void setUserName(String pUserName) {
    userName = pUserName;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserID(String pUserID) {
    userID = pUserID;
  }

  public String getUserID() {
    return userID;
  }

  public void setCompanyID(String pCompanyID) {
    companyID = pCompanyID;
  }

  public String getCompanyID() {
    return companyID;
  }

  public void setCompanyName(String pCompanyName) {
    companyName = pCompanyName;
  }

  public String getCompanyName() {
    return companyName;
  }

  public void setApplicationID(String pApplicationID) {
    applicationID = pApplicationID;
  }

  public String getApplicationID() {
    return applicationID;
  }

  public void setApplicationName(String pApplicationName) {
    applicationName = pApplicationName;
  }

  public String getApplicationName() {
    return applicationName;
  }

  /**
   * Stores the list itself, so later calls to setPmaRole add their entries to the caller's list
   * too.
   */
  public void setRole(ArrayList pRole) {
    role = pRole;
  }

  public ArrayList getRole() {
    return role;
  }

  public void setEmailID(String pEmailID) {
    emailID = pEmailID;
  }

  public String getEmailID() {
    return emailID;
  }

  public void setPartyDescription(String pPartyDescription) {
    partyDescription = pPartyDescription;
  }

  public String getPartyDescription() {
    return partyDescription;
  }

  public void setBaseCurrency(String pBaseCurrency) {
    baseCurrency = pBaseCurrency;
  }

  public String getBaseCurrency() {
    return baseCurrency;
  }

  public void setFinancialYear(String pfinancialYear) {
    financialYear=pfinancialYear;
  }
  public String getFinancialYear() {
    return financialYear;
  }

  public void setCurrencyFormat(String pCurrencyFormat) {
    currencyFormat = pCurrencyFormat;
  }

  public String getCurrencyFormat() {
    return currencyFormat;
  }

  
  
  /**
   * Defaults to allow: it returns false only when the code is present with a value equal to N in
   * any case. With {M1=n}, M1 gives false, while M1 missing or mapped to Y gives true. A null map
   * throws NullPointerException, and a non-String value throws ClassCastException.
   */
  public boolean isViewableMenu(String menuCode) throws Exception{
	  if(itemsForMenuHash.containsKey(menuCode))
	  {
		   String uniqueResult = (String)  itemsForMenuHash.get(menuCode);
		   if(uniqueResult != null && uniqueResult.equalsIgnoreCase("N"))
		    return false;
	  } 
	  return true;
  }

public HashMap getItemsForMenuHash() {
	return itemsForMenuHash;
}

public void setItemsForMenuHash(HashMap pMenuPrivilegeHash) {
	this.itemsForMenuHash = pMenuPrivilegeHash;
}

public String getModuleSK() {
	return moduleSK;
}

public void setModuleSK(String pModuleSK) {
	this.moduleSK = pModuleSK;
}

public ArrayList getPmaRole()
{
	return pmaRole;
}

public void setPmaRole(ArrayList pmaRole) 
{
	// Appends into the current role list in place. Calling this twice with the same list adds its
	// entries twice, and while role is still null nothing is merged.
	if(role != null)
	role.addAll(pmaRole);
	// Stored by reference, so getPmaRole returns the very list passed here.
	this.pmaRole = pmaRole;
}

public String getPartySK() {
	return partySK;
}

public void setPartySK(String partySK) {
	this.partySK = partySK;
}

/**
 * Returns the live list, so a caller that adds to it changes the profile.
 */
public ArrayList getReportingToSK() {
	return reportingToSK;
}

public void setReportingToSK(ArrayList reportingToSK) {
	this.reportingToSK = reportingToSK;
}


/**
 * Prints only the user name and company ID, each on its own line after a leading newline.
 */
public String toString() {
	StringBuffer sb = new StringBuffer();
	sb.append("\n User Name = " + this.userName);
	sb.append("\n Company ID = " + this.companyID);
	
	return sb.toString();
	}

/**
 * Each person field is stored as given, so the full name is not built from the first name, last
 * name and salutation.
 */
public String getPrsSK() {
    return prsSK;
}

public void setPrsSK(String prsSK) {
    this.prsSK = prsSK;
}

public String getPrsID() {
    return prsID;
}

public void setPrsID(String prsID) {
    this.prsID = prsID;
}

public String getPrsName() {
    return prsName;
}

public void setPrsName(String prsName) {
    this.prsName = prsName;
}

public String getPrsSalutation() {
    return prsSalutation;
}

public void setPrsSalutation(String prsSalutation) {
    this.prsSalutation = prsSalutation;
}

public String getPrsLastName() {
    return prsLastName;
}

public void setPrsLastName(String prsLastName) {
    this.prsLastName = prsLastName;
}

public String getPrsFullName() {
    return prsFullName;
}

public void setPrsFullName(String prsFullName) {
    this.prsFullName = prsFullName;
}

public Company getCompanyDetails() {
    return companyDetails;
}

public void setCompanyDetails(Company companyDetails) {
    this.companyDetails = companyDetails;
}

public String getPrimaryRoleSK() {
    return primaryRoleSK;
}

public void setPrimaryRoleSK(String primaryRoleSK) {
    this.primaryRoleSK = primaryRoleSK;
}

public String getPrimaryRole() {
    return primaryRole;
}

public void setPrimaryRole(String primaryRole) {
    this.primaryRole = primaryRole;
}

public String getGlAccountSK() {
	return glAccountSK;
}

public void setGlAccountSK(String glAccountSK) {
	this.glAccountSK = glAccountSK;
}

/**
 * Site key and site id are set separately, and nothing here keeps them in step.
 */
public String getSiteSK() {
    return siteSK;
}

public void setSiteSK(String siteSK) {
    this.siteSK = siteSK;
}

public String getSiteID() {
    return siteID;
}

public void setSiteID(String siteID) {
    this.siteID = siteID;
}

}
