/*
 * Typed static accessors over the ConstantsManager singleton: each takes a path such as
 * "context1/context2/key", lets the manager split it on "/" and walk the context tree, then casts
 * the stored object to one type. The stored type is fixed when the XML is loaded, so a key
 * declared as java.lang.Integer works with getAsInt but fails getAsLong with a ClassCastException.
 * Every failure, missing key or wrong type, comes back as an Exception naming the path with the
 * original as its cause.
 */
package com.htc.grt.co;

import java.sql.Timestamp;

/** 
 * This class simply provides convenient functionality and the ability to
 * centralize application constants into one place.  
 * 
 * Each accessor looks the constant up by its path and casts it to the requested type.
 * 
 * @see com.htc.grt.co.ConstantsManager
 * 
 */
public class Constant {
    
    public static final String getAsString(String pPath) throws Exception {
        
        // The initial value is never returned: the lookup either assigns it or the catch throws.
        String retval = "";
        
        try {
            
            retval = (String)ConstantsManager.getManager().lookupConstantByPath(pPath);
            
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception ("Error getting constant: "+pPath, e);
        }
        
        return retval;
    }
    
    public static final int getAsInt(String pPath) throws Exception {
        
        int retval = 0;
        
        try {
            
            // The cast and unboxing throw for a value stored as any other type, or for a null
            // value, and that is wrapped below just like a missing key.
            retval = ((Integer)ConstantsManager.getManager().lookupConstantByPath(pPath)).intValue();
            
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception ("Error getting constant: "+pPath, e);
        }
        
        return retval;
    }
    
    public static final long getAsLong(String pPath) throws Exception {
        
        long retval = 0;
        
        try {
            
            retval = ((Long)ConstantsManager.getManager().lookupConstantByPath(pPath)).longValue();
            
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception ("Error getting constant: "+pPath, e);
        }
        
        return retval;
    }
    
    public static final boolean getAsBoolean(String pPath) throws Exception {
        
        boolean retval = false;
        
        try {
            
            retval = ((Boolean)ConstantsManager.getManager().lookupConstantByPath(pPath)).booleanValue();
            
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception ("Error getting constant: "+pPath, e);
        }
        
        return retval;
    }
    
    public static final Timestamp getAsTimestamp(String pPath) throws Exception {
        
        Timestamp retval = null;
        
        try {
            
            // Unlike the primitive accessors, this one hands back the stored object itself, so a
            // null stored value is returned as null instead of failing.
            retval = (Timestamp)ConstantsManager.getManager().lookupConstantByPath(pPath);
            
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception ("Error getting constant: "+pPath, e);
        }
        
        return retval;
    }
    
    public static final short getAsShort(String pPath) throws Exception {
        
        short retval = 0;
        
        try {
            
            retval = ((Short)ConstantsManager.getManager().lookupConstantByPath(pPath)).shortValue();
            
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception ("Error getting constant: "+pPath, e);
        }
        
        return retval;
    }
    
}
