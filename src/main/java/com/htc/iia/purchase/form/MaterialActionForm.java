package com.htc.iia.purchase.form;

import java.io.Serializable;

import org.apache.struts.action.ActionForm;

/**
 * Struts binds each property to the request parameter of the same bean name. No reset or validate
 * override exists, so nothing is cleared or checked here.
 */
public class MaterialActionForm extends ActionForm implements Serializable {
	/**
	 * Objects serialized under this value can be read back only while it stays unchanged.
	 */
	private static final long serialVersionUID = 4676062293112223993L;
	
	/**
	 * The SK properties are stored as text, so an empty or non-numeric key is accepted at
	 * population.
	 */
	private String materialSK;
	private String materialTypeSK;
	private String materialGroupSK;
	private String defaultUOMSK;
	private String materialUOMSK;
	private String glCodeSK;
	private String glCode;
	private String materialCategory;
	private String materialCode;
	private String materialDescription; 
	private String materialType;
	private String materialGroup;
	/**
	 * maintainStockFlag and maintainStock are two separate properties. Setting one never changes
	 * the other.
	 */
	private String maintainStockFlag;
	private String maintainStock; 
	/**
	 * Both levels are held as strings. No numeric parse is done, and reOrderLevel is not compared
	 * with minimumStock here.
	 */
	private String reOrderLevel;
	private String minimumStock;
	private String defaultUOM;
	/**
	 * The flag is free text, with no allowed values enforced here.
	 */
	private String deleteFlag;
	/**
	 * The price is held as a string, so a malformed number binds without error.
	 */
	private String unitPrice;
	/**
	 * The getter getIsAsset yields a property named "isAsset", separate from "asset". The "is"
	 * prefix only marks a getter for boolean types, so the prefix stays part of the name here.
	 */
	private String asset;
	private String isAsset;   
	/**
	 * imported and isImported follow the same pattern. They are two distinct String properties and
	 * neither is derived from the other.
	 */
	private String imported;
	private String isImported;  
	private String analysisType;
	private String materialStatus;
	/**
	 * The preferred suppliers arrive as one unparsed XML string.
	 */
	private String preferredSupplierXML;
	
