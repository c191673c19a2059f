package com.htc.grt.co;

import java.util.ArrayList;
import java.util.StringTokenizer;

/** 
 * This class is used to access any constant put into the system into the xml configuration files
 * through the reflection of the xml parsed by the constant context objects.
 * 
 * This class is basically a singleton and getManager().lookupConstantByPath("context1/context2/key") is how you access
 * the content from anywhere within the system
 * 
 * @see com.htc.grt.co.ConstantContext
 * 
 */
public class ConstantsManager {
    
    /*
     * Local variables of the class that are all loaded when the class is instantiated
     */
    private static ConstantsManager manager = null;
    /**
     * Root of the tree built from the XML files, set once in the constructor.
     */
    private ConstantContext root;
    
    
    /*
     * The private constructor that loads the XML in using the adapter and keeps its root context
     */
    private ConstantsManager() throws Exception {
        
        // We create a new adapter class and use it to build the context structure
        ConstantsXMLAdapter adapter = new ConstantsXMLAdapter();
        root = adapter.getConstructedRootContext();
    }
    
    
    /**
     * Singleton method of obtaining the constant manager class
     * @return ConstantsManager
     */
    public static synchronized ConstantsManager getManager() throws Exception {
        
        // The XML files are first read on this call. If loading throws, manager stays null and the
        // next call tries again.
        if (manager == null) {
            manager = new ConstantsManager();
        }
        return manager;
    }
    
    
    /**
     * This method returns the root context in order to unveil the tree structure beneath
     * @return ConstantContext
     */
    public ConstantContext getRootContext() {
        return root;
    }
    
    
    /**
     * This method takes the variable string path name and returns the object markup value
     * 
     * The path is split by "/", every part but the last names a context and the last part
     * names the key, for instance:
     * 
     *   /com/htc/grt/hr/co/MyConstant
     * 
     * @param String pPathName - the path value to access the constant
     * @return Object - returned object value
     * @exception Exception
     */
    public Object lookupConstantByPath(String pPathName) throws Exception {
        
        Object value = null;
        
        // Try the catch block for safe exiting of execution
        try {
            
            // We will take the string, tokenize it by the delimiter "/" and loop through each
            // context to find that context
            StringTokenizer tokens = new StringTokenizer(pPathName, "/");
            // StringTokenizer skips empty tokens, so "/a/b/K", "a/b/K" and "a//b/K" all give [a,
            // b, K].
            ArrayList contexts = new ArrayList();
            String token = null;
            
            // Loop through all the tokens and put them into an array list
            while (tokens.hasMoreTokens()) {
                token = tokens.nextToken();
                contexts.add(token);
            }
            
            // Now that we have the context objects lets resolve the path to the constant in question
            value = resolvePath(contexts);
            
        // Catch any and all errors thrown and convert them to exceptions only
        } catch (Exception e) {
            // Any failure is rethrown with the full path, including a missing context, a missing
            // key or a path with no tokens.
            e.printStackTrace();
            throw new Exception ("Unable to retrieve key for path <"+pPathName+">", e);
        }
        
        // Return the final markup value
        return value;
    }
    
    
    /**
     * This method allows the constant value to be looked up based on a real package path value and a key inside of it
     * 
     * The package name of the class and the key name are joined with "." and resolved as a path, for
     * instance, a class in com.htc.grt.hr.co and the key "MyConstant" resolve:
     * 
     *   com.htc.grt.hr.co.MyConstant
     * 
     * @param Class pObject - the class whose package names the contexts
     * @param String pKeyName - the name of the key
     * @return Object - returned object value
     * @exception Exception
     */
	public Object lookupConstantByObject(Class pObject, String pKeyName) throws Exception {
	    
        // Joins with "." and splits on ".". A class in com.htc.grt.hr.co with key MyConstant walks
        // the contexts com, htc, grt, hr, co and reads MyConstant. A key name containing "." would
        // be split into extra contexts.
        return lookupConstantByPath(pObject.getPackage().getName()+"."+pKeyName, ".");
    }
	
    
    /**
     * This method takes the variable string path name and returns the object markup value
     * 
     * The path is split by the given delimiter, every part but the last names a context and the last part
     * names the key, for instance with "/" as the delimiter:
     * 
     *   /com/htc/grt/hr/co/MyConstant
     * 
     * @param String pPathName - the path value to access the constant
     * @param String pDelimiter - the string that marks the tokenizing of the values
     * @return Object - returned object value
     */
    public Object lookupConstantByPath(String pPathName, String pDelimeter) throws Exception {
        
        Object value = null;
        
        // Try the catch block for safe exiting of execution
        try {
            
            // We will take the string, tokenize it by the given delimiter and loop through each
            // context to find that context
            StringTokenizer tokens = new StringTokenizer(pPathName, pDelimeter);
            // pDelimeter is a set of characters, not a sequence. Every character in it separates
            // tokens, so "./" splits on both "." and "/".
            ArrayList contexts = new ArrayList();
            String token = null;
            
            // Loop through all the tokens and put them into an array list
            while (tokens.hasMoreTokens()) {
                token = tokens.nextToken();
                contexts.add(token);
            }
            
            // Now that we have the context objects lets resolve the path to the constant in question
            value = resolvePath(contexts);
            
         // Catch any and all errors thrown and convert them to exceptions only
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception ("Unable to retrieve key for path <"+pPathName+">", e);
        }
        
        // Return the final markup value
        return value;
    }
    
    
    
