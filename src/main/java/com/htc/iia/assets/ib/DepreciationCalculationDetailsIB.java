/*
 * Holds one depreciation calculation record for an asset and period: primitive calculation values
 * (amounts, rate, month count, average life), period bounds and dates kept as strings, and boxed
 * keys with audit users and timestamps. Callers fill it through setters, and setDefaultValues
 * returns every field to its starting state so one instance can be reused. equals and hashCode
 * look only at the nineteen reference-typed fields from assetClassSk through userModified, so the
 * primitive values, the string periods, the dates, the method code and the two flags never affect
 * equality. toString joins those keyed fields with the installation and retirement dates, then
 * appends toString1's braced summary of the calculation values.
 */
package com.htc.iia.assets.ib;

import java.io.Serializable;
import java.sql.Timestamp;

public class DepreciationCalculationDetailsIB implements Serializable {
	/**
	 * Fixed stream version for Java serialization; a serialized form written under a different id
	 * is rejected when read back.
	 */
	private static final long serialVersionUID = 1L;
	//Instance variables
    private String bookCode;
    /**
     * The primitive fields below start at 0 or false, are never null, and are left out of equals
     * and hashCode.
     */
    private double totalAmount;
    private double rateOfDepreciation;
    private int monthCount;
    private String periodFrom;
    private String periodTo;
    private double retirementValue;
    private double acquisitionValue;
    private double currentCostChange;
    private String currentPeriodFrom;
    private String currentPeriodTo;
    private String retirementDate;
    private String installationDate;
    private String methodCode;
    /**
     * Readable through both isChanged() and getChanged(), which return the same value.
     */
    private boolean isChanged = false;
    private boolean deleteFlag = false;
    private int avgLife;
    
    /**
     * The reference-typed fields from here on stay null until set, and most of them take part in
     * equals and hashCode.
     */
    private Long assetClassSk;
    private Long assetSk;
    private String companyId;
    private Double currentBookValue;
    private Timestamp dateCreated;
    private Timestamp dateModified;
    private Double deprAmount;
    private Long deprBookSk;
    private Long deprDetailSk;
    private Long deprMethodSk;
    /**
     * Starts as "N" rather than null, and setDefaultValues restores the same "N", so a reset bean
     * still matches a new one.
     */
    private String deprPostFlag = "N";
    /**
     * Like currentBookValueInDays, this is outside equals, hashCode and both string forms, so it
     * can change without any visible effect on comparison.
     */
    private Double deprAmountInDays;
    private String description;
    private String locationId;
    private Long periodSk;
    private String periodType;
    private Long profitCenterSk;
    private Double currentBookValueInDays;
    private Long tranReference;
    private String userCreated;
    private String userModified;
  
    /**
     * Leaves every field at its initializer: numbers 0, flags false, references null, except
     * deprPostFlag, which is "N".
     */
    public DepreciationCalculationDetailsIB() {
    }
    
    public double getAcquisitionValue() {
          return acquisitionValue;
      }

      public void setAcquisitionValue(double acquisitionValue) {
          this.acquisitionValue = acquisitionValue;
      }

      public String getBookCode() {
          return bookCode;
      }

      public void setBookCode(String bookCode) {
          this.bookCode = bookCode;
      }
      public double getCurrentCostChange() {
          return currentCostChange;
      }

      public void setCurrentCostChange(double currentCostChange) {
          this.currentCostChange = currentCostChange;
      }
      public String getCurrentPeriodFrom() {
          return currentPeriodFrom;
      }

      public void setCurrentPeriodFrom(String currentPeriodFrom) {
          this.currentPeriodFrom = currentPeriodFrom;
      }
      public String getCurrentPeriodTo() {
          return currentPeriodTo;
      }

      public void setCurrentPeriodTo(String currentPeriodTo) {
          this.currentPeriodTo = currentPeriodTo;
      }
    
	
	/**
	 * Same flag as getChanged(); both exist, so callers may use either name.
	 */
	public boolean isChanged() {
		return isChanged;
	}
	
