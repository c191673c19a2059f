/*
 * Serializable holder for one application entry of a party, as returned by fetchPartyApplications
 * and savePartyApplication on the maintain-user session. It carries the party-application and
 * application keys, a description, a checked flag and a mode string.
 */
package com.htc.iia.security.user.bo;

public class ApplicationInformation implements java.io.Serializable {
	private Long partyApplicationSK;
	private Long applicationSK;
	private String applicationDescription;
	/**
	 * Primitive, so it is false when never set, while the Long keys stay null.
	 */
	private boolean checked;
	private String mode;

	
	public Long getPartyApplicationSK() {
		return partyApplicationSK;
	}
	public void setPartyApplicationSK(Long partyApplicationSK) {
		this.partyApplicationSK = partyApplicationSK;
	}
	public String getApplicationDescription() {
		return applicationDescription;
	}
	public void setApplicationDescription(String applicationDescription) {
		this.applicationDescription = applicationDescription;
	}
	public boolean isChecked() {
		return checked;
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	public Long getApplicationSK() {
		return applicationSK;
	}
	public void setApplicationSK(Long applicationSK) {
		this.applicationSK = applicationSK;
	}
	
	public String getMode() {
	
		return mode;
	}
	public void setMode(String mode) {
		
		this.mode = mode;
	}

}
