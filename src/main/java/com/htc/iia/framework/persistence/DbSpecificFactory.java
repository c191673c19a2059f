/*
 * Builds the database vendor object by reflection, using its public no-argument constructor. The
 * class name comes from a naming entry when one is bound, and from the static default otherwise.
 */
package com.htc.iia.framework.persistence;

import com.htc.iia.framework.naming.ContextWrapper;

public final class DbSpecificFactory  {
    public Vendor buildExplicitVendor() {
    	
    	String classname = getDbClassname();
    	Vendor dbVendor = null;
    	try {
	        Class dbPersistence = Class.forName(classname);
	        dbVendor = (Vendor)dbPersistence.newInstance();
    	}
    	catch (Throwable t) {
    		// Every failure, Errors included, is printed and swallowed, so the caller receives
    		// null.
    		t.printStackTrace();
    	}
    	
        return dbVendor;
    }
    
    //-----------------------------------
    // PRIVATE
    //-----------------------------------
    
    private String getDbClassname() {

        Object classnameObject = null;
        try {
        	classnameObject = ContextWrapper.lookup("dms.framework.persistence.database.classname");
            // A bound value overwrites the shared static field, so it becomes the fallback for
            // every later call.
            oracleSqlClassname = classnameObject.toString();
        }
        catch(Exception e) { /* Do Nothing */ }

        return oracleSqlClassname;
    }


    /**
     * Vendor class name, replaced by the JNDI entry when one is bound
     */

    private static String oracleSqlClassname = "com.htc.iia.framework.persistence.postgresql.PostgreSqlPersistence";
    
}
