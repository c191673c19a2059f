/*
 * Holds the JNDI names of five remote session beans as final compile-time string constants, each
 * in the form "ebap/" plus the bean name plus "/remote"; other classes inline these values when
 * they are compiled.
 */
package com.htc.iia.assets.constants;

public class JNDIConstants {
    //session bean JNDI keys
	public final static String JNDI_ASSET_ACCOUNT_CLASS_SESSION_BEAN = "ebap/AssetAccountClassSessionBean/remote";
	public final static String JNDI_ADDITIONAL_ATTRIBUTE_CLASS_SESSION_BEAN = "ebap/AdditionalAttributeSessionBean/remote";
	public final static String JNDI_ASSET_CLASS_DEPRECIATION_BOOKS_SESSION_BEAN = "ebap/AssetClassDeprBooksSessionBean/remote";
	public final static String JNDI_ASSET_MASTER_SESSION_BEAN="ebap/AssetMasterSessionBean/remote";
	public final static String JNDI_DEPRECIATION_CALCULATION_SESSION_BEAN="ebap/DepreciationCalculationSessionBean/remote";
}
