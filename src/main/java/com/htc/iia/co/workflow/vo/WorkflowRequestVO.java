/*
 * Carries one workflow request as mutable fields over AbstractVO: the routed document (SK, number,
 * type, subtype code and SK, parent document), its amount, company, site, department, GL type and
 * account, owner, reporting-to and login identities, target role and department, remarks and level
 * data. Setters store the given reference and getters return it, so no field is derived from
 * another and calls may come in any order. toString holds the class's only logic, joining a fixed
 * set of fields into a single line of label and value pairs. WorkflowEmailIB in this package
 * extends this class and adds email fields.
 */
package com.htc.iia.co.workflow.vo;

import com.htc.iia.framework.AbstractVO;

/**
 * WorkflowEmailIB declares its own private status and attachmentFilePath with overriding
 * accessors, so on such an object setStatus writes the subclass field, while toString here reads
 * this class's status field directly.
 */
public class WorkflowRequestVO extends AbstractVO {
	private String code;
	private Long documentSK;
	private String documentNumber;
	private Double amount;
	private Long departmentSK;
	private Long glTypeSK;
	private Long glAccountSK;
	private String companyID;
	/**
	 * reportingTo is a Long key; toString prints it under the label reportingToPartySK.
	 */
	private Long reportingTo;
	private Long ownerPartySK;
	private String userCreated;
	private String status;
	private Long tranTypeSK;
	private Long roleSK;
	private Long siteSK;
	private Long documentTypeSK;
	private String privateRemarks;
	private String publicRemarks;
	private String documentSubTypeCode;
	private Long documentSubTypeSK;
	/**
	 * The explicit null equals the default for a reference field, so objectStatus starts unset
	 * like every other field.
	 */
	private String objectStatus=null;
	private Long personSK;

	/**
	 * attachmentFilePath and each field after it through levelName are never read by toString, so
	 * none of them appears in its text.
	 */
	private String attachmentFilePath;
	private String loginPerson;
	private Long loginPersonSK;
	private Long ownerPersonSK;
	/**
	 * roleSKTo and departmentSKTo are separate from roleSK and departmentSK; setting either pair
	 * leaves the other unchanged.
	 */
	private Long roleSKTo;
	private Long departmentSKTo;
	private Long parentDocumentSK;
	private String usageType;
	private String interfaceTableName; 

	
	/**
	 * level, levelSequence and levelName are Strings, so a level sequence compared as text orders
	 * "10" before "9".
	 */
	private String level;
	private String levelSequence ;
	private String pendingApproverFlag;
	
