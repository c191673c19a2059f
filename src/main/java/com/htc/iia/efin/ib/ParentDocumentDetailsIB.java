package com.htc.iia.efin.ib;

import java.io.Serializable;

/**
 * Class ParentDocumentDetailsIB
 */
public class ParentDocumentDetailsIB implements Serializable {

	/**
	 * Fixed serialization id. It must stay the same for serialized instances to keep loading.
	 */
	private static final long serialVersionUID = -4142412815235416674L;

	/**
	 * All identifiers, including the SK fields, are held as strings. Nothing here parses or
	 * validates them as numbers.
	 */
	private String parentDocumentSK;
	
	private String usageType;
	
	private String parentDocumentPrsSK;
	
	private String parentDocumentPrsID;
	
	private String parentDocumentPrsName;
	
	/**
	 * This class defines no equals or hashCode, so two instances compare by identity only, even
	 * when all fields match.
	 */
	private String parentDocumentType;

	/**
	 * default constuctor
	 */	
	public ParentDocumentDetailsIB(){}

	/**
	 * @return the parentDocumentSK
	 */
	public String getParentDocumentSK() {
		return parentDocumentSK;
	}

	/**
	 * @param parentDocumentSK the parentDocumentSK to set
	 */
	public void setParentDocumentSK(String parentDocumentSK) {
		this.parentDocumentSK = parentDocumentSK;
	}

	/**
	 * @return the usageType
	 */
	public String getUsageType() {
		return usageType;
	}

	/**
	 * @param usageType the usageType to set
	 */
	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

	/**
	 * @return the parentDocumentPrsSK
	 */
	public String getParentDocumentPrsSK() {
		return parentDocumentPrsSK;
	}

	/**
	 * @param parentDocumentPrsSK the parentDocumentPrsSK to set
	 */
	public void setParentDocumentPrsSK(String parentDocumentPrsSK) {
		this.parentDocumentPrsSK = parentDocumentPrsSK;
	}

	/**
	 * @return the parentDocumentPrsID
	 */
	public String getParentDocumentPrsID() {
		return parentDocumentPrsID;
	}

	/**
	 * @param parentDocumentPrsID the parentDocumentPrsID to set
	 */
	public void setParentDocumentPrsID(String parentDocumentPrsID) {
		this.parentDocumentPrsID = parentDocumentPrsID;
	}

	/**
	 * @return the parentDocumentPrsName
	 */
	public String getParentDocumentPrsName() {
		return parentDocumentPrsName;
	}

	/**
	 * @param parentDocumentPrsName the parentDocumentPrsName to set
	 */
	public void setParentDocumentPrsName(String parentDocumentPrsName) {
		this.parentDocumentPrsName = parentDocumentPrsName;
	}

	/**
	 * @return the parentDocumentType
	 */
	public String getParentDocumentType() {
		return parentDocumentType;
	}

	/**
	 * @param parentDocumentType the parentDocumentType to set
	 */
	public void setParentDocumentType(String parentDocumentType) {
		this.parentDocumentType = parentDocumentType;
	}

}
