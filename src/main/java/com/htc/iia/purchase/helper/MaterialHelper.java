/*
 * Turns a submitted material form into the records the material screen saves: a product paired
 * with its base unit of measure, and a list of preferred-supplier rows parsed from an XML grid.
 * getMaterialDetails fills both objects from the form, stamps audit users and times from the user
 * profile, and returns the unit record with the product attached. getSupplierList passes the grid
 * XML and a small map of extra values to the generic XML-to-object mapper. It then stamps audit
 * fields on each row according to that row's mode and key.
 */
package com.htc.iia.purchase.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationException;
import com.htc.iia.purchase.constants.MaterialConstants;
import com.htc.iia.purchase.db.CustomerProductInformation;
import com.htc.iia.purchase.form.MaterialActionForm;
import com.htc.iia.purchase.stores.co.db.Product;
import com.htc.iia.purchase.stores.co.db.ProductUOM;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class MaterialHelper 
{
	/**
	 * This method helps to convert the contents of the form bean values to domain objects(Product, Product UOM).
	 * 
	 * @param fbMaterial
	 * @param userProfile
	 * @return
	 * @throws XMLGenerationException
	 */
    public static ProductUOM getMaterialDetails(MaterialActionForm fbMaterial, UserProfile userProfile)    	 
			throws XMLGenerationException
		{		
		
			Product product = new Product();
			ProductUOM productUOM = new ProductUOM();
		
		// The product key is filled only when the form carries one, so a blank key leaves the
		// product without a key.
		if (!Utilities.isNull(fbMaterial.getMaterialSK())){
			product.setProductSK(Long.valueOf(fbMaterial.getMaterialSK()));	  
		}
		product.setActive(fbMaterial.getMaterialStatus());
	    product.setProductID(fbMaterial.getMaterialCode());
		product.setProductDescription(fbMaterial.getMaterialDescription());
		// Price, reorder level and minimum stock are optional: each is parsed into a BigDecimal
		// only when present, and any non-blank text must be a valid decimal or the constructor
		// throws NumberFormatException.
		if (!Utilities.isNull(fbMaterial.getUnitPrice()))
		{
			product.setPrice(new BigDecimal(fbMaterial.getUnitPrice()));		
		}
		// Boolean.parseBoolean yields true only for the text "true" in any letter case; null,
		// blank or any other value becomes false.
		product.setAsset(Boolean.parseBoolean(fbMaterial.getAsset()));
		product.setUserCreated(userProfile.getUserName());
		product.setUserModified(userProfile.getUserName());
		product.setDateCreated(Utilities.now());
		product.setDateModified(Utilities.now());
		product.setCompanyID(new Long(userProfile.getCompanyID()));
		// Unlike the optional fields, the category, group and type keys are parsed without a blank
		// check, so the form must supply numeric text for each or Long.valueOf throws
		// NumberFormatException.
		product.setProductClassificationSK(Long.valueOf(fbMaterial.getMaterialCategory()));
		product.setProductCategorySK(Long.valueOf(fbMaterial.getMaterialGroupSK()));
		product.setProductTypeSK(Long.valueOf(fbMaterial.getMaterialTypeSK()));
	    if (!Utilities.isNull(fbMaterial.getReOrderLevel()))
		{
			product.setReorderLevel(new BigDecimal(fbMaterial.getReOrderLevel()));		
		}
		if (!Utilities.isNull(fbMaterial.getMinimumStock()))
		{
			product.setMinimumStock(new BigDecimal(fbMaterial.getMinimumStock()));		
		}
		product.setAnalysisType(fbMaterial.getAnalysisType());
		product.setImported(Boolean.parseBoolean(fbMaterial.getImported()));
		product.setMaintainStock(Boolean.parseBoolean(fbMaterial.getMaintainStock()));
		product.setDeletable(false);

		// The unit record takes its own key only when present, and below reuses the form's
		// material key so it points at the same product key set above.
		if (!Utilities.isNull(fbMaterial.getMaterialUOMSK()))
		{
			productUOM.setProductUOMSK(Long.valueOf(fbMaterial.getMaterialUOMSK()));
		}
				
		if (!Utilities.isNull(fbMaterial.getMaterialSK()))
		{
			productUOM.setProductSK(Long.valueOf(fbMaterial.getMaterialSK()));
		}
		// The unit built here is always marked as the base unit; the default unit key below is
		// also parsed without a blank check and must be numeric text.
		productUOM.setBaseUOM(true);
		productUOM.setUserCreated(userProfile.getUserName());
		productUOM.setUserModified(userProfile.getUserName());
		productUOM.setDateCreated(Utilities.now());
		productUOM.setDateModified(Utilities.now());
		productUOM.setCompanyID(new Long(userProfile.getCompanyID()));
		productUOM.setUnitOfMeasurementSK(Long.valueOf(fbMaterial.getDefaultUOMSK()));
		productUOM.setGlCode(fbMaterial.getGlCode());
		productUOM.setGlCodeSK(fbMaterial.getGlCodeSK());
		productUOM.setDelete(false);			
	    // Callers reach the product only through the returned unit record.
	    productUOM.setProduct(product);
		return productUOM;
	}

    /**
     * This method helps to convert the preferred supplier grid details to CustomerProductInformation domain object.
     * 
     * @param fbMaterial
     * @param userProfile
     * @return
     * @throws Exception
     */
    public static ArrayList<CustomerProductInformation> getSupplierList(MaterialActionForm fbMaterial, UserProfile userProfile) throws Exception { 
        ArrayList<CustomerProductInformation> customerProductInformation = null;
        // The map carries values the grid rows do not hold, the material's unit key and the
        // company id, and is passed to the mapper with the grid XML.
        HashMap<String, String> othersHashMap = getSupplierOtherParameters(fbMaterial, userProfile);        
        
        customerProductInformation = getCustomerProductInformationBeanFromXML(fbMaterial.getPreferredSupplierXML(), othersHashMap);
        
        // Audit stamps depend on mode and key together: a "create" row with key 0 gets creation
        // user and time, an "update" row with a non-zero key gets modification user and time, and
        // any other combination, such as "update" with key 0, is returned unchanged.
        if (!customerProductInformation.isEmpty()){
	    	for (int count=0; count < customerProductInformation.size(); count++){	    		
				if ("create".equals(customerProductInformation.get(count).getMode()) && customerProductInformation.get(count).getCustomerProductSK() == 0) {
					customerProductInformation.get(count).setDateCreated(Utilities.now());								
					customerProductInformation.get(count).setUserCreated(userProfile.getUserName());
				}
				
				if ("update".equals(customerProductInformation.get(count).getMode()) && customerProductInformation.get(count).getCustomerProductSK() != 0) {
					customerProductInformation.get(count).setUserModified(userProfile.getUserName());					
					customerProductInformation.get(count).setDateModified(Utilities.now());
				}
	    	}
        }
        
        return customerProductInformation;
    }
    
    /**
     * This method helps to prepare a hashmap to call supplier grid parser.
     * 
     * @param fbMaterial
     * @param userProfile
     * @return
     */
    private static HashMap<String, String> getSupplierOtherParameters(MaterialActionForm fbMaterial, UserProfile userProfile) {
    		HashMap<String, String> otherParameters = new HashMap<String, String>();
			    		
       		otherParameters.put("productUOMSK", fbMaterial.getMaterialUOMSK());			
			otherParameters.put("companyID", userProfile.getCompanyID().toString());
						
			return otherParameters;
	}
	
	/**
     * This method helps to convert supplier grid details(xml string) to CustomerProductInformation domain object.
     * 
     * @param preferredSupplierXML
     * @param othersHashMap
     * @return
     * @throws Exception
     */
    private static ArrayList<CustomerProductInformation> getCustomerProductInformationBeanFromXML(String preferredSupplierXML, HashMap<String, String> othersHashMap) throws Exception {
    			// The mapper builds objects of the named class from the grid XML using the
    			// supplier field mapping and the extra values; the cast assumes it returns an
    			// ArrayList of that class.
    			return (ArrayList <CustomerProductInformation>) DOMToVO.createValuable(preferredSupplierXML, "com.htc.iia.purchase.db.CustomerProductInformation", MaterialConstants.supplierHashMap, othersHashMap);
	}
	
}
