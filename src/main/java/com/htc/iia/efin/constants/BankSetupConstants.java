/*
 * Holds the string constants of the bank setup screens, such as the command key, message keys,
 * flag values and named SQL keys. It also holds three maps that pair form field names with
 * value-object property names. One static initializer fills the maps when the class loads, and
 * static getters hand them out without copying, so every caller shares them. One map runs from
 * form to value object, one runs back, and a third covers the fields of dependency rows. The back
 * map is written out entry by entry, so it is not an exact inverse of the forward map.
 */
package com.htc.iia.efin.constants;

import java.util.HashMap;

public class BankSetupConstants {

    public static final String COMMAND = "command";
    public static final String PARM_FIELD_MAPPING = "success";
    public static final String BANK_SETUP_SOURCEXML = "sourcexml";
    public static final String DEPENDENCY_TYPE = "BRANCH";
    /**
     * The value is a fully qualified class name held as a plain string.
     */
    public static final String DEPENDENCY_VO = "com.htc.iia.components.businesspartner.vo.BpDependencyVO";
    public static final String BANK_SETUP_DEPENDENCY = "BPDEPENDENCY";
    public static final String NO_DEPENCENCY_TYPE = "Dependency type not available";
    public static final String DUPLICATE_BANK_RECORD_FOUND = "Unable to save the record as the duplicate bank code exists";
    public static final String CHILD_RECORD_FOUND = "Unable to Delete the Bank Information as child records exist";
    public static final String BANK_SETUP_BSRNUMBER = "BSRNUMBER";
    public static final String BANK_SETUP_CUSTOMER_SUPPLIERS_MAP = "CUSTOMERSUPPLIERSMAP";
    public static final String BANK_SETUP_BUSINESS_PARTNER_VO = "BUSINESSPARTNERVO";
    public static final String BANK_SETUP_DEPENDENCY_SEARCH = "BankDependencySearchSQL";
    public static final String DEPENDENCY_TYPE_SK_SQL = "DependencyTypeSKSQL";
    public static final String BP_ACTIVE_FLAG = "A";
    public static final String BP_DELETE_FLAG = "N";
    public static final String BP_PRS_ORGS = "O";
    public static final String FLAG_YES = "Y";
    public static final String MESSAGE = "Message";
    public static final String MESSAGE_VALUE = "MessageValue";
    public static final String LBL_TRANSACTION_COMPLETED = "Label.TransactionCompleted";
    public static final String LBL_RECORD_DELETED_SUCCESSFULLY = "Label.DeletedSuccessfully";
    public static final String LBL_TRANSACTION_ERROR = "Label.TransactionError";
    public static final String DYNAMIC_TABLE_ROW_MODE_DELETE = "Delete";
    
    /**
     * A HashMap keeps one value per key, so a later put with a key already present replaces the
     * earlier value instead of adding a second entry.
     */
    private static HashMap<String, String> hMapBankSetupFormToVoConstants = new HashMap<String, String>();
    private static HashMap<String, String> hMapBankSetupVoToFormConstants = new HashMap<String, String>();
    private static HashMap<String, String> hMapBankSetupFormToVoDependencyConstants = new HashMap<String, String>();

