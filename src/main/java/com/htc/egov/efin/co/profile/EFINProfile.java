/*
 * Plain mutable bean holding financial-period, company, location, currency, account and site
 * settings. Every field starts null and is read or written only through its matching getter and
 * setter, with no validation, defaulting or conversion. Dates and the month start are kept as
 * Strings, and so are the account and site keys, while the other keys are Longs, so callers must
 * parse and format them themselves.
 */
package com.htc.egov.efin.co.profile;

public class EFINProfile 	 {


	private Long 	financialYear;
	private String	financialMonthStart;
	/**
	 * Nullable Long with no range or unit check; it stores whatever the setter is given, including
	 * negative values.
	 */
	private Long	gracePeriod;
	/**
	 * Stored only; nothing here uses this pattern to parse or check the period date strings.
	 */
	private String  dateFormat;
	private Long 	companyID;
	private Long	periodSK;
	private Long	locationID;
	private Long    currencySK;
	/**
	 * Unlike the Long keys above, this key and siteSK are Strings, so any numeric conversion is
	 * the caller's job.
	 */
	private String  glAccountSK;
	/**
	 * Kept as raw text; nothing here checks that start and end parse or that start comes before
	 * end.
	 */
	private String  periodStartDate;
	private String  periodEndDate;
    private String currencyPrefix;
    private String siteSK;
    

	public String getPeriodEndDate() {
		return periodEndDate;
	}

	public void setPeriodEndDate(String periodEndDate) {
		this.periodEndDate = periodEndDate;
	}

	public String getPeriodStartDate() {
		return periodStartDate;
	}

	public void setPeriodStartDate(String periodStartDate) {
		this.periodStartDate = periodStartDate;
	}

	public Long getCurrencySK() {
		return currencySK;
	}

	public void setCurrencySK(Long currencySK) {
		this.currencySK = currencySK;
	}

	public Long getLocationID() {
		return locationID;
	}

	public void setLocationID(Long locationID) {
		this.locationID = locationID;
	}

	public Long getPeriodSK() {
		return periodSK;
	}

	public void setPeriodSK(Long periodSK) {
		this.periodSK = periodSK;
	}

	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	public String getDateFormat() {
		return dateFormat;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public String getFinancialMonthStart() {
		return financialMonthStart;
	}

	public void setFinancialMonthStart(String financialMonthStart) {
		this.financialMonthStart = financialMonthStart;
	}

	public Long getFinancialYear() {
		return financialYear;
	}

	public void setFinancialYear(Long financialYear) {
		this.financialYear = financialYear;
	}

	public Long getGracePeriod() {
		return gracePeriod;
	}

	public void setGracePeriod(Long gracePeriod) {
		this.gracePeriod = gracePeriod;
	}
	

	public String getCurrencyPrefix() {
		return currencyPrefix;
	}

	public void setCurrencyPrefix(String currencyPrefix) {
		this.currencyPrefix = currencyPrefix;
	}

	
	public String getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(String glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	public String getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(String siteSK) {
		this.siteSK = siteSK;
	}

}
