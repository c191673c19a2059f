package com.htc.iia.hrms.vo;

import java.io.Serializable;

public class PromotionalArrearTOALLVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
