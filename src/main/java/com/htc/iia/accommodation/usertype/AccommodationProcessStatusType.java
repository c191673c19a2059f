package com.htc.iia.accommodation.usertype;

import com.htc.iia.accommodation.enums.AccommodationProcessStatusEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

/**
 * Custom type to map the Pojo fields to the database enum type.
 */
public class AccommodationProcessStatusType extends BaseEnumUserType {

    public AccommodationProcessStatusType() {
        // Only the enum class passed here sets this type apart from its base mapping.
        super(AccommodationProcessStatusEnum.class);
    }

}
