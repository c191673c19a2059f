<%@ include file="/jsp/efin/fieldStationAccessbility_banktransferbook.jsp" %>
