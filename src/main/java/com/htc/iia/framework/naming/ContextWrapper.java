/*
 * Looks up objects by name in a naming service and caches them for the life of the class. One
 * InitialContext serves both public methods; it is built at class load from the environment that
 * getNamingEnvironment assembles. lookup caches raw results, while lookupAndNarrow narrows remote
 * homes and caches them in a separate map. Both methods are synchronized on the class, so the maps
 * are never used concurrently.
 */
package com.htc.iia.framework.naming;

import com.htc.iia.framework.exception.LookupException;

import java.util.HashMap;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class ContextWrapper  {

    /**
     * Raw lookup results by name. Entries are never removed, so a name keeps returning the first
     * object found for it.
     */
    private static HashMap entityCache;

    private static HashMap sessionCache;

    private static InitialContext jndiContext = null;

    /**
     * Static initializer
     */
    static {

        try {

            entityCache = new HashMap(150, 0.95f);

            sessionCache = new HashMap(150, 0.95f);

            // If the context cannot be created, the exception is dropped and jndiContext stays
            // null. Each later cache miss then fails inside the try and surfaces as a
            // LookupException.
            jndiContext = new InitialContext(getNamingEnvironment());

        }
        catch(NamingException e) {
        } 
      
    }

    //--------------------------------------------
    //Public Methods
    //--------------------------------------------
    
    public static synchronized Object lookup(String pName) throws com.htc.iia.framework.exception.LookupException {

        Object o = null;
        try {

            o = entityCache.get(pName);

            if(o == null) {

                o = jndiContext.lookup(pName);
                
                // A null result is stored as well, but get cannot tell it from a miss, so that
                // name is looked up again on the next call.
                entityCache.put(pName, o);
            }

            return o;
        }
        catch(Exception e) {

            throw new com.htc.iia.framework.exception.LookupException("Unable to lookup object for context: " + pName + ", Error: " + e.toString(),e);
        }
    
    }

    public static synchronized EJBHome lookupAndNarrow(String pName, Class pClass) throws com.htc.iia.framework.exception.LookupException {

        Object o = null;

        try {

            o = sessionCache.get(pName);

            if(o == null) {

                o = jndiContext.lookup(pName);

                o = PortableRemoteObject.narrow(o, pClass);

                sessionCache.put(pName, o);

            }

                
        }
        catch(Exception e) {

            e.printStackTrace();

            throw new com.htc.iia.framework.exception.LookupException("Unable to lookup and narrow bean for context: " + pName + ", Error: " + e.toString(),e);
        }

        // The cast is outside the try, so a narrowed object that is not an EJBHome throws
        // ClassCastException rather than LookupException.
        return (EJBHome)o;
    }

    private static Hashtable getNamingEnvironment() {

        // A missing property and the literal text "null" both get a default. The default is
        // written into the system properties, so it is visible process-wide, and then each value
        // is copied into env.
        if(System.getProperty(Context.INITIAL_CONTEXT_FACTORY) == null || System.getProperty(Context.INITIAL_CONTEXT_FACTORY).equals("null")) {

            System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");

        }
        

        if(System.getProperty(Context.PROVIDER_URL) == null || System.getProperty(Context.PROVIDER_URL).equals("null")) {

            System.setProperty(Context.PROVIDER_URL, "jnp://localhost:1099");
        }

        
        if(System.getProperty(Context.URL_PKG_PREFIXES) == null || System.getProperty(Context.URL_PKG_PREFIXES).equals("null")) {

            System.setProperty(Context.URL_PKG_PREFIXES, "org.jboss.naming:org.jnp.interfaces");

        }

        Hashtable env = new Hashtable();



        env.put(Context.INITIAL_CONTEXT_FACTORY, System.getProperty(Context.INITIAL_CONTEXT_FACTORY));

        env.put(Context.PROVIDER_URL, System.getProperty(Context.PROVIDER_URL));

        env.put(Context.URL_PKG_PREFIXES, System.getProperty(Context.URL_PKG_PREFIXES));


        return env;
    }
}
