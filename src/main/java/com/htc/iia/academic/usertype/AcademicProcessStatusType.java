/*
 * Binds AcademicProcessStatusEnum to the shared BaseEnumUserType by passing the enum class to the
 * superclass constructor.
 */
package com.htc.iia.academic.usertype;

import com.htc.iia.academic.enums.AcademicProcessStatusEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

/**
 * The Class AcademicProcessStatusType.
 */
public class AcademicProcessStatusType  extends BaseEnumUserType 
{
	public AcademicProcessStatusType()
    {
        super(AcademicProcessStatusEnum.class);
    }

}
