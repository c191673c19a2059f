package com.htc.iia.co.security.login;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

/**
 * <p>Logon history of a user.
 */
public class LogonHistoryVO extends AbstractVO{

  /**
   * Key fields are Long wrappers, so unset keys stay null rather than 0.
   */
  private Long logonHistorySK;
  private Long appItemSK;
  private Long partySK;
  private String osUser;
  private Timestamp lastSignOn;
  /**
   * Held as a String flag, separate from the numeric failure count.
   */
  private String unSuccessfulLogon;
  /**
   * A primitive int that defaults to 0 until set. LoginConstants.SUCCESSIVE_FAILURE_NBR is 6.
   */
  private int successiveFailureNbr;
  private String mode;
  private Long companySK;
  private String userName;

  public String getUserName() {
	return userName;
}

public void setUserName(String userName) {
	this.userName = userName;
}

public Long getAppItemSK() {
	return appItemSK;
}

public void setAppItemSK(Long appItemSK) {
	this.appItemSK = appItemSK;
}

public Long getCompanySK() {
	return companySK;
}

public void setCompanySK(Long companySK) {
	this.companySK = companySK;
}

/**
   * Gets the last signed on date/time.
   *
   * @return the last signed on date/time
   */
  public Timestamp getLastSignOn() {
    return lastSignOn;
  }

  /**
   * Sets the last signed on date/time.
   *
   * @param aDate the last signed on date/time to set
   */
  public void setLastSignOn(Timestamp aDate) {
    // Keeps the caller's Timestamp reference. Timestamp is mutable, so later changes through that
    // reference show here.
    lastSignOn = aDate;
  }

  /**
   * Gets the logon history SK.
   *
   * @return the logon history SK
   */
  public Long getLogonHistorySK() {
    return logonHistorySK;
  }

  /**
   * Sets the logon history SK.
   *
   * @param aPk logon history SK to set
   */
  public void setLogonHistorySK(Long aPk) {
    logonHistorySK = aPk;
  }

  /**
   * Gets the OS User.
   *
   * @return the OS User
   */
  public String getOsUser() {
    return osUser;
  }

  /**
   * Sets the OS User.
   *
   * @param aUser the OS User to set
   */
  public void setOsUser(String aUser) {
    osUser = aUser;
  }

  /**
   * Gets the party SK.
   *
   * @return the party SK
   */
  public Long getPartySK() {
    return partySK;
  }

  /**
   * Sets the party SK.
   *
   * @param aPk the party SK to set
   */
  public void setPartySK(Long aPk) {
    partySK = aPk;
  }

  /**
   * Gets the unSuccessfulLogon.
   *
   * @return the unSuccessfulLogon
   */
  public String getUnSuccessfulLogon() {
    return unSuccessfulLogon;
  }

  /**
   * Sets the unSuccessfulLogon.
   *
   * @param unSuccessfulLog the unSuccessfulLogon to set
   */
  public void setUnSuccessfulLogon(String unSuccessfulLog) {
    unSuccessfulLogon = unSuccessfulLog;
  }

  public int getSuccessiveFailureNbr() {
    return successiveFailureNbr;
  }

  public void setSuccessiveFailureNbr(int SuccessiveFailureNbr) {
    // The parameter name is capitalised, while the assignment goes to the lower-case field.
    successiveFailureNbr = SuccessiveFailureNbr;
  }

  public String getMode() {
    return mode;
  }

  public void setMode(String Mode) {
    mode = Mode;
  }
}
