<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/ebap.tld" prefix="ebap" %>
<%@ include file="/jsp/security/escape.jspf" %>
<%@ include file="/jsp/common/header.jspf" %>
<html>
<head>
  <title>ebap - Meeting</title>
  <link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/css/ebap.css"/>
  <%@ include file="/jsp/purchase/post.jspf" %>
  <script type="text/javascript">
    var url = '<%= request.getContextPath() %>/meeting.do';
    // yyyy-mm-dd... from the answer as dd/mm/yyyy
    function day(value) {
      return value.length >= 10 ? value.substring(8, 10) + '/' + value.substring(5, 7) + '/' + value.substring(0, 4) : value;
    }
    function fill(doc) {
      var form = document.meetingForm;
      var meeting = doc.getElementsByTagName('meeting')[0];
      if (!meeting) {
        return;
      }
      form.meetingIdSK.value = text(meeting, 'meetingSK');
      form.meetingID.value = text(meeting, 'meetingID');
      form.meetingTypeSK.value = text(meeting, 'meetingTypeSK');
      form.purpose.value = text(meeting, 'meetingPurpose');
      form.startDate.value = day(text(meeting, 'meetingDate'));
      form.startTime.value = text(meeting, 'meetingStartTime');
      form.endTime.value = text(meeting, 'meetingEndTime');
      form.meetingDuration.value = text(meeting, 'meetingDuration');
      form.meetingStatus.value = text(meeting, 'meetingStatusSK');
      form.roomSK.value = text(meeting, 'roomSK');
      form.venue.value = text(meeting, 'meetingVenueDetails');
      form.isInternal.value = text(meeting, 'isInternal') == 'N' ? 'No' : 'Yes';
      form.userCreated.value = text(meeting, 'userCreated');
      form.dateCreated.value = text(meeting, 'dateCreated').substring(0, 19);
      var mom = doc.getElementsByTagName('meetingMOM')[0];
      form.momSK.value = text(mom, 'momSK');
      form.momDiscussion.value = text(mom, 'momDiscussion');
      form.occupancySK.value = text(doc.getElementsByTagName('roomOccupancy')[0], 'occupancySK');
    }
    // the participants shown: participant key, person key, name, mail, internal, mandatory, status, mode
    var participants = [];
    function attr(value) {
      return String(value == null ? '' : value).replace(/&/g, '&amp;').replace(/"/g, '&quot;').replace(/</g, '&lt;');
    }
    function listParticipants() {
      var html = '';
      for (var i = 0; i < participants.length; i++) {
        if (participants[i].mode != 'delete') {
          html += '<tr><td>' + attr(participants[i].name) + '</td><td>' + attr(participants[i].email) + '</td><td>'
              + (participants[i].mandatory ? 'Mandatory' : 'Optional') + '</td><td><input type="button" value="Remove" onclick="removeParticipant(' + i + ')"/></td></tr>';
        }
      }
      document.getElementById('participants').innerHTML = html;
    }
    function fillParticipants(doc) {
      participants = [];
      var rows = doc.getElementsByTagName('Participants');
      for (var i = 0; i < rows.length; i++) {
        participants.push({ sk: text(rows[i], 'participantSK'), personSK: text(rows[i], 'participantPersonSK'), name: text(rows[i], 'participantName'),
          email: text(rows[i], 'emailId'), internal: text(rows[i], 'isInternal') == 'Y', mandatory: text(rows[i], 'isMandatory') == 'Y',
          status: text(rows[i], 'statusSK'), userCreated: text(rows[i], 'userCreated'), dateCreated: text(rows[i], 'dateCreated').substring(0, 19), mode: 'update' });
      }
      listParticipants();
    }
    function addParticipant() {
      // the participants are kept under the meeting's key, so the meeting is saved first
      if (document.meetingForm.meetingIdSK.value == '') {
        show('Save the meeting first.');
        return;
      }
      var personSK = document.getElementById('participantPersonSK').value;
      participants.push({ sk: '0', personSK: personSK, name: document.getElementById('participantName').value,
        email: document.getElementById('participantEmail').value, internal: personSK != '', mandatory: document.getElementById('participantMandatory').checked,
        status: '9511', mode: 'create' });
      listParticipants();
    }
    function removeParticipant(index) {
      if (participants[index].sk == '0') {
        participants.splice(index, 1);
      } else {
        participants[index].mode = 'delete';
      }
      listParticipants();
    }
    function participantsXML() {
      if (participants.length == 0) {
        return '';
      }
      var xml = '<ROWS>';
      for (var i = 0; i < participants.length; i++) {
        var p = participants[i];
        xml += '<ROW participantSK="' + attr(p.sk) + '" personSK="' + attr(p.personSK) + '" name="' + attr(p.name) + '" email="' + attr(p.email)
            + '" isInternalPerson="' + p.internal + '" isMandatory="' + p.mandatory + '" status="' + attr(p.status || '0')
            + '" participantGroupSK="0" meetingSK="' + attr(document.meetingForm.meetingIdSK.value) + '" userCreated="' + attr(p.userCreated) + '" dateCreated="' + attr(p.dateCreated)
            + '" participantMode="' + p.mode + '"/>';
      }
      return xml + '</ROWS>';
    }
    // the agenda shown: agenda key, subject, duration, presenter (participant key), created by/on, mode
    var agenda = [];
    function listAgenda() {
      var html = '';
      for (var i = 0; i < agenda.length; i++) {
        if (agenda[i].mode != 'delete') {
          html += '<tr><td>' + attr(agenda[i].subject) + '</td><td>' + attr(agenda[i].duration) + '</td><td>' + attr(agenda[i].presenter)
              + '</td><td><input type="button" value="Remove" onclick="removeAgenda(' + i + ')"/></td></tr>';
        }
      }
      document.getElementById('agenda').innerHTML = html;
    }
    function fillAgenda(doc) {
      agenda = [];
      var rows = doc.getElementsByTagName('MeetingAgenda');
      for (var i = 0; i < rows.length; i++) {
        agenda.push({ sk: text(rows[i], 'agendaSK'), subject: text(rows[i], 'agendaSubject'), duration: text(rows[i], 'agendaDuration'),
          participantSK: text(rows[i], 'participantSK'), presenter: text(rows[i], 'presenterName'), userCreated: text(rows[i], 'userCreated'),
          dateCreated: text(rows[i], 'dateCreated').substring(0, 19), mode: 'update' });
      }
      listAgenda();
    }
    function addAgenda() {
      // the agenda is kept under the meeting's key, so the meeting is saved first
      if (document.meetingForm.meetingIdSK.value == '') {
        show('Save the meeting first.');
        return;
      }
      var presenter = document.getElementById('agendaPresenter');
      agenda.push({ sk: '0', subject: document.getElementById('agendaSubject').value, duration: document.getElementById('agendaDuration').value,
        participantSK: presenter.value, presenter: presenter.value == '' ? '' : presenter.options[presenter.selectedIndex].text, mode: 'create' });
      listAgenda();
    }
    function removeAgenda(index) {
      if (agenda[index].sk == '0') {
        agenda.splice(index, 1);
      } else {
        agenda[index].mode = 'delete';
      }
      listAgenda();
    }
    function agendaXML() {
      if (agenda.length == 0) {
        return '';
      }
      var xml = '<ROWS>';
      for (var i = 0; i < agenda.length; i++) {
        var a = agenda[i];
        xml += '<ROW agendaSK="' + attr(a.sk) + '" meetingSK="' + attr(document.meetingForm.meetingIdSK.value) + '" agendaPersonSK="' + attr(a.participantSK)
            + '" agenda="' + attr(a.subject) + '" duration="' + attr(a.duration) + '" userCreated="' + attr(a.userCreated) + '" dateCreated="' + attr(a.dateCreated)
            + '" agendaMode="' + a.mode + '"/>';
      }
      return xml + '</ROWS>';
    }
    // the action items shown, each changed in its row: item key, what is to be done, responsible (participant key), estimated
    // start and end dates, raised by (person key), status, created by/on, mode
    var actionItems = [];
    function listActionItems() {
      var html = '';
      for (var i = 0; i < actionItems.length; i++) {
        var a = actionItems[i];
        if (a.mode != 'delete') {
          var responsible = '<option value=""></option>';
          for (var p = 0; p < participants.length; p++) {
            if (participants[p].sk != '0' && participants[p].mode != 'delete') {
              responsible += '<option value="' + attr(participants[p].sk) + '"' + (participants[p].sk == a.participantSK ? ' selected="selected"' : '') + '>' + attr(participants[p].name) + '</option>';
            }
          }
          html += '<tr><td><input type="text" size="40" value="' + attr(a.description) + '" onchange="changeActionItem(' + i + ', \'description\', this.value)"/></td>'
              + '<td><select onchange="changeActionItem(' + i + ', \'participantSK\', this.value)">' + responsible + '</select></td>'
              + '<td><input type="text" size="10" value="' + attr(a.startDate) + '" onchange="changeActionItem(' + i + ', \'startDate\', this.value)"/></td>'
              + '<td><input type="text" size="10" value="' + attr(a.endDate) + '" onchange="changeActionItem(' + i + ', \'endDate\', this.value)"/></td>'
              + '<td><input type="button" value="Remove" onclick="removeActionItem(' + i + ')"/></td></tr>';
        }
      }
      document.getElementById('actionItems').innerHTML = html;
    }
    function changeActionItem(index, name, value) {
      actionItems[index][name] = value;
    }
    function fillActionItems(doc) {
      actionItems = [];
      var rows = doc.getElementsByTagName('ActionItem');
      for (var i = 0; i < rows.length; i++) {
        actionItems.push({ sk: text(rows[i], 'mtngActionItemSK'), description: text(rows[i], 'description'), participantSK: text(rows[i], 'participantSK'),
          startDate: day(text(rows[i], 'estimatedStartDate')), endDate: day(text(rows[i], 'estimatedEndDate')), prsSK: text(rows[i], 'prsSK'),
          status: text(rows[i], 'statusSK'), userCreated: text(rows[i], 'userCreated'), dateCreated: text(rows[i], 'dateCreated').substring(0, 19), mode: 'update' });
      }
      listActionItems();
    }
    function addActionItem() {
      // the action items are kept under the meeting's key and name a saved participant, so the meeting is saved first
      if (document.meetingForm.meetingIdSK.value == '') {
        show('Save the meeting first.');
        return;
      }
      // raised by the person entering it, the meeting's arranger
      actionItems.push({ sk: '0', description: document.getElementById('actionItemDescription').value, participantSK: document.getElementById('actionItemResponsible').value,
        startDate: document.getElementById('actionItemStartDate').value, endDate: document.getElementById('actionItemEndDate').value,
        prsSK: document.meetingForm.arrangedBySk.value, mode: 'create' });
      listActionItems();
    }
    function removeActionItem(index) {
      if (actionItems[index].sk == '0') {
        actionItems.splice(index, 1);
      } else {
        actionItems[index].mode = 'delete';
      }
      listActionItems();
    }
    function actionItemXML() {
      if (actionItems.length == 0) {
        return '';
      }
      var xml = '<ROWS>';
      for (var i = 0; i < actionItems.length; i++) {
        var a = actionItems[i];
        xml += '<ROW actionItemSK="' + attr(a.sk) + '" meetingSK="' + attr(document.meetingForm.meetingIdSK.value) + '" prsSK="' + attr(a.prsSK || '0')
            + '" actionItem="' + attr(a.description) + '" actionItemParticipantSK="' + attr(a.participantSK || '0') + '" estimatedStartDate="' + attr(a.startDate)
            + '" estimatedEndDate="' + attr(a.endDate) + '" status="' + attr(a.status || '0') + '" userCreated="' + attr(a.userCreated) + '" dateCreated="' + attr(a.dateCreated)
            + '" actionItemMode="' + a.mode + '"/>';
      }
      return xml + '</ROWS>';
    }
    // the presenters and the participants responsible for an action item are the saved participants
    function listPresenters() {
      var html = '<option value=""></option>';
      for (var i = 0; i < participants.length; i++) {
        if (participants[i].sk != '0' && participants[i].mode != 'delete') {
          html += '<option value="' + attr(participants[i].sk) + '">' + attr(participants[i].name) + '</option>';
        }
      }
      document.getElementById('agendaPresenter').innerHTML = html;
      document.getElementById('actionItemResponsible').innerHTML = html;
    }
    function findMeeting() {
      post(url, { tabName: 'executeMeeting', Cmd: 'Find', meetingIdSK: document.getElementById('meetingList').value }, function(response, doc) {
        show('');
        fill(doc);
        fillParticipants(doc);
        fillAgenda(doc);
        fillActionItems(doc);
        listPresenters();
      });
    }
    function saveMeeting() {
      var fields = fieldsOf(document.meetingForm);
      fields.tabName = 'executeMeeting';
      fields.Cmd = 'Save';
      fields.participantsXML = participantsXML();
      fields.agendaXML = agendaXML();
      fields.actionItemXML = actionItemXML();
      post(url, fields, function(response, doc) {
        // the action answers the minutes and then the saved meeting, one XML document after the other:
        // the meeting's (the last) fills the fields, its key and creation date among them, for the next save
        if (response.lastIndexOf('<?xml') > 0) {
          doc = new DOMParser().parseFromString(response.substring(response.lastIndexOf('<?xml')), 'text/xml');
        }
        var message = text(doc, 'message');
        show(message != '' ? message : 'Saved.');
        fill(doc);
        fillParticipants(doc);
        fillAgenda(doc);
        fillActionItems(doc);
        listPresenters();
      });
    }
    function deleteMeeting() {
      if (!confirm('Delete this meeting?')) {
        return;
      }
      post(url, { tabName: 'executeMeeting', Cmd: 'Delete', meetingIdSK: document.meetingForm.meetingIdSK.value }, function(response, doc) {
        document.meetingForm.reset();
        show('Deleted.');
      });
    }
    function mail(tab) {
      post(url, { tabName: tab, meetingIdSK: document.meetingForm.meetingIdSK.value }, function(response, doc) {
        show(text(doc, 'mailSent') == 'true' ? 'Mail sent.' : 'No mail sent.');
      });
    }
  </script>
</head>
<body>
<div class="content">
  <h3>Meeting</h3>
  <p class="Label">Meeting:
    <ebap:select sqlQueryName="MeetingListSQL" id="meetingList" name="meetingList" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/>
    <input type="button" value="Find" onclick="findMeeting()"/> <input type="button" value="New" onclick="location.href = url + '?tabName=checkAccess'"/></p>
  <form name="meetingForm" onsubmit="return false">
    <input type="hidden" name="meetingIdSK"/>
    <input type="hidden" name="momSK"/>
    <input type="hidden" name="occupancySK"/>
    <input type="hidden" name="userCreated" value="<%= h(headerProfile.getUserName()) %>"/>
    <input type="hidden" name="dateCreated"/>
    <input type="hidden" name="companyID" value="<%= h(headerProfile.getCompanyID()) %>"/>
    <input type="hidden" name="arrangedBySk" value="<%= h(headerProfile.getPrsSK()) %>"/>
    <table>
      <tr><td class="Label">Meeting ID</td><td><input type="text" name="meetingID" readonly="readonly"/></td>
          <td class="Label">Type</td><td><ebap:select sqlQueryName="MeetingTypeListSQL" name="meetingTypeSK" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="false"/></td></tr>
      <tr><td class="Label">Purpose</td><td colspan="3"><input type="text" name="purpose" size="60"/></td></tr>
      <tr><td class="Label">Date</td><td><input type="text" name="startDate" placeholder="dd/mm/yyyy"/></td>
          <td class="Label">Status</td><td><ebap:select sqlQueryName="MeetingStatusListSQL" name="meetingStatus" filterName="statusType" filterValue="MEETING_STATUS" emptyValue="false"/></td></tr>
      <tr><td class="Label">Start time</td><td><input type="text" name="startTime" placeholder="hh:mm"/></td>
          <td class="Label">End time</td><td><input type="text" name="endTime" placeholder="hh:mm"/></td></tr>
      <tr><td class="Label">Duration</td><td><input type="text" name="meetingDuration"/></td>
          <td class="Label">Internal</td><td><select name="isInternal"><option value="Yes">Yes</option><option value="No">No</option></select></td></tr>
      <tr><td class="Label">Room</td><td><ebap:select sqlQueryName="MeetingRoomListSQL" name="roomSK" filterName="companyID" filterValue="<%= headerProfile.getCompanyID() %>" emptyValue="true"/></td>
          <td class="Label">Venue (outside)</td><td><input type="text" name="venue"/></td></tr>
      <tr><td class="Label">Minutes</td><td colspan="3"><textarea name="momDiscussion" rows="4" cols="60"></textarea></td></tr>
    </table>
    <h4>Participants</h4>
    <p class="Label">Person (key, for a member of staff) <input type="text" id="participantPersonSK" size="6"/> Name <input type="text" id="participantName"/>
      Mail <input type="text" id="participantEmail"/> <label><input type="checkbox" id="participantMandatory"/> Mandatory</label>
      <input type="button" value="Add" onclick="addParticipant()"/></p>
    <table class="list"><tbody id="participants"></tbody></table>
    <h4>Agenda</h4>
    <p class="Label">Subject <input type="text" id="agendaSubject" size="40"/> Duration <input type="text" id="agendaDuration" size="8"/>
      Presenter <select id="agendaPresenter"><option value=""></option></select> <input type="button" value="Add" onclick="addAgenda()"/></p>
    <table class="list"><tbody id="agenda"></tbody></table>
    <h4>Action items</h4>
    <p class="Label">Action item <input type="text" id="actionItemDescription" size="40"/> Responsible <select id="actionItemResponsible"><option value=""></option></select>
      Estimated start <input type="text" id="actionItemStartDate" size="10" placeholder="dd/mm/yyyy"/> Estimated end <input type="text" id="actionItemEndDate" size="10" placeholder="dd/mm/yyyy"/>
      <input type="button" value="Add" onclick="addActionItem()"/></p>
    <table class="list"><tbody id="actionItems"></tbody></table>
    <p><input type="button" value="Save" onclick="saveMeeting()"/> <input type="button" value="Delete" onclick="deleteMeeting()"/>
      <input type="button" value="Mail agenda" onclick="mail('sendAgendaMail')"/> <input type="button" value="Mail minutes" onclick="mail('sendMomMail')"/></p>
  </form>
  <div id="result"></div>
</div>
</body>
</html>