	private String levelName;
	
	
	
	
	public Long getParentDocumentSK() {
		return parentDocumentSK;
	}
	public void setParentDocumentSK(Long parentDocumentSK) {
		this.parentDocumentSK = parentDocumentSK;
	}
	public String getUsageType() {
		return usageType;
	}
	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}
	public String getInterfaceTableName() {
		return interfaceTableName;
	}
	public void setInterfaceTableName(String interfaceTableName) {
		this.interfaceTableName = interfaceTableName;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public Long getReportingTo() {
		return reportingTo;
	}
	public void setReportingTo(Long reportingTo) {
		this.reportingTo = reportingTo;
	}
	public Double getAmount() {
		return amount;
	}
	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Long getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}

  /**
   * @param documentNumber documentNumber to set.
   */

  public void setDocumentNumber(String documentNumber) {
      // documentNumber is stored apart from documentSK, and nothing here keeps the two consistent.
      this.documentNumber = documentNumber;
  }

  public String getDocumentNumber() {
      return documentNumber;
  }

	public Long getDocumentSK() {
		return documentSK;
	}

	public void setDocumentSK(Long documentSK) {
		this.documentSK = documentSK;
	}

	public Long getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(Long glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	public Long getGlTypeSK() {
		return glTypeSK;
	}

	public void setGlTypeSK(Long glTypeSK) {
		this.glTypeSK = glTypeSK;
	}

	public Long getOwnerPartySK() {
		return ownerPartySK;
	}

	public void setOwnerPartySK(Long ownerPartySK) {
		this.ownerPartySK = ownerPartySK;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getTranTypeSK() {
		return tranTypeSK;
	}

	public void setTranTypeSK(Long tranTypeSK) {
		this.tranTypeSK = tranTypeSK;
	}
	
	  public Long getRoleSK() {
	        return roleSK;
	    }
	    
	  /**
	   * siteSK can be set and read here but is not part of the toString text.
	   */
	  public void setSiteSK(Long siteSK) {
	        this.siteSK = siteSK;
	    }
	    
	  public Long getSiteSK() {
	        return siteSK;
	    }
	  

	    public void setRoleSK(Long roleSK) {
	        this.roleSK = roleSK;
	    }


	    /**
	     * @return documentTypeSK returns the SK of document type.
	     */

	    public Long getDocumentTypeSK() {
	        return documentTypeSK;
	    }

	    /**
	     * This method is used to set the SK of Document Type.
	     * @param documentTypeSK
	     */

	    public void setDocumentTypeSK(Long documentTypeSK) {
	        this.documentTypeSK = documentTypeSK;
	    }
	    
	    public String getPrivateRemarks() {
	        return privateRemarks;
	    }
	    
	    public String getPublicRemarks() {
	        return publicRemarks;
	    }
	    
	    public void setPrivateRemarks(String privateRemarks) {
	        this.privateRemarks = privateRemarks;
	    }
	    
	    public void setPublicRemarks(String publicRemarks) {
	        this.publicRemarks = publicRemarks;
	    }

	    /** This method returns the Document Subtype Code.
	     * @return Returns the Document Subtype Code in a document Type.
	     */
	    public String getDocumentSubTypeCode() {
	        return documentSubTypeCode;
	    }


	    /** <tt>getDocumentSubTypeSK</tt> method returns the SK of the Document Subtype.
	     * @return Returns the Document Subtype SK.
	     */

	    public Long getDocumentSubTypeSK() {
	        return documentSubTypeSK;
	    }

	    /**<tt>setDocumentSubTypeCode</tt> method used for setting the document subtype code.
	     * @param documentSubTypeCode is the <tt>Code</tt> of the selected Document sub-type.
	     */
	    public void setDocumentSubTypeCode(String documentSubTypeCode) {
	        this.documentSubTypeCode = documentSubTypeCode;
	    }


	    /**<tt>setDocumentSubTypeSK</tt> method for setting the document subtype SK.
	     * @param documentSubTypeSK the SK of the Document Subtype.
	     */
	    public void setDocumentSubTypeSK(Long documentSubTypeSK) {
	        // The subtype code and SK are stored independently; setting the code neither looks up
	        // nor changes the SK.
	        this.documentSubTypeSK = documentSubTypeSK;
	    }

	    
	    
	    /**
	     * Builds one line with a StringBuffer, starting with a space and the code label and then
	     * appending eighteen label and value pairs in a fixed order. append writes null as the
	     * text null, so a request with only code PO and documentSK 5 set yields " code : PO
	     * documentSK : 5 amount : null departmentSK : null" and so on up to documentSubTypeSK.
	     * documentNumber, siteSK, objectStatus and personSK are among the fields it leaves out.
	     */
	    public String toString(){
	    	StringBuffer stringBuffer=new StringBuffer(" code : ").append(code);
	    	stringBuffer.append(" documentSK : ").append(documentSK);
	    	stringBuffer.append(" amount : ").append(amount);
	    	stringBuffer.append(" departmentSK : ").append(departmentSK);
	    	stringBuffer.append(" glTypeSK : ").append(glTypeSK);
	    	stringBuffer.append(" glAccountSK : ").append(glAccountSK);
	    	stringBuffer.append(" companyID : ").append(companyID);
	    	// The value of reportingTo appears under the label reportingToPartySK, not
	    	// reportingTo.
	    	stringBuffer.append(" reportingToPartySK : ").append(reportingTo);
	    	stringBuffer.append(" ownerPartySK : ").append(ownerPartySK);
	    	stringBuffer.append(" userCreated : ").append(userCreated);
	    	stringBuffer.append(" status : ").append(status);
	    	stringBuffer.append(" tranTypeSK : ").append(tranTypeSK);
	    	stringBuffer.append(" roleSK : ").append(roleSK);	    	
	    	stringBuffer.append(" documentTypeSK : ").append(documentTypeSK);
	    	stringBuffer.append(" privateRemarks : ").append(privateRemarks);
	    	stringBuffer.append(" publicRemarks : ").append(publicRemarks);
	    	stringBuffer.append(" documentSubTypeCode : ").append(documentSubTypeCode);
	    	stringBuffer.append(" documentSubTypeSK : ").append(documentSubTypeSK);
	    	
	    	return stringBuffer.toString();
	    	}

		/**
		 * @return Returns the objectStatus.
		 */
		public String getObjectStatus() {
			// objectStatus is separate from status; setting one never changes the other, and only
			// status is included in toString.
			return objectStatus;
		}
		/**
		 * @param objectStatus The objectStatus to set.
		 */
		public void setObjectStatus(String objectStatus) {
			this.objectStatus = objectStatus;
		}
		/**
		 * personSK, loginPersonSK and ownerPersonSK are three independent Long keys alongside the
		 * party keys ownerPartySK and reportingTo.
		 */
		public Long getPersonSK() {
			return personSK;
		}
		public void setPersonSK(Long personSK) {
			this.personSK = personSK;
		}
		
	/**
	 * @return Returns the attachmentFilePath.
	 */
	public String getAttachmentFilePath() {
		return attachmentFilePath;
	}
	/**
	 * @param attachmentFilePath The attachmentFilePath to set.
	 */
	public void setAttachmentFilePath(String attachmentFilePath) {
		this.attachmentFilePath = attachmentFilePath;
	}
	/**
	 * @return Returns the loginPerson.
	 */
	public String getLoginPerson() {
		return loginPerson;
	}
	/**
	 * @param loginPerson The loginPerson to set.
	 */
	public void setLoginPerson(String loginPerson) {
		this.loginPerson = loginPerson;
	}
	/**
	 * @return Returns the loginPersonSK.
	 */
	public Long getLoginPersonSK() {
		return loginPersonSK;
	}
	/**
	 * @param loginPersonSK The loginPersonSK to set.
	 */
	public void setLoginPersonSK(Long loginPersonSK) {
		this.loginPersonSK = loginPersonSK;
	}
	/**
	 * @return Returns the ownerPersonSK.
	 */
	public Long getOwnerPersonSK() {
		return ownerPersonSK;
	}
	/**
	 * @param ownerPersonSK The ownerPersonSK to set.
	 */
	public void setOwnerPersonSK(Long ownerPersonSK) {
		this.ownerPersonSK = ownerPersonSK;
	}
    public Long getRoleSKTo() {
		return roleSKTo;
	}
	public void setRoleSKTo(Long roleSKTo) {
		this.roleSKTo = roleSKTo;
	}
	public Long getDepartmentSKTo() {
		return departmentSKTo;
	}
	public void setDepartmentSKTo(Long departmentSKTo) {
		this.departmentSKTo = departmentSKTo;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	
    public String getLevelSequence() {
		return levelSequence;
	}
	public void setLevelSequence(String levelSequence) {
		this.levelSequence = levelSequence;
	}
	/**
	 * pendingApproverFlag is a String, so callers compare its text; null means it was never set.
	 */
	public String getPendingApproverFlag() {
		return pendingApproverFlag;
	}
	public void setPendingApproverFlag(String pendingApproverFlag) {
		this.pendingApproverFlag = pendingApproverFlag;
	}
	public String getLevelName() {
		return levelName;
	}
	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}
	
	
	
	
	
	
	
	
}
