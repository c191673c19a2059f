<%@ include file="/jsp/efin/fieldStationAccessbility_chartofaccountsdetail.jsp" %>
