package com.htc.iia.efin.gl.coa.vo;

import com.htc.iia.framework.AbstractVO;

/**
 * @description Value Object for Chart of Account
 * 
 */
public class GLTypeVO extends AbstractVO {
	/**
	 * Bean for one GL type row; the long keys default to 0, the int numbers to 0 and the strings
	 * to null until set.
	 */
	private static final long serialVersionUID = 1L;
public String getGlTypeHead() {
	return glTypeHead;
}
public void setGlTypeHead(String glTypeHead) {
	this.glTypeHead = glTypeHead;
}
  private long glTypeSK;
  /**
   * Stored apart from glTypeSK, so a GL type can point at another GL type by key.
   */
  private long glTypeSKRef;
  private String rscode;
  private String rsdesc;
  private int levelNumber;
  private int sequenceNumber;
  private String leafIndicator;
  private String accountType;
  private String glTypeHead;

    /**
   *  The getter method for GlTypeSK.
   *
  */
  public long getGlTypeSK(){
    return glTypeSK;
  }
 
  /**
   *  The setter method for GlTypeSK.
   *
  */
  public void setGlTypeSK( long value ) {
    glTypeSK = value;
  }

  /**
   *  The getter method for GlTypeSKRef.
   *
  */
  public long getGlTypeSKRef(){
    return glTypeSKRef;
  }
 
  /**
   *  The setter method for GlTypeSKRef.
   *
  */
  public void setGlTypeSKRef( long value ) {
    glTypeSKRef = value;
  }

  /**
   *  The getter method for Rscode.
   *
  */
  public String getRscode(){
    return rscode;
  }
 
  /**
   *  The setter method for Rscode.
   *
  */
  public void setRscode( String value ) {
    rscode = value;
  }

  /**
   *  The getter method for Rsdesc.
   *
  */
  public String getRsdesc(){
    return rsdesc;
  }
 
  /**
   *  The setter method for Rsdesc.
   *
  */
  public void setRsdesc( String value ) {
    rsdesc = value;
  }

  /**
   *  The getter method for levelNumber.
   *
  */
  public int getLevelNumber(){
    return levelNumber;
  }
 
  /**
   *  The setter method for levelNumber.
   *
  */
  public void setLevelNumber( int value ) {
    levelNumber = value;
  }

  /**
   *  The getter method for sequenceNumber.
   *
  */
  public int getSequenceNumber(){
    return sequenceNumber;
  }
 
  /**
   *  The setter method for sequenceNumber.
   *
  */
  public void setSequenceNumber( int value ) {
    sequenceNumber = value;
  }

  /**
   *  The getter method for LeafIndicator.
   *
  */
  public String getLeafIndicator(){
    return leafIndicator;
  }
 
  /**
   *  The setter method for LeafIndicator.
   *
  */
  public void setLeafIndicator( String value ) {
    leafIndicator = value;
  }

  /**
   *  The getter method for AccountType.
   *
  */
  public String getAccountType(){
    return accountType;
  }
 
  /**
   *  The setter method for AccountType.
   *
  */
  public void setAccountType( String value ) {
    accountType = value;
  }




  /**
   * Text for logs only: each field is prefixed by its name, and glTypeHead is not included. Null
   * strings print as "null".
   */
  public String toString() {
    StringBuffer stringBuffer = new StringBuffer(" glTypeSK : ").append(glTypeSK);
    stringBuffer.append(" glTypeSKRef : ").append(glTypeSKRef);
    stringBuffer.append(" rscode : ").append(rscode);
    stringBuffer.append(" rsdesc : ").append(rsdesc);
    stringBuffer.append(" levelNumber : ").append(levelNumber);
    stringBuffer.append(" sequenceNumber : ").append(sequenceNumber);
    stringBuffer.append(" leafIndicator : ").append(leafIndicator);
    stringBuffer.append(" accountType : ").append(accountType);
    return stringBuffer.toString();
  }
}
