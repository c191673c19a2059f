package com.htc.iia.efin.ib;

import com.htc.iia.framework.AbstractVO;

/**
 * Final, so it cannot be subclassed. Every String field starts as "", so getters return empty text
 * rather than null unless a caller sets null.
 */
public final class SupplierInquiryIB extends AbstractVO {
    
	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -516242815219001962L;

	/**
	 * Primitive, so an unset supplier key reads as 0.
	 */
	private long supplierSK;
    
    private String cmd = "";
    
    private String supplierID = "";
    
    private String supplierName = "";
    
    private String address = "";
    
    private String city = "";
    
    private String state = "";
    
    private String country = "";
    
    private String poBox = "";
    
    private String phoneNumber = "";
    
    /**
     * Kept as a String, while supplierSK is a long.
     */
    private String customerSupplierSK = "";
    
    public SupplierInquiryIB(){}
    
   
   /**
    * @return the address
    */
   public String getAddress() {
       return address;
   }
   
   /**
    * @param value the address to set
    */
   public void setAddress(String value) {
       address = value;
   }
   
   /**
    * @return the city
    */
   public String getCity() {
       return city;
   }
   
   /**
    * @param value the city to set
    */
   public void setCity(String value) {
       city = value;
   }
   
   /**
    * @return the cmd
    */
   public String getCmd() {
       return cmd;
   }
   
   /**
    * @param value the cmd to set
    */
   public void setCmd(String value) {
       cmd = value;
   }
   
   /**
    * @return the country
    */
   public String getCountry() {
       return country;
   }
   
   /**
    * @param value the country to set
    */
   public void setCountry(String value) {
       country = value;
   }
   
   /**
    * @return the poBox
    */
   public String getPoBox() {
       return poBox;
   }
   
   /**
    * @param value the poBox to set
    */
   public void setPoBox(String value) {
       poBox = value;
   }
   
   /**
    * @return the state
    */
   public String getState() {
       return state;
   }
   
   /**
    * @param value the state to set
    */
   public void setState(String value) {
       state = value;
   }
   
   /**
    * @return the supplierID
    */
   public String getSupplierID() {
       return supplierID;
   }
   
   /**
    * @param value the supplierID to set
    */
   public void setSupplierID(String value) {
       supplierID = value;
   }
   
   /**
    * @return the supplierName
    */
   public String getSupplierName() {
       return supplierName;
   }
   
   /**
    * @param value the supplierName to set
    */
   public void setSupplierName(String value) {
       supplierName = value;
   }

   /**
    * @return short description
    */
   public String toString(){
       
       // The "Customer_SK" label prints supplierSK and "Postal" prints poBox, so labels do not all
       // match field names. The company ID comes from the inherited getter.
       StringBuffer stringBuffer = new StringBuffer(" Customer_SK : ").append(this.supplierSK);
       stringBuffer.append(" Supplier_ID : ").append(this.supplierID);
       stringBuffer.append(" Supplier_Name : ").append(this.supplierName);
       stringBuffer.append(" Cmd : ").append(this.cmd);
       stringBuffer.append(" Company_ID : ").append(this.getCompanyID());
       stringBuffer.append(" Address : ").append(this.getAddress());
       stringBuffer.append(" City : ").append(this.getCity());
       stringBuffer.append(" State : ").append(this.getState());
       stringBuffer.append(" Country : ").append(this.getCountry());
       stringBuffer.append(" Postal : ").append(this.getPoBox());
       stringBuffer.append(" Phone : ").append(this.getPhoneNumber());
       stringBuffer.append(" CustomerSupplierSK : ").append(this.getCustomerSupplierSK());

       return stringBuffer.toString();

   }

    /**
     * @return Returns the phoneNumber.
     */
    public String getPhoneNumber()
    {
        return phoneNumber;
    }
    /**
     * @param phoneNumber The phoneNumber to set.
     */
    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    /**
     * @return the customerSupplierSK
     */
    public String getCustomerSupplierSK() {
    
        return customerSupplierSK;
    }

    /**
     * @param value the customerSupplierSK to set
     */
    public void setCustomerSupplierSK(String value) {
    
        customerSupplierSK = value;
    }
    
    public long getSupplierSK() {
    
        return supplierSK;
    }

    public void setSupplierSK(long value) {
    
        supplierSK = value;
    }
}