    /**
     * This method is a private supporting method that helps the lookupconstantbyname method to 
     * resolve the path/to/value by searching the keys and contexts for the final value
     * 
     * @param ArrayList pContexts - list of the context to look into
     * @return Object - returned object value
     * @exception Exception
     */
    private Object resolvePath(ArrayList pContexts) throws Exception {
        
        // Every token but the last names a context, walked down from root, and the last names the
        // key. One token reads a key straight from root. An empty list makes get(-1) throw, which
        // the callers wrap.
        ConstantContext temp = root;
        String cntx = null;
        
        // Loop through all the contexts except the last one
        for (int i = 0; i < pContexts.size()-1; i++) {
            
            cntx = (String)pContexts.get(i);
            temp = temp.getSubContext(cntx);
        }
        
        // Lastly we get the last context of the constant and return that value
        return temp.getConstant((String)pContexts.get(pContexts.size()-1));
    }
    
    
    
    /**
     * This method is a private supporting method that helps the lookupcontextbyname method to 
     * resolve the path/to/value by searching the contexts
     * 
     * @param ArrayList pContexts - list of the context to look into
     * @return Object - returned context value
     */
    private ConstantContext resolveContext(ArrayList pContexts) throws Exception {
        
        // Stops before the last token too, so that token is dropped: "a/b/c" returns context b,
        // and a single-token path returns root.
        ConstantContext temp = root;
        String cntx = null;
        
        // Loop through all the contexts except the last one
        for (int i = 0; i < pContexts.size()-1; i++) {
            cntx = (String)pContexts.get(i);
            temp = temp.getSubContext(cntx);
        }
        
        // Return the context
        return temp;
    }
    
    
    /**
     * This method takes the variable string path name and returns the context object markup value
     * 
     * The path is split by the given delimiter and every part but the last is followed as a context.
     * 
     * @param String pPathName - the path value to access the context
     * @param String pDelimeter - the delimiter used in the string to split apart the path
     * @return Object - returned context value
     * @exception Exception 
     */
    public ConstantContext lookupContextByPath(String pPathName, String pDelimeter) throws Exception {
        
        // To get context c itself the path needs one more token after it, such as "a/b/c/x".
        ConstantContext value = null;
        
        // Try the catch block for safe exiting of execution
        try {
            
            // We will take the string, tokenize it by the given delimiter and loop through each
            // context to find that context
            StringTokenizer tokens = new StringTokenizer(pPathName, pDelimeter);
            ArrayList contexts = new ArrayList();
            String token = null;
            
            // Loop through all the tokens and put them into an array list
            while (tokens.hasMoreTokens()) {
                
                token = tokens.nextToken();
                contexts.add(token);
            }
            
            // Now that we have the context objects lets resolve the path to the context in question
            value = resolveContext(contexts);
            
        // Catch any and all errors thrown and convert them to exceptions only
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception ("Unable to retrieve key context for path <"+pPathName+">", e);
        }
        
        // Return the final markup value
        return value;
    }
}