	public void setChanged(boolean isChanged) {
		this.isChanged = isChanged;
	}

	public boolean getChanged()
	{
		return isChanged;
	}
	  /**
	   * Stored as given with no check, so zero or negative counts are accepted.
	   */
	  public int getMonthCount() {
          return monthCount;
      }

      public void setMonthCount(int monthCount) {
          this.monthCount = monthCount;
      }

      /**
       * Period bounds are plain strings; nothing here parses them or checks their format or order.
       */
      public String getPeriodFrom() {
          return periodFrom;
      }

      public void setPeriodFrom(String periodFrom) {
          this.periodFrom = periodFrom;
      }

      public String getPeriodTo() {
          return periodTo;
      }

      public void setPeriodTo(String periodTo) {
          this.periodTo = periodTo;
      }

      /**
       * Stored as given with no range check.
       */
      public double getRateOfDepreciation() {
          return rateOfDepreciation;
      }

      public void setRateOfDepreciation(double rateOfDepreciation) {
          this.rateOfDepreciation = rateOfDepreciation;
      }

      public String getRetirementDate() {
          return retirementDate;
      }

      public void setRetirementDate(String retirementDate) {
          this.retirementDate = retirementDate;
      }
      public double getRetirementValue() {
          return retirementValue;
      }

      public void setRetirementValue(double retirementValue) {
          this.retirementValue = retirementValue;
      }
    public double getTotalAmount() {
          return totalAmount;
      }

      public void setTotalAmount(double totalAmount) {
          this.totalAmount = totalAmount;
      }
    public Long getAssetClassSk() {
        return assetClassSk;
    }

    public void setAssetClassSk(Long value) {
        this.assetClassSk = value;
    }

    public Long getAssetSk() {
        return assetSk;
    }

    public void setAssetSk(Long value) {
        this.assetSk = value;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String value) {
        this.companyId = value;
    }

    /**
     * May return null; assigning the result to a primitive double unboxes it and throws
     * NullPointerException when unset.
     */
    public Double getCurrentBookValue() {
        return currentBookValue;
    }

    public void setCurrentBookValue(Double value) {
        this.currentBookValue = value;
    }

