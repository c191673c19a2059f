<%@ include file="/jsp/efin/fieldStationAccessbility_paymentregister.jsp" %>
