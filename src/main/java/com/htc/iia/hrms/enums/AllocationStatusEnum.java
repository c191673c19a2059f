/*
 * Holds the status values for an allocation, covering occupancy states such as vacant, occupied
 * and allotted and workflow states such as draft, submitted and approved. Each constant pairs a
 * code with display text, and fromCode looks a constant up by its code.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class AllocationStatusEnum extends BaseEnum {

	private static final long serialVersionUID = 0L;
	
		private AllocationStatusEnum(String code, String displayValue) {
		super(code, displayValue);
		}
		
		/**
		 * Codes are not uniform in case: OPEN, CLOSED, VACANT, OCCUPIED, LEASE_CLOSED and ALLOTTED
		 * are upper case, and the rest are capitalized words. APPROVAL_INPROGRESS uses "App
		 * InProgress". The string handed to fromCode is the code written here, not the constant
		 * name.
		 */
		public static final AllocationStatusEnum OPEN = new AllocationStatusEnum("OPEN", "Open");
		public static final AllocationStatusEnum CLOSED = new AllocationStatusEnum("CLOSED", "Closed");
		public static final AllocationStatusEnum VACANT = new AllocationStatusEnum("VACANT", "Vacant");
		public static final AllocationStatusEnum OCCUPIED = new AllocationStatusEnum("OCCUPIED", "Occupied");
		public static final AllocationStatusEnum APPROVED = new AllocationStatusEnum("Approved", "Approved");
		public static final AllocationStatusEnum DRAFT = new AllocationStatusEnum("Draft", "Draft");
		public static final AllocationStatusEnum LEASE_CLOSED = new AllocationStatusEnum("LEASE_CLOSED", "LEASE_CLOSED");
		public static final AllocationStatusEnum CANCELLED = new AllocationStatusEnum("Cancelled", "Cancelled");
		public static final AllocationStatusEnum SUBMITTED = new AllocationStatusEnum("Submitted", "Submitted");
		public static final AllocationStatusEnum APPROVAL_INPROGRESS = new AllocationStatusEnum("App InProgress", "Approval InProgress");
		public static final AllocationStatusEnum REJECTED = new AllocationStatusEnum("Rejected", "Rejected");
		public static final AllocationStatusEnum ALLOTTED = new AllocationStatusEnum("ALLOTTED", "Allotted");


	
		public static AllocationStatusEnum fromCode(String code) {
			return (AllocationStatusEnum) BaseEnum.getEnum(AllocationStatusEnum.class, code);
		}
}