	/**
	 * @return Returns the materialSK.
	 */
	public String getMaterialSK() {
		return materialSK;
	}
	/**
	 * @param materialSK The materialSK to set.
	 */
	public void setMaterialSK(String materialSK) {
		this.materialSK = materialSK;
	}
	/**
	 * @return Returns the materialTypeSK.
	 */
	public String getMaterialTypeSK() {
		return materialTypeSK;
	}
	/**
	 * @param materialTypeSK The materialTypeSK to set.
	 */
	public void setMaterialTypeSK(String materialTypeSK) {
		this.materialTypeSK = materialTypeSK;
	}
	/**
	 * @return Returns the materialGroupSK.
	 */
	public String getMaterialGroupSK() {
		return materialGroupSK;
	}
	/**
	 * @param materialGroupSK The materialGroupSK to set.
	 */
	public void setMaterialGroupSK(String materialGroupSK) {
		this.materialGroupSK = materialGroupSK;
	}
	/**
	 * @return Returns the defaultUOMSK.
	 */
	public String getDefaultUOMSK() {
		return defaultUOMSK;
	}
	/**
	 * @param defaultUOMSK The defaultUOMSK to set.
	 */
	public void setDefaultUOMSK(String defaultUOMSK) {
		this.defaultUOMSK = defaultUOMSK;
	}
	/**
	 * @return Returns the materialUOMSK.
	 */
	public String getMaterialUOMSK() {
		return materialUOMSK;
	}
	/**
	 * @param materialUOMSK The materialUOMSK to set.
	 */
	public void setMaterialUOMSK(String materialUOMSK) {
		this.materialUOMSK = materialUOMSK;
	}
	/**
	 * @return Returns the glCodeSK.
	 */
	public String getGlCodeSK() {
		return glCodeSK;
	}
	/**
	 * @param glCodeSK The glCodeSK to set.
	 */
	public void setGlCodeSK(String glCodeSK) { 
		this.glCodeSK = glCodeSK;
	}
	/**
	 * @return Returns the glCode.
	 */
	public String getGlCode() {
		return glCode;
	}
	/**
	 * @param glCode The glCode to set.
	 */
	public void setGlCode(String glCode) {
		this.glCode = glCode;
	} 
	/**
	 * @return Returns the materialCategory.
	 */
	public String getMaterialCategory() {
		return materialCategory;
	}
	/**
	 * @param materialCategory The materialCategory to set.
	 */
	public void setMaterialCategory(String materialCategory) {
		this.materialCategory = materialCategory;
	}
	/**
	 * @return Returns the materialCode.
	 */
	public String getMaterialCode() {
		return materialCode;
	}
	/**
	 * @param materialCode The materialCode to set.
	 */
	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}
	/**
	 * @return Returns the materialDescription.
	 */
	public String getMaterialDescription() {
		return materialDescription;
	}
	/**
	 * @param materialDescription The materialDescription to set.
	 */
	public void setMaterialDescription(String materialDescription) {
		this.materialDescription = materialDescription;
	}
	/**
	 * @return Returns the materialType.
	 */
	public String getMaterialType() {
		return materialType;
	}
	/**
	 * @param materialType The materialType to set.
	 */
	public void setMaterialType(String materialType) {
		this.materialType = materialType;
	}
	/**
	 * @return Returns the materialGroup.
	 */
	public String getMaterialGroup() {
		return materialGroup;
	}
	/**
	 * @param materialGroup The materialGroup to set.
	 */
	public void setMaterialGroup(String materialGroup) {
		this.materialGroup = materialGroup;
	}
	
	/**
	 * @return the maintainStockFlag
	 */
	public String getMaintainStockFlag() {
		return maintainStockFlag;
	}
	/**
	 * @param maintainStockFlag the maintainStockFlag to set
	 */
	public void setMaintainStockFlag(String maintainStockFlag) {
		this.maintainStockFlag = maintainStockFlag;
	}
	/**
	 * @return Returns the maintainStock.
	 */
	public String getMaintainStock() {
		return maintainStock;
	}
	/**
	 * @param maintainStock The maintainStock to set.
	 */
	public void setMaintainStock(String maintainStock) {
		this.maintainStock = maintainStock;
	}  
	/**
	 * @return Returns the reOrderLevel.
	 */
	public String getReOrderLevel() {
		return reOrderLevel;
	}
	/**
	 * @param reOrderLevel The reOrderLevel to set.
	 */
	public void setReOrderLevel(String reOrderLevel) {
		this.reOrderLevel = reOrderLevel;
	} 
	/**
	 * @return Returns the minimumStock.
	 */
	public String getMinimumStock() {
		return minimumStock;
	}
	/**
	 * @param minimumStock The minimumStock to set.
	 */
	public void setMinimumStock(String minimumStock) {
		this.minimumStock = minimumStock;
	} 
	/**
	 * @return Returns the defaultUOM.
	 */
	public String getDefaultUOM() {
		return defaultUOM;
	}
	/**
	 * @param defaultUOM The defaultUOM to set.
	 */
	public void setDefaultUOM(String defaultUOM) {
		this.defaultUOM = defaultUOM;
	}
	/**
	 * @return Returns the deleteFlag.
	 */
	public String getDeleteFlag() {
		return deleteFlag;
	}
	/**
	 * @param deleteFlag The deleteFlag to set.
	 */
	public void setDeleteFlag(String deleteFlag) {
		this.deleteFlag = deleteFlag;
	}
	/**
	 * @return the unitPrice
	 */
	public String getUnitPrice() {
		return unitPrice;
	}
	/**
	 * @param unitPrice the unitPrice to set
	 */
	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}
	/**
	 * @return the isAsset 
	 */
	public String getIsAsset() {
		return isAsset;
	}
	/**
	 * @param isAsset the isAsset to set
	 */
	public void setIsAsset(String isAsset) {
		this.isAsset = isAsset;
	}
	/**
	 * @return the asset
	 */
	public String getAsset() {
		return asset;
	}
	/**
	 * @param asset the asset to set
	 */
	public void setAsset(String asset) {
		this.asset = asset;
	}  
	/**
	 * @return the imported
	 */
	public String getImported() {
		return imported;
	}
	/**
	 * @param imported the imported to set
	 */
	public void setImported(String imported) {
		this.imported = imported;
	}
	 
	/**
	 * @return the isImported
	 */
	public String getIsImported() {
		return isImported;
	}
	
	/**
	 * @param isImported the isImported to set
	 */
	public void setIsImported(String isImported) {
		this.isImported = isImported;
	}
	/**
	 * @return the analysisType
	 */
	public String getAnalysisType() {
		return analysisType;
	}
	
	/**
	 * @param analysisType the analysisType to set
	 */
	public void setAnalysisType(String analysisType) {
		this.analysisType = analysisType;
	}
	/**
	 * @return the materialStatus
	 */
	public String getMaterialStatus() {
		return materialStatus;
	}
	
	/**
	 * @param materialStatus the materialStatus to set
	 */
	public void setMaterialStatus(String materialStatus) {
		this.materialStatus = materialStatus;
	}
	/**
	 * @return the preferredSupplierXML
	 */ 
	public String getPreferredSupplierXML() {
		return preferredSupplierXML;
	}
	/**
	 * @param preferredSupplierXML the preferredSupplierXML to set
	 */
	public void setPreferredSupplierXML(String preferredSupplierXML) {
		this.preferredSupplierXML = preferredSupplierXML;
	}
	
		
}
