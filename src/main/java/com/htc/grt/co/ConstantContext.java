package com.htc.grt.co;

import com.htc.iia.framework.log.Logger;

import java.util.HashMap;
import java.util.Iterator;

/** 
 * This class is used to represent and adapt the xml structure of the ConstantsManager XML
 * file into an object oriented reflection that can be used to store, use and access data
 * from the manager class.
 * 
 * Each instantiated context class is given a name and can store information about different
 * keys that are given a name/value pair association, the context can also have other contexts.
 * When a context creates a new context with the "addSubContext" method it is automatically added
 * as associated to that node.
 * 
 * @see com.htc.grt.co.ConstantsManager
 * 
 */
public class ConstantContext {
    
    /*
     * Static class variable for logging
     */
    private static Logger log = Logger.getInstance(ConstantContext.class);
    
    // Class Variables
    private HashMap keys = new HashMap();
    /**
     * Keys and sub contexts are kept in separate maps, so a key and a sub context may share one
     * name in the same context.
     */
    private HashMap contexts = new HashMap();
    private String name;
    
    
    /**
     * Parameterized constructor
     * @param String - name of this context
     */
    ConstantContext(String pName) {
        this.name = pName;
    }
    
    
    
    /**
     * This is a package restricted method giving direct access of adding key pairs to the context
     * 
     * @param String pName - the name of the key name to add
     * @param Object pValue - the object value of the key pair
     * @exception Exception
     */
    void addKeyPair(String pName, Object pValue) throws Exception {
        
        // Duplicates are rejected rather than overwritten. A key defined twice in one context,
        // even across the two loaded files, fails the whole load.
        if (keys.containsKey(pName)) {
            throw new Exception ("Key name <"+pName+"> already exists in context <"+getContextName()+">, can't add a duplicate or overwrite it");
        } else {
            keys.put(pName, pValue);
        }
        
    }
    
    
    /**
     * This is a package restricted method giving access of adding context objects to the context
     * 
     * @param String pName - the name of the sub context to add
     * @return ConstantContext - the sub context that was added, or the existing one with that name
     */
    ConstantContext addSubContext(String pName) {
        
        ConstantContext subCntx = null;
        
        // A repeated context name is not an error. The existing child is returned, so later
        // elements with the same tag add their keys into it.
        if (contexts.containsKey(pName)) {
            
            log.warn("Encountered an already existing context name while trying to add a new one, name: "+pName);
            return (ConstantContext)contexts.get(pName);
            
        } else {
            
            subCntx = new ConstantContext(pName);
            contexts.put(pName, subCntx);
            return (ConstantContext)contexts.get(pName);
        }
    }
    
    
    /**
     * This method return the constant value object for the designated constant key name if it exists
     * 
     * @param String pKeyName - the name of the key name
     * @exception Exception
     */
    public Object getConstant(String pKeyName) throws Exception {
        
        Object value = null;
        
        // Check to see if the key exists
        if (keys.containsKey(pKeyName)) {
            
            // get the value and return it
            value = keys.get(pKeyName);
            
        } else {
            
            // A missing key throws rather than returning null, so callers can't mistake an absent
            // key for a value.
            throw new Exception ("Context <"+getContextName()+"> doesn't contain key <"+pKeyName+">");
        }
        
        return value;
    }
    
    
    /**
     * This method returns the sub context instance with this context associated to it
     * 
     * @param String pContextName - the name of the context, used for look up
     * @return ConstantContext - the markup context class associated to this context marker
     */
    public ConstantContext getSubContext(String pContextName) throws Exception {
        
        ConstantContext subContext;
        
        if (contexts.containsKey(pContextName)) {
            
            subContext = (ConstantContext)contexts.get(pContextName);
            
        } else {
            
            throw new Exception ("Context <"+getContextName()+"> doesn't contain subcontext <"+pContextName+">");
        }
        
        return subContext;
    }
    
    
    /**
     * This method return the context name of this context class
     * @return String
     */
    public String getContextName() {
        return name;
    }
    
    
    /**
     * This method returns and iterator of all the names of the
     * contexts this context contains
     * 
     * @return Iterator
     */
    public Iterator getSubContextNames() {
    	
    	// The iterator is backed by the live key set. Adding a context while iterating makes it
    	// throw ConcurrentModificationException, and removing through it removes the context.
    	Iterator i = contexts.keySet().iterator();
    	return i;
    }
    
    
    
    /**
     * This method returns and iterator of all the names of the
     * keys this context contains
     * 
     * @return Iterator
     */    
    public Iterator getKeyNames() {
   
    	// Backed by the live key set, the same as getSubContextNames.
    	Iterator i = keys.keySet().iterator();
    	return i;
    }
    
    
    
    /*
	 * Standard overriding of the toString of the object, prints the context name and all inner maps
	 */
	public String toString() {
	    
	    // The maps print each entry's toString, so this recurses and prints the whole subtree
	    // below this context.
	    return "Context Name: <"+getContextName()+">\n" +
               "Keys <"+keys+">\n" +
               "Sub Contexts <"+contexts+">\n";
    }
}
