package com.htc.iia.framework.persistence;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.sql.DataSource;

/**
 * This is a very simple bean that gives you access to the
 * jndi database connection pool.
 */
@Stateless
public class ConnectionPool implements DBConnection, Serializable  {
    
	private static final long serialVersionUID = 1L;
	/**
	 * Injected by the container from the data source bound under this mapped name.
	 */
	@Resource(mappedName = "java:/PostgresDS")
	private javax.sql.DataSource datasource;
    
    
    @Override
    public DataSource getDataSource() {
       
    	return datasource;
    
    }
   
}
