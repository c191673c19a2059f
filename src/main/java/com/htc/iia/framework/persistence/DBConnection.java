/*
 * Remote contract through which callers obtain the pooled JDBC data source.
 */
package com.htc.iia.framework.persistence;

import javax.ejb.Remote;
import javax.sql.DataSource;

@Remote
public interface DBConnection  {

    public DataSource getDataSource();

   
}
