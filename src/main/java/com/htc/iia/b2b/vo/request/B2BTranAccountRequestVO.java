/*
 * Holds one account line of a transaction: glAccountSK and bankAccountSK keys, a drcrType and a
 * local amount. B2BTransactionRequestVO keeps a list of these per transaction.
 */
package com.htc.iia.b2b.vo.request;

public class B2BTranAccountRequestVO
{
	  private static final long serialVersionUID = 1L;
	  private String glAccountSK;
	  private String bankAccountSK;
	  private String drcrType;
	  /**
	   * The amount is kept as text, and nothing here parses it or checks its range, so its format
	   * is whatever the producer sets.
	   */
	  private String amountLocal;

	  public String getAmountLocal()
	  {
	    return this.amountLocal;
	  }

	  public void setAmountLocal(String amountLocal)
	  {
	    this.amountLocal = amountLocal;
	  }

	  public String getBankAccountSK()
	  {
	    return this.bankAccountSK;
	  }

	  public void setBankAccountSK(String bankAccountSK)
	  {
	    this.bankAccountSK = bankAccountSK;
	  }

	  public String getDrcrType()
	  {
	    return this.drcrType;
	  }

	  public void setDrcrType(String drcrType)
	  {
	    this.drcrType = drcrType;
	  }

	  public String getGlAccountSK()
	  {
	    return this.glAccountSK;
	  }

	  public void setGlAccountSK(String glAccountSK)
	  {
	    this.glAccountSK = glAccountSK;
	  }
}
