/*
 * Carries the fields of one dispatch request between a Struts view and its action. Struts calls
 * each setter with the request parameter of the same property name, and the action reads the
 * values back through the getters. Most fields are Strings held exactly as posted, including the
 * To and Cc text, several keys, and an address split into three lines, a postal code, city,
 * district, state and country. Two fields start with values other than null: the party key starts
 * at "0" and hasTo at false, so a request that omits them still leaves a defined value on a new
 * form.
 */
package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;

public class SendForDispatchForm extends ActionForm {

	/**
	 * Fixes the version number of the serialized form, since ActionForm is Serializable.
	 */
	private static final long serialVersionUID = 1L;

		private String hdnCoordItemSK;

	    private String hdnCoordinationItemCISK;

	    private String hdnPartySK = "0"; // no party until one is chosen (the view posts it as it stands)

	    /**
	     * The To and Cc values are single strings as posted; any splitting into several recipients
	     * happens in the code that reads them.
	     */
	    private String txtTo;

	    private String txtCc;

	    private String command;

	    private String hdnExternalName;

	    private String hdnCodSK;

	    private String hdnCoordinationTypeSK;

	    private String hdnStatus;

	    private String hdnProcessStatus;

	    private String companyID;

	    private String hdnAudienceValue;
	    
	    /**
	     * The address fields from here down are independent strings. None is required or combined
	     * here, so a partly filled address passes through as is.
	     */
	    private String hdnAd1Line1;
	    
	    private String hdnAd1Line2;
	    
	    private String hdnAd1Line3;
	    
	    private String hdnAd1PostalCode;
	    
	    private String hdnCityName;
	    
	    private String hdnDistrictName;
	   
	    private String hdnStateName;
	    
	    private String hdnCountryName;
	    
	    /**
	     * Kept as a plain string; this form does not normalise or check the path.
	     */
	    private String currentFolderPath;
	    
	    /**
	     * A primitive boolean, so it is false until set and is never null.
	     */
	    private boolean hasTo;

	    /**
	     * @return the hasTo
	     */
	    public boolean isHasTo() {
	        // Uses the "is" prefix that JavaBeans allows for a boolean, which keeps the property
	        // name hasTo for binding.
	        return hasTo;
	    }

	    /**
	     * @param hasTo
	     *            the hasTo to set
	     */
	    public void setHasTo(boolean hasTo) {
	        this.hasTo = hasTo;
	    }

	    public String getCurrentFolderPath() {
	        return currentFolderPath;
	    }

	    public void setCurrentFolderPath(String currentFolderPath) {
	        this.currentFolderPath = currentFolderPath;
	    }

	    public String getHdnAudienceValue() {
	        return hdnAudienceValue;
	    }

	    public void setHdnAudienceValue(String hdnAudienceValue) {
	        this.hdnAudienceValue = hdnAudienceValue;
	    }

	    public String getCompanyID() {
	        return companyID;
	    }

	    public void setCompanyID(String companyID) {
	        this.companyID = companyID;
	    }

	    public String getTxtTo() {
	        return txtTo;
	    }

	    public void setTxtTo(String txtTo) {
	        this.txtTo = txtTo;
	    }

	    public String getTxtCc() {
	        return txtCc;
	    }

	    public void setTxtCc(String txtCc) {
	        this.txtCc = txtCc;
	    }

	    public String getCommand() {
	        return command;
	    }

	    public void setCommand(String command) {
	        this.command = command;
	    }

	    public String getHdnCoordItemSK() {
	        return hdnCoordItemSK;
	    }

	    public void setHdnCoordItemSK(String hdnCoordItemSK) {
	        this.hdnCoordItemSK = hdnCoordItemSK;
	    }

	    public String getHdnCoordinationItemCISK() {
	        return hdnCoordinationItemCISK;
	    }

	    public void setHdnCoordinationItemCISK(String hdnCoordinationItemCISK) {
	        this.hdnCoordinationItemCISK = hdnCoordinationItemCISK;
	    }

	    /**
	     * Returns "0" on a new form until the setter is called. Any value passed to the setter,
	     * including null or an empty string, replaces it.
	     */
	    public String getHdnPartySK() {
	        return hdnPartySK;
	    }

	    public void setHdnPartySK(String hdnPartySK) {
	        this.hdnPartySK = hdnPartySK;
	    }

	    public String getHdnExternalName() {
	        return hdnExternalName;
	    }

	    public void setHdnExternalName(String hdnExternalName) {
	        this.hdnExternalName = hdnExternalName;
	    }

	    public String getHdnCodSK() {
	        return hdnCodSK;
	    }

	    public void setHdnCodSK(String hdnCodSK) {
	        this.hdnCodSK = hdnCodSK;
	    }

	    

	    /**
	     * Static, so JavaBeans introspection does not treat it as a property and no request
	     * parameter is bound to it; it only exposes the version constant.
	     */
	    public static long getSerialVersionUID() {
	        return serialVersionUID;
	    }

	    public String getHdnCoordinationTypeSK() {
	        return hdnCoordinationTypeSK;
	    }

	    public void setHdnCoordinationTypeSK(String hdnCoordinationTypeSK) {
	        this.hdnCoordinationTypeSK = hdnCoordinationTypeSK;
	    }

	    public String getHdnStatus() {
	        return hdnStatus;
	    }

	    public void setHdnStatus(String hdnStatus) {
	        this.hdnStatus = hdnStatus;
	    }

	    public String getHdnProcessStatus() {
	        return hdnProcessStatus;
	    }

	    public void setHdnProcessStatus(String hdnProcessStatus) {
	        this.hdnProcessStatus = hdnProcessStatus;
	    }

		/**
		 * The address accessors from here to the end store and return their field with no trimming
		 * or null handling.
		 */
		public String getHdnAd1Line1() {
			return hdnAd1Line1;
		}

		public void setHdnAd1Line1(String hdnAd1Line1) {
			this.hdnAd1Line1 = hdnAd1Line1;
		}

		public String getHdnAd1Line2() {
			return hdnAd1Line2;
		}

		public void setHdnAd1Line2(String hdnAd1Line2) {
			this.hdnAd1Line2 = hdnAd1Line2;
		}

		public String getHdnAd1Line3() {
			return hdnAd1Line3;
		}

		public void setHdnAd1Line3(String hdnAd1Line3) {
			this.hdnAd1Line3 = hdnAd1Line3;
		}

		public String getHdnAd1PostalCode() {
			return hdnAd1PostalCode;
		}

		public void setHdnAd1PostalCode(String hdnAd1PostalCode) {
			this.hdnAd1PostalCode = hdnAd1PostalCode;
		}

		public String getHdnCityName() {
			return hdnCityName;
		}

		public void setHdnCityName(String hdnCityName) {
			this.hdnCityName = hdnCityName;
		}

		public String getHdnDistrictName() {
			return hdnDistrictName;
		}

		public void setHdnDistrictName(String hdnDistrictName) {
			this.hdnDistrictName = hdnDistrictName;
		}

		public String getHdnStateName() {
			return hdnStateName;
		}

		public void setHdnStateName(String hdnStateName) {
			this.hdnStateName = hdnStateName;
		}

		public String getHdnCountryName() {
			return hdnCountryName;
		}

		public void setHdnCountryName(String hdnCountryName) {
			this.hdnCountryName = hdnCountryName;
		}
	   
	}