    static {
        hMapBankSetupFormToVoConstants.put("partySK", "businessPartnerSK");
        hMapBankSetupFormToVoConstants.put("partyType", "businessPartnerType");
        hMapBankSetupFormToVoConstants.put("bankCode", "code");
        hMapBankSetupFormToVoConstants.put("bankName", "name");
        hMapBankSetupFormToVoConstants.put("BSRNumber", "bsrNO");
        hMapBankSetupFormToVoConstants.put("primaryAddress", "ad1Line1");
        hMapBankSetupFormToVoConstants.put("primaryAddressExtension", "ad1Line2");
        hMapBankSetupFormToVoConstants.put("primaryCountrySK", "ad1CountryRef");
        hMapBankSetupFormToVoConstants.put("primaryCountry", "ad1CountryName");
        hMapBankSetupFormToVoConstants.put("primaryStateSK", "ad1StateRef");
        hMapBankSetupFormToVoConstants.put("primaryState", "ad1StateName");
        hMapBankSetupFormToVoConstants.put("primaryCitySK", "ad1CityRef");
        // This pairing is replaced by the put of primaryCity a few lines down, so primaryCity ends
        // up mapped to ad1City, not ad1CityName.
        hMapBankSetupFormToVoConstants.put("primaryCity", "ad1CityName");
        hMapBankSetupFormToVoConstants.put("primaryZipOrPostalCode", "ad1PostalCode");
        hMapBankSetupFormToVoConstants.put("primaryEmail", "emailId1");
        hMapBankSetupFormToVoConstants.put("primaryCity", "ad1City");
        hMapBankSetupFormToVoConstants.put("contactAddress", "ad2Line1");
        hMapBankSetupFormToVoConstants.put("contactAddressExtension", "ad2Line2");
        hMapBankSetupFormToVoConstants.put("contactCountrySK", "ad2CountryRef");
        hMapBankSetupFormToVoConstants.put("contactCountry", "ad2CountryName");
        hMapBankSetupFormToVoConstants.put("contactStateSK", "ad2StateRef");
        hMapBankSetupFormToVoConstants.put("contactState", "ad2StateName");
        hMapBankSetupFormToVoConstants.put("contactCitySK", "ad2CityRef");
        // The later put of contactCity replaces this pairing in the same way, leaving contactCity
        // mapped to ad2City.
        hMapBankSetupFormToVoConstants.put("contactCity", "ad2CityName");
        hMapBankSetupFormToVoConstants.put("contactZipOrPostalCode", "ad2PostalCode");
        hMapBankSetupFormToVoConstants.put("contactCity", "ad2City");
        hMapBankSetupFormToVoConstants.put("contactLandline", "ad2Phone1");
        hMapBankSetupFormToVoConstants.put("contactMobile", "ad2Phone2");
        hMapBankSetupFormToVoConstants.put("contactFax", "ad2Phone3");
        hMapBankSetupFormToVoConstants.put("primaryLandline", "ad1Phone1");
        hMapBankSetupFormToVoConstants.put("primaryMobile", "ad1Phone2");
        hMapBankSetupFormToVoConstants.put("primaryFax", "ad1Phone3");
        hMapBankSetupFormToVoConstants.put("statusCode", "statusCode");
        
        // RowTagName is not a field pair: it stores the value ROW among the field pairs. Any code
        // that reads every entry of this map as a field pair also meets this entry.
        hMapBankSetupFormToVoDependencyConstants.put("RowTagName", "ROW");
        hMapBankSetupFormToVoDependencyConstants.put("dependencySk", "dependencySk");
        hMapBankSetupFormToVoDependencyConstants.put("businessPartnerSkRef", "businessPartnerSkRef");
        hMapBankSetupFormToVoDependencyConstants.put("businessPartnerRefDesc", "businessPartnerRefDesc");
        hMapBankSetupFormToVoDependencyConstants.put("businessPartnerNameRef", "businessPartnerNameRef");
        // The key starts with a capital letter and the value does not, so the two names differ in
        // case.
        hMapBankSetupFormToVoDependencyConstants.put("PrimaryFlag", "primaryFlag");
        hMapBankSetupFormToVoDependencyConstants.put("Mode", "Mode");
        
        // Not an exact inverse of the form-to-object map. There is no entry here for
        // businessPartnerType, the property that partyType maps to, and no key here maps
        // ad1CityName back to a form field.
        hMapBankSetupVoToFormConstants.put("businessPartnerSK", "partySK");
        hMapBankSetupVoToFormConstants.put("code", "bankCode");
        hMapBankSetupVoToFormConstants.put("name", "bankName");
        hMapBankSetupVoToFormConstants.put("bsrNO", "BSRNumber");
        hMapBankSetupVoToFormConstants.put("ad1Line1", "primaryAddress");
        hMapBankSetupVoToFormConstants.put("ad1Line2", "primaryAddressExtension");
        hMapBankSetupVoToFormConstants.put("ad1CountryRef", "primaryCountrySK");
        hMapBankSetupVoToFormConstants.put("ad1CountryName", "primaryCountry");
        hMapBankSetupVoToFormConstants.put("ad1StateRef", "primaryStateSK");
        hMapBankSetupVoToFormConstants.put("ad1StateName", "primaryState");
        hMapBankSetupVoToFormConstants.put("ad1CityRef", "primaryCitySK");
        hMapBankSetupVoToFormConstants.put("ad1PostalCode", "primaryZipOrPostalCode");
        hMapBankSetupVoToFormConstants.put("emailId1", "primaryEmail");
        hMapBankSetupVoToFormConstants.put("ad1City", "primaryCity");
        hMapBankSetupVoToFormConstants.put("ad2Line1", "contactAddress");
        hMapBankSetupVoToFormConstants.put("ad2Line2", "contactAddressExtension");
        hMapBankSetupVoToFormConstants.put("ad2CountryRef", "contactCountrySK");
        hMapBankSetupVoToFormConstants.put("ad2CountryName", "contactCountry");
        hMapBankSetupVoToFormConstants.put("ad2StateRef", "contactStateSK");
        hMapBankSetupVoToFormConstants.put("ad2StateName", "contactState");
        hMapBankSetupVoToFormConstants.put("ad2CityRef", "contactCitySK");
        // This key and ad2City two lines down both map back to contactCity, so either property
        // fills the same form field.
        hMapBankSetupVoToFormConstants.put("ad2CityName", "contactCity");
        hMapBankSetupVoToFormConstants.put("ad2PostalCode", "contactZipOrPostalCode");
        hMapBankSetupVoToFormConstants.put("ad2City", "contactCity");
        hMapBankSetupVoToFormConstants.put("ad2Phone1", "contactLandline");
        hMapBankSetupVoToFormConstants.put("ad2Phone2", "contactMobile");
        hMapBankSetupVoToFormConstants.put("ad2Phone3", "contactFax");
        hMapBankSetupVoToFormConstants.put("ad1Phone1", "primaryLandline");
        hMapBankSetupVoToFormConstants.put("ad1Phone2", "primaryMobile");
        hMapBankSetupVoToFormConstants.put("ad1Phone3", "primaryFax");
        hMapBankSetupVoToFormConstants.put("statusCode", "statusCode");
        
       
    }

    /**
     * Returns the static map instance, not a copy, as the other two getters also do. Changes made
     * through one caller are therefore seen by all callers.
     */
    public static HashMap<String, String> getBankSetupFormToVoMappingFieldMapping() {
        return hMapBankSetupFormToVoConstants;
    }

    public static HashMap<String, String> getBankSetupVoToFormMappingFieldMapping() {
        return hMapBankSetupVoToFormConstants;
    }
    
    public static HashMap<String, String> getBankSetupFormToVoDependencyFieldMapping() {
        return hMapBankSetupFormToVoDependencyConstants;
    }
    
}
