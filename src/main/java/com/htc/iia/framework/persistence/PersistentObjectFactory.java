/*
 * Static facade over a single vendor object that carries out sequence, document-number and date
 * operations. The vendor is built once, when the class initializes. Each method forwards its
 * arguments unchanged and returns the vendor's result.
 */
package com.htc.iia.framework.persistence;

import java.sql.Connection;
import java.sql.SQLException;

public final class PersistentObjectFactory  {

    /**
     * This is the DB Specific Vendor Object
     */
    private static Vendor vendor;

    /**
     * This field must be declared before the static block, because static initializers run in
     * textual order and the block reads it.
     */
    private static DbSpecificFactory vendorFactory = new DbSpecificFactory();

    static
    {
        // If the factory returns null, the class still loads, and every forwarding call then
        // throws NullPointerException.
        vendor = vendorFactory.buildExplicitVendor();
    }

    public static long getNextSeqValue(String pSequenceName) throws SQLException {
        return(vendor.getNextSeqValue(pSequenceName));
    }

    public static long getNextSeqValue(String pSequenceName,Connection conn) throws SQLException {
        return(vendor.getNextSeqValue(pSequenceName,conn));
    }


    public static long getCurSeqValue(String pSequenceName)throws SQLException {
        return(vendor.getCurSeqValue(pSequenceName));
    }

    public static long getCurSeqValue(String pSequenceName,Connection conn)throws SQLException {
        return(vendor.getCurSeqValue(pSequenceName,conn));
    }
    
    public static long getNextDocValue(String pDocumentName) throws SQLException {
        return(vendor.getNextDocValue(pDocumentName));
    }
   

    public static long getCurDocValue(String pDocumentName)throws SQLException {
        return(vendor.getCurDocValue(pDocumentName));
    }
   

    public static boolean createNewSequence(String pSequenceName) throws SQLException {
        return(vendor.createSequence(pSequenceName));
    }

    public static void dropSequence(String pSequenceName) throws SQLException {
        vendor.dropSequence(pSequenceName);
    }

    public static String getDate() throws SQLException {
        return vendor.getDate();
    }
}