    /**
     * The caller's Timestamp object is kept as is, so later changes the caller makes to that
     * object show up here and in equals and hashCode.
     */
    public Timestamp getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Timestamp value) {
        this.dateCreated = value;
    }

    public Timestamp getDateModified() {
        return dateModified;
    }

    public void setDateModified(Timestamp value) {
        this.dateModified = value;
    }

    public Double getDeprAmount() {
        return deprAmount;
    }

    public void setDeprAmount(Double value) {
        this.deprAmount = value;
    }

    public Long getDeprBookSk() {
        return deprBookSk;
    }

    public void setDeprBookSk(Long value) {
        this.deprBookSk = value;
    }

    public Long getDeprDetailSk() {
        return deprDetailSk;
    }

    public void setDeprDetailSk(Long value) {
        this.deprDetailSk = value;
    }

    public Long getDeprMethodSk() {
        return deprMethodSk;
    }

    public void setDeprMethodSk(Long value) {
        this.deprMethodSk = value;
    }

    public String getDeprPostFlag() {
        return deprPostFlag;
    }

    /**
     * Accepts null; equals then treats this field as matching only another null.
     */
    public void setDeprPostFlag(String value) {
        this.deprPostFlag = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String value) {
        this.locationId = value;
    }

    public Long getPeriodSk() {
        return periodSk;
    }

    public void setPeriodSk(Long value) {
        this.periodSk = value;
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String value) {
        this.periodType = value;
    }

    public Long getProfitCenterSk() {
        return profitCenterSk;
    }

    public void setProfitCenterSk(Long value) {
                this.profitCenterSk = value;
    }

    public Long getTranReference() {
        return tranReference;
    }

    public void setTranReference(Long value) {
        this.tranReference = value;
    }

    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(String value) {
        this.userCreated = value;
    }

    public String getUserModified() {
        return userModified;
    }

    public void setUserModified(String value) {
	this.userModified = value;
    }

    /**
     * Compares the nineteen reference-typed fields in a fixed order and returns false at the first
     * mismatch; every primitive field and the two InDays fields are ignored, so records that
     * differ only in amounts or rate compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // Also returns false for a null argument, since instanceof is false for null; subclasses
        // pass this test.
        if (!(obj instanceof DepreciationCalculationDetailsIB))
            return false;

        DepreciationCalculationDetailsIB that =
            (DepreciationCalculationDetailsIB)obj;

        // If the other side's field is null, a mismatch means this side's is non-null; otherwise
        // the other side's equals decides. Both null counts as a match, and Double.equals treats
        // 0.0 and -0.0 as different but NaN as equal to NaN.
        if (that.assetClassSk == null ? this.assetClassSk != null :
            !that.assetClassSk.equals(this.assetClassSk)) {
            return false;
        }

        if (that.assetSk == null ? this.assetSk != null :
            !that.assetSk.equals(this.assetSk)) {
            return false;
        }

        if (that.companyId == null ? this.companyId != null :
            !that.companyId.equals(this.companyId)) {
            return false;
        }

        if (that.currentBookValue == null ? this.currentBookValue != null :
            !that.currentBookValue.equals(this.currentBookValue)) {
            return false;
        }

        // Timestamp.equals also compares nanoseconds, so two values with the same millisecond but
        // different nanos do not match.
        if (that.dateCreated == null ? this.dateCreated != null :
            !that.dateCreated.equals(this.dateCreated)) {
            return false;
        }

        if (that.dateModified == null ? this.dateModified != null :
            !that.dateModified.equals(this.dateModified)) {
            return false;
        }

        if (that.deprAmount == null ? this.deprAmount != null :
            !that.deprAmount.equals(this.deprAmount)) {
            return false;
        }

        if (that.deprBookSk == null ? this.deprBookSk != null :
            !that.deprBookSk.equals(this.deprBookSk)) {
            return false;
        }

        if (that.deprDetailSk == null ? this.deprDetailSk != null :
            !that.deprDetailSk.equals(this.deprDetailSk)) {
            return false;
        }

        if (that.deprMethodSk == null ? this.deprMethodSk != null :
            !that.deprMethodSk.equals(this.deprMethodSk)) {
            return false;
        }

        if (that.deprPostFlag == null ? this.deprPostFlag != null :
            !that.deprPostFlag.equals(this.deprPostFlag)) {
            return false;
        }

        if (that.description == null ? this.description != null :
            !that.description.equals(this.description)) {
            return false;
        }

        if (that.locationId == null ? this.locationId != null :
            !that.locationId.equals(this.locationId)) {
            return false;
        }

        if (that.periodSk == null ? this.periodSk != null :
            !that.periodSk.equals(this.periodSk)) {
            return false;
        }

        if (that.periodType == null ? this.periodType != null :
            !that.periodType.equals(this.periodType)) {
            return false;
        }

        if (that.profitCenterSk == null ? this.profitCenterSk != null :
            !that.profitCenterSk.equals(this.profitCenterSk)) {
            return false;
        }

        if (that.tranReference == null ? this.tranReference != null :
            !that.tranReference.equals(this.tranReference)) {
            return false;
        }

        if (that.userCreated == null ? this.userCreated != null :
            !that.userCreated.equals(this.userCreated)) {
            return false;
        }

        if (that.userModified == null ? this.userModified != null :
            !that.userModified.equals(this.userModified)) {
            return false;
        }

        // Reached only when all nineteen compared fields match.
        return true;
    }
    // Resets the fields to their initial values
    public void setDefaultValues()
    {
        // Clears every instance field back to its initializer value, including the fields equals
        // ignores, so after this call the bean equals a newly constructed one.
        this.acquisitionValue= 0.0;
        this.assetClassSk=null;
        this.assetSk= null;
        this.bookCode= null;
        this.companyId= null;
        this.currentBookValue = null;
        this.currentBookValueInDays = null;
        this.currentCostChange= 0.0;
        this.currentPeriodFrom= null;
        this.currentPeriodTo= null;
        this.dateCreated= null;
        this.dateModified= null;
        this.deprAmount= null;
        this.deprAmountInDays= null;
        this.deprBookSk= null;
        this.deprDetailSk= null;
        this.deprMethodSk= null;
        // Reset to "N" to match the field initializer rather than to null.
        this.deprPostFlag= "N";
        this.description=null;
        this.isChanged=false;
        this.locationId= null;
        this.monthCount= 0;
        this.avgLife= 0;
        this.methodCode= null;
        this.periodFrom= null;
        this.periodSk= null;
        this.periodType= null;
        this.periodTo= null;
        this.profitCenterSk= null;
        this.rateOfDepreciation= 0.0;
        this.installationDate= null;
        this.retirementDate= null;
        this.retirementValue= 0.0;
        this.totalAmount= 0.0;
        this.deleteFlag = false;
        this.tranReference= null;
        this.userCreated= null;
        this.userModified= null;
    }

    /**
     * Hashes the same nineteen fields in the same order as equals, so equal objects get equal
     * hashes. Example: with assetClassSk null and assetSk 5, the first two steps give 37*17+0 =
     * 629, then 37*629+5 = 23278; int overflow in later steps wraps, which is harmless for
     * hashing.
     */
    public int hashCode() {
        int result = 17;

        result = 37 * result + hash(assetClassSk);
        result = 37 * result + hash(assetSk);
        result = 37 * result + hash(companyId);
        result = 37 * result + hash(currentBookValue);
        result = 37 * result + hash(dateCreated);
        result = 37 * result + hash(dateModified);
        result = 37 * result + hash(deprAmount);
        result = 37 * result + hash(deprBookSk);
        result = 37 * result + hash(deprDetailSk);
        result = 37 * result + hash(deprMethodSk);
        result = 37 * result + hash(deprPostFlag);
        result = 37 * result + hash(description);
        result = 37 * result + hash(locationId);
        result = 37 * result + hash(periodSk);
        result = 37 * result + hash(periodType);
        result = 37 * result + hash(profitCenterSk);
        result = 37 * result + hash(tranReference);
        result = 37 * result + hash(userCreated);
        result = 37 * result + hash(userModified);

        return result;
    }

    // Null-safe hash of a single field
    private static int hash(Object value) {
        // A null field contributes 0 but still goes through the multiply by 37, so its position
        // still shapes the result.
        return value == null ? 0 : value.hashCode();
    }

    /**
     * Builds a dash-separated label and value list by repeated String concatenation, printing null
     * fields as "null". The first label is written as "assetClassSk," with no space, the rest as
     * "-name, value", and the braced text from toString1 follows directly with no separator.
     */
    public String toString() {
        String returnString = "";

        returnString = returnString + "assetClassSk," + assetClassSk;
        returnString = returnString + "-assetSk, " + assetSk;
        returnString = returnString + "-companyId, " + companyId;
        returnString = returnString + "-currentBookValue, " + currentBookValue;
        returnString = returnString + "-dateCreated, " + dateCreated;
        returnString = returnString + "-dateModified, " + dateModified;
        returnString = returnString + "-deprAmount, " + deprAmount;
        returnString = returnString + "-deprBookSk, " + deprBookSk;
        returnString = returnString + "-deprDetailSk, " + deprDetailSk;
        returnString = returnString + "-deprMethodSk, " + deprMethodSk;
        returnString = returnString + "-deprPostFlag, " + deprPostFlag;
        returnString = returnString + "-description, " + description;
        returnString = returnString + "-locationId, " + locationId;
        returnString = returnString + "-periodSk, " + periodSk;
        returnString = returnString + "-periodType, " + periodType;
        returnString = returnString + "-profitCenterSk, " + profitCenterSk;
        returnString = returnString + "-tranReference, " + tranReference;
        returnString = returnString + "-userCreated, " + userCreated;
        returnString = returnString + "-userModified, " + userModified;
        returnString = returnString + "-installationDate, " + installationDate;
        returnString = returnString + "-retirementDate, " + retirementDate;
        returnString = returnString + toString1();
        return returnString;
    }
    
    /**
     * Returns the calculation values as "{label=value : label=value ...}". An inner StringBuilder
     * builds the body and the outer StringBuffer only adds the braces. Example: with bookCode "B1"
     * and everything else untouched, the text begins "{bookCode=B1 : currentBookValue=null :
     * totalAmount=0.0 : ", and doubles print in Java's default form such as 0.0.
     */
    public String toString1() {
    	   StringBuffer str = new StringBuffer("{");
    	   str.append(
    	       
    			   new StringBuilder().append("bookCode=").append(bookCode).append(" : ")
       	      .append("currentBookValue=").append(currentBookValue).append(" : ")
       	      .append("totalAmount=").append(totalAmount).append(" : ")
       	      .append("rateOfDepreciation=").append(rateOfDepreciation).append(" : ")
       	      .append( " : ")
       	      .append("monthCount=").append(monthCount).append(" : ")
       	      .append(" : ")
       	      .append("periodFrom=").append(periodFrom).append(" : ")
       	      .append("periodFrom=").append(periodFrom).append(" : ")
       	      .append("periodTo=").append(periodTo).append(" : ")
       	      .append("retirementValue=").append(retirementValue).append(" : ")
       	      .append("acquisitionValue=").append(acquisitionValue).append(" : ")
       	      .append("retirementDate=").append(retirementDate).append(" : ")
       	      .append("currentBookValueFlagN=").append(" : ").append("deprDetailsSK=")
       	      .append(" : ").append("currentPeriodFrom=").append(currentPeriodFrom).append(" : ")
       	      .append("currentPeriodTo = ").append(currentPeriodTo).append(" : ")
       	      .append("currentcostchange =").append(currentCostChange).toString()
    	   );
    	   // Closes the brace opened by the StringBuffer constructor.
    	   str.append('}');
    	   return str.toString();
    }

	/**
	 * Not used by equals, hashCode or either string form; setDefaultValues clears it to null.
	 */
	public String getMethodCode() {
		return methodCode;
	}

	public void setMethodCode(String methodCode) {
		this.methodCode = methodCode;
	}

	public String getInstallationDate() {
		return installationDate;
	}

	public void setInstallationDate(String installationDate) {
		this.installationDate = installationDate;
	}

	/**
	 * Like isChanged, this flag is outside equals and hashCode, and setDefaultValues resets it to
	 * false.
	 */
	public boolean isDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(boolean deleteFlag) {
		this.deleteFlag = deleteFlag;
	}
	
	public Double getDeprAmountInDays() {
		return deprAmountInDays;
	}

	public void setDeprAmountInDays(Double deprAmountInDays) {
		this.deprAmountInDays = deprAmountInDays;
	}

	/**
	 * May return null; unboxing to double when unset throws NullPointerException.
	 */
	public Double getCurrentBookValueInDays() {
		return currentBookValueInDays;
	}

	public void setCurrentBookValueInDays(Double currentBookValueInDays) {
		this.currentBookValueInDays = currentBookValueInDays;
	}

	/**
	 * Stored as given with no validation and ignored by equals and hashCode; setDefaultValues
	 * resets it to 0.
	 */
	public int getAvgLife() {
		return avgLife;
	}

	public void setAvgLife(int avgLife) {
		this.avgLife = avgLife;
	}

}
