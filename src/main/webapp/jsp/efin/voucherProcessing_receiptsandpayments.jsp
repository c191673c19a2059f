<%@ include file="/jsp/efin/fieldStationAccessbility_receiptsandpayments.jsp" %>
