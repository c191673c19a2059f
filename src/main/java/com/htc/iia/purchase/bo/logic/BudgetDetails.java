package com.htc.iia.purchase.bo.logic;

import java.math.BigDecimal;

/**
 * Mutable holder for one budget line. It does no validation or computation, so every field stays
 * null until it is set, and callers must check for null before using amounts in arithmetic.
 */
public class BudgetDetails {

    	private Long      budgetSK;
    	private String    budgetCode;
        private Long      productUOMSK;
		private BigDecimal	 quantity;
		private BigDecimal totalPrice;
		private BigDecimal availableAmount;
		/**
		 * This flag is kept as a String, not a boolean, so callers compare it as text.
		 */
		private String     canExceed;
		private BigDecimal usedAmount;
		/**
		 * Amounts are BigDecimal; compare them with compareTo, since equals also compares scale.
		 */
		private BigDecimal budgetAmount;
		private Long budgetAssignSK;

		/**
		 * @return Returns the budgetSK.
		 */
		public Long getBudgetSK() {
			return budgetSK;
		}
		/**
		 * @param budgetSK The budgetSK to set.
		 */
		public void setBudgetSK(Long budgetSK) {
			this.budgetSK = budgetSK;
		}
		/**
		 * @return Returns the productUOMSK.
		 */
		public Long getProductUOMSK() {
			return productUOMSK;
		}
		/**
		 * @param productUOMSK The productUOMSK to set.
		 */
		public void setProductUOMSK(Long productUOMSK) {
			this.productUOMSK = productUOMSK;
		}
		/**
		 * @return Returns the quantity.
		 */
		public BigDecimal getQuantity() {
			return quantity;
		}
		/**
		 * @param quantity The quantity to set.
		 */
		public void setQuantity(BigDecimal quantity) {
			this.quantity = quantity;
		}
		/**
		 * @return Returns the totalPrice.
		 */
		public BigDecimal getTotalPrice() {
			return totalPrice;
		}
		/**
		 * @param totalPrice The totalPrice to set.
		 */
		public void setTotalPrice(BigDecimal totalPrice) {
			this.totalPrice = totalPrice;
		}
		/**
		 * @return Returns the availableAmount.
		 */
		public BigDecimal getAvailableAmount() {
			return availableAmount;
		}
		/**
		 * @param availableAmount The availableAmount to set.
		 */
		public void setAvailableAmount(BigDecimal availableAmount) {
			this.availableAmount = availableAmount;
		}
		/**
		 * @return Returns the canExceed.
		 */
		public String getCanExceed() {
			return canExceed;
		}
		/**
		 * @param canExceed The canExceed to set.
		 */
		public void setCanExceed(String canExceed) {
			this.canExceed = canExceed;
		}
		/**
		 * @return Returns the usedAmount.
		 */
		public BigDecimal getUsedAmount() {
			return usedAmount;
		}
		/**
		 * @param usedAmount The usedAmount to set.
		 */
		public void setUsedAmount(BigDecimal usedAmount) {
			this.usedAmount = usedAmount;
		}
		/**
		 * @return Returns the budgetAmount.
		 */
		public BigDecimal getBudgetAmount() {
			return budgetAmount;
		}
		/**
		 * @param budgetAmount The budgetAmount to set.
		 */
		public void setBudgetAmount(BigDecimal budgetAmount) {
			this.budgetAmount = budgetAmount;
		}
		/**
		 * @return Returns the budgetCode.
		 */
		public String getBudgetCode() {
			return budgetCode;
		}
		/**
		 * @param budgetCode The budgetCode to set.
		 */
		public void setBudgetCode(String budgetCode) {
			this.budgetCode = budgetCode;
		}
		/**
		 * @return Returns the budgetAssignSK.
		 */
		public Long getBudgetAssignSK() {
			return budgetAssignSK;
		}
		/**
		 * @param budgetAssignSK The budgetAssignSK to set.
		 */
		public void setBudgetAssignSK(Long budgetAssignSK) {
			this.budgetAssignSK = budgetAssignSK;
		}
	}
