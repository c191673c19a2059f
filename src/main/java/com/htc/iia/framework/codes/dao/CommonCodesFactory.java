/*
 * Provides one shared instance of the codes data access, created eagerly when the class loads.
 */
package com.htc.iia.framework.codes.dao;

public class CommonCodesFactory extends CommonCodesFactoryImpl {
	private static CommonCodesFactory _instance = new  CommonCodesFactory(); 
	
	// constructors
    protected CommonCodesFactory() {
    }
    
    public static CommonCodesFactory getInstance() {
        return _instance;
    }

}
