/*
 * Serializable contract for records that carry audit data: the creation and modification
 * timestamps, the creating and modifying users, and a company ID, each as a setter and getter
 * pair.
 */
package com.htc.iia.framework;

public interface Valuable extends java.io.Serializable{

    public void setDateModified ( java.sql.Timestamp pDateModified  );

    public java.sql.Timestamp getDateModified (  );

    public void setDateCreated (java.sql.Timestamp pDateCreated  );

    public java.sql.Timestamp getDateCreated (  );

    public void setUserCreated ( String pUserCreated  );

    public String getUserCreated (  );

    public void setUserModified (String pUserModified  );

   public String getUserModified (  );

   public void setCompanyID ( String pCompanyID  );

   public String getCompanyID (  );
   
}
